/*
 * Shows or hides the host activity's toolbar according to the ToolbarConfig passed to setConfig.
 * For a visible type, it wires the back button to the config's exit callback and sets the step bar
 * to the type's position out of ToolbarType.STEPS.
 */
package com.belnetra.mobile.base.presentation.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.databinding.ViewToolbarBinding

/** The host activity's toolbar: hidden for [ToolbarType.NONE], else a back button and the card step bar. */
class AppToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setConfig(config: ToolbarConfig) = with(binding) {
        if (config.type == ToolbarType.NONE) {
            this@AppToolbar.hide()
            return@with
        }
        this@AppToolbar.show()
        btnLeft.setOnDebouncedClickListener(config.onExitClickListener)
        // max is set before progress so the progress is measured against the current scale; e.g.
        // CARD_CONSENTS shows 2 of 5.
        stepBar.max = ToolbarType.STEPS
        stepBar.progress = config.type.step
    }
}
