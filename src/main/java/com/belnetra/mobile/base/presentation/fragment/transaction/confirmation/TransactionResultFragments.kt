/*
 * Gives every screen that ends a transaction confirmation one shared behaviour. Each subclass only
 * chooses a layout, and the base class wires two buttons in that layout to open the dashboard
 * flow. Every one of these layouts must contain views with the ids btnBackToApp and btnLeft,
 * because requireViewById throws when either is missing, and it does so as soon as the view is
 * created.
 */
package com.belnetra.mobile.base.presentation.fragment.transaction.confirmation

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow

/** The end of an online payment: its outcome, and a way back to the app's dashboard. */
abstract class TransactionResultFragment(@LayoutRes layoutRes: Int) : InjectionFragment(layoutRes) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons get the same target, and each view gets its own debounced listener.
        view.requireViewById<View>(R.id.btnBackToApp).setOnDebouncedClickListener(::toDashboard)
        view.requireViewById<View>(R.id.btnLeft).setOnDebouncedClickListener(::toDashboard)
    }

    /**
     * Delegates to parentActivity and passes a new DashboardFlow instance on each click.
     */
    private fun toDashboard() = parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
}

class TransactionConfirmationSuccessFragment : TransactionResultFragment(R.layout.fragment_transaction_confirmation_success)

class TransactionConfirmationPaidFragment : TransactionResultFragment(R.layout.fragment_transaction_confirmation_paid)

class TransactionConfirmationRejectedFragment : TransactionResultFragment(R.layout.fragment_transaction_confirmation_rejected)

class TransactionSessionCancelledFragment : TransactionResultFragment(R.layout.fragment_transaction_session_cancelled)
