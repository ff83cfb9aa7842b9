package com.belnetra.mobile.feature.card.onboarding.presentation

import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.feature.card.onboarding.presentation.bottomdialog.CardProcessExitBottomDialog

/**
 * A step of the card application: it shows its place on the toolbar, and back asks first whether
 * to leave the application ([showDialogExitProcess]).
 */
abstract class CardProcessFragment(@LayoutRes layoutRes: Int) : InjectionFragment(layoutRes) {

    abstract override val toolbarConfig: ToolbarConfig

    abstract override val onBackPressedCallback: OnBackPressedCallback

    /** Staying closes the dialog; leaving ends the card application at the dashboard. */
    fun showDialogExitProcess() =
        CardProcessExitBottomDialog { parentActivity.navigateToFlow(NavigationFlow.DashboardFlow()) }
            .show(parentFragmentManager, null)
}
