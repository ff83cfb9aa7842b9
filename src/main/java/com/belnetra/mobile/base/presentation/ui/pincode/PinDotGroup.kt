/*
 * Creates PIN_LENGTH dot images at construction and switches their drawables as the owner reports
 * progress. setFilled(n) fills the first n dots. showInvalid marks all of them until the next call
 * to setFilled.
 */
package com.belnetra.mobile.base.presentation.ui.pincode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.belnetra.mobile.base.databinding.ComponentPinDotGroupBinding
import com.belnetra.mobile.resources.R

/**
 * One dot per PIN digit: entered digits show filled, a wrong PIN shows every dot in red.
 */
class PinDotGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = ComponentPinDotGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Dots are created and added to the container in index order, so index 0 comes first.
     */
    private val dots = List(PIN_LENGTH) {
        ImageView(context).also { dot ->
            val margin = (DOT_MARGIN_DP * resources.displayMetrics.density).toInt()
            binding.container.addView(
                dot,
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { setMargins(margin, 0, margin, 0) },
            )
        }
    }

    init {
        // Runs after dots is initialised, so every dot starts inactive.
        setFilled(0)
    }

    /**
     * A count at or above PIN_LENGTH fills every dot; zero or a negative count leaves them all
     * inactive.
     */
    fun setFilled(count: Int) {
        dots.forEachIndexed { index, dot ->
            dot.setImageResource(if (index < count) R.drawable.pin_dot_active else R.drawable.pin_dot_inactive)
        }
    }

    fun showInvalid() {
        dots.forEach { it.setImageResource(R.drawable.pin_dot_invalid) }
    }

    companion object {
        const val PIN_LENGTH = 4
        private const val DOT_MARGIN_DP = 8
    }
}
