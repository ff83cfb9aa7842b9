/*
 * Hosts the card transaction confirmation and its three outcome screens as Compose fragments. The
 * confirmation fragment builds navigation callbacks and hands them to its view model through Koin.
 * It then leaves for the success, cancelled or invalid-PIN destination and takes itself off the
 * back stack as it goes. Each outcome screen offers only a close: to the dashboard, or, after too
 * many wrong PINs, back to the app's start.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.belnetra.mobile.base.AppNavGraphDirections
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.cancel.TransactionConfirmationCancelledScreen
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.invalidpin.TransactionConfirmationInvalidPinScreen
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main.CardTransactionConfirmationFragmentArgs
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main.CardTransactionConfirmationScreen
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main.CardTransactionConfirmationViewModel
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main.CardTransactionDirections
import com.belnetra.mobile.feature.card.transaction.confirmation.presentation.success.TransactionConfirmationSuccessScreen
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A card payment to confirm: Confirm asks for the PIN first (too many wrong PINs end in the
 * invalid-PIN flow), Cancel declines. Each outcome replaces this screen.
 */
class CardTransactionConfirmationFragment : ComposableFragment() {

    /**
     * Lazy, so the bundle is read at first use, while the fragment is attached; transactionId is
     * the only argument read, and it goes to the invalid-PIN destination.
     */
    private val args by lazy { CardTransactionConfirmationFragmentArgs.fromBundle(requireArguments()) }

    @Composable
    override fun ViewContent() {
        val directions = CardTransactionDirections(
            navigateToSuccess = { leaveTo(AppNavGraphDirections.toFlowCardTransactionConfirmationSuccess()) },
            navigateToCancel = { leaveTo(AppNavGraphDirections.toFlowCardTransactionConfirmationCancelled()) },
        )
        // The screen gets the same view model: this first request creates it with the directions.
        val viewModel = koinViewModel<CardTransactionConfirmationViewModel> { parametersOf(directions) }
        // confirmTransaction is called only from requirePin's closing lambda, so the payment is
        // confirmed after the activity's PIN check; when the tries run out, this transaction's id
        // goes to the invalid-PIN destination instead.
        CardTransactionConfirmationScreen(
            onApiError = { parentActivity.onApiError(it) },
            onConfirmationClick = {
                parentActivity.requirePin(
                    onTriesExceeded = { leaveTo(AppNavGraphDirections.toFlowCardTransactionConfirmationInvalidPin(args.transactionId)) },
                ) { viewModel.confirmTransaction() }
            },
            navigateToSuccess = directions.navigateToSuccess,
            navigateToCancel = directions.navigateToCancel,
        )
    }

    /**
     * Pops back up to and including card_transaction_confirmation, so back from an outcome screen
     * cannot return to a transaction that was already answered.
     */
    private fun leaveTo(directions: NavDirections) =
        findNavController().navigate(directions, navOptions { popUpTo(R.id.card_transaction_confirmation) { inclusive = true } })
}

/**
 * Shown after a confirmed payment; closing opens the dashboard rather than going back.
 */
class CardTransactionConfirmationSuccessFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        TransactionConfirmationSuccessScreen(onCloseClick = { parentActivity.navigateToFlow(NavigationFlow.DashboardFlow()) })
    }
}

/**
 * Shown after a declined payment; closing opens the dashboard, the same as after success.
 */
class CardTransactionConfirmationCancelledFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        TransactionConfirmationCancelledScreen(onCloseClick = { parentActivity.navigateToFlow(NavigationFlow.DashboardFlow()) })
    }
}

/** Too many wrong PINs: the view model ends the session; closing starts the app again from the start. */
class CardTransactionConfirmationInvalidPinFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        TransactionConfirmationInvalidPinScreen(onCloseClick = { parentActivity.backToStart() })
    }
}
