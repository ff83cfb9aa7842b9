/*
 * Ends a paid expense by switching the activity to a new dashboard flow. The overridden back
 * callback and the toolbar's left button both call toDashboard, so neither pops back into the
 * payment screens.
 */
package com.belnetra.mobile.feature.dashboard.presentation.payment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.ToolbarTransactionPaymentSuccessBinding

/** An expense was paid; leaving goes back to the dashboard. */
class TransactionPaymentSuccessFragment : InjectionFragment(R.layout.fragment_transaction_payment_success) {

    /**
     * Enabled from construction, so back presses reach toDashboard instead of the navigation back
     * stack.
     */
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = toDashboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarTransactionPaymentSuccessBinding.bind(view.requireViewById(R.id.viewToolbar)).btnLeft.setOnDebouncedClickListener(::toDashboard)
    }

    private fun toDashboard() = parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
}
