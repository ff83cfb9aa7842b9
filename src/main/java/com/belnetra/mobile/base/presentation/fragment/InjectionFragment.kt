package com.belnetra.mobile.base.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.base.presentation.toolbar.ToolbarType

/**
 * A screen of the host activity: it sets the app toolbar from [toolbarConfig] and registers
 * [onBackPressedCallback] for as long as its view lives.
 */
abstract class InjectionFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    val parentActivity: NavHostActivity
        get() = requireActivity() as NavHostActivity

    open val toolbarConfig: ToolbarConfig = ToolbarConfig(ToolbarType.NONE)

    open val onBackPressedCallback: OnBackPressedCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.setToolbar(toolbarConfig)
        onBackPressedCallback?.let { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
    }
}
