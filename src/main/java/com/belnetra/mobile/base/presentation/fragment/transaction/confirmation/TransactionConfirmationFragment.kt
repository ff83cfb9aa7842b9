/*
 * Shows a pending online payment and lets the customer confirm or reject it. The view model loads
 * the session from the transactionId argument and exposes a view state. render draws the merchant
 * and amount, then reacts to the state's action, leaving the flow for the paid, rejected or
 * cancelled screens. The buttons turn on the loader and then ask the view model to patch the
 * status, and the outcome comes back through render.
 */
package com.belnetra.mobile.base.presentation.fragment.transaction.confirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.belnetra.mobile.base.AppNavGraphDirections
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.databinding.BottomDialogTransactionRejectBinding
import com.belnetra.mobile.base.databinding.FragmentTransactionConfirmationBinding
import com.belnetra.mobile.base.domain.model.TransactionSessionStatus
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.networking.base.ApiError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belnetra.mobile.base.presentation.fragment.transaction.confirmation.TransactionConfirmationViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel

/** An online payment waiting for the customer: confirm it, or decline it after a second question. */
class TransactionConfirmationFragment : InjectionFragment(R.layout.fragment_transaction_confirmation), LoginSecure {

    /**
     * Carries transactionId and notificationId, which are passed on to the paid and rejected
     * screens.
     */
    private val args: TransactionConfirmationFragmentArgs by navArgs()
    private val viewModel: TransactionConfirmationViewModel by viewModel()
    private lateinit var binding: FragmentTransactionConfirmationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTransactionConfirmationBinding.bind(view)
        // The app bar's left button goes to the dashboard rather than back.
        binding.viewAppBarLayout.requireViewById<View>(R.id.btnLeft).setOnDebouncedClickListener(::toDashboard)
        binding.btnAccept.setOnDebouncedClickListener { patch(TransactionSessionStatus.CONFIRMED) }
        binding.btnDecline.setOnDebouncedClickListener(::showRejectDialog)
        observe(viewModel.stateLiveData, Observer(::render))
        // The session is loaded only on first creation; after recreation, the view model's
        // existing state is rendered again.
        if (savedInstanceState == null) viewModel.onEnter(args)
    }

    private fun render(state: TransactionConfirmationViewModel.ViewState) {
        // The loader follows the state, which also hides the loader that patch turned on.
        parentActivity.toggleLoading(state.isLoading)
        state.transaction?.let {
            binding.viewShop.text = it.merchantName
            // Amounts are in hundredths, so 12345 is shown as 123.45 in the currency format, in
            // both fields.
            binding.viewAmountValue.text = (it.amount / 100.0).toAmountCurrency()
            binding.viewSumValue.text = (it.amount / 100.0).toAmountCurrency()
        }
        when (val action = state.action) {
            Action.TransactionSessionGetPaid -> leaveFlowTo(
                AppNavGraphDirections.toFlowTransactionConfirmationPaid(args.transactionId, args.notificationId))
            // The notification is patched, then the success screen opens inside this flow, so this
            // screen stays on the back stack.
            Action.TransactionSessionPatchSuccess -> {
                viewModel.patchNotificationItem()
                findNavController().navigate(R.id.to_transaction_confirmation_success)
            }
            // The notification is patched here too, but the rejected screen replaces this one.
            Action.TransactionSessionPatchRejectSuccess -> {
                viewModel.patchNotificationItem()
                leaveFlowTo(AppNavGraphDirections.toFlowTransactionConfirmationRejected(args.transactionId, args.notificationId))
            }
            is Action.TransactionSessionGetFailure -> onSessionError(action.error)
            is Action.TransactionSessionPatchFailure -> onSessionError(action.error)
            else -> Unit
        }
    }

    /** A session that is gone (404) or no longer waiting (409) was cancelled; anything else is an API error. */
    private fun onSessionError(error: ApiError) {
        // For example, a 409 from the patch opens the cancelled screen, while a 500 goes to
        // parentActivity.onApiError, which hides the loader and shows the generic message.
        if (error is ApiError.HttpError && (error.code == 404 || error.code == 409)) {
            leaveFlowTo(AppNavGraphDirections.toFlowTransactionSessionCancelled())
        } else {
            parentActivity.onApiError(error)
        }
    }

    private fun patch(status: TransactionSessionStatus) {
        // Turned on here and turned off when the new state or the error arrives.
        parentActivity.toggleLoading(true)
        viewModel.patchConfirmationStatus(status)
    }

    private fun showRejectDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val content = BottomDialogTransactionRejectBinding.inflate(layoutInflater)
        // Rejecting needs this second tap; the sheet closes before the request goes out.
        content.btnRejectProceed.setOnDebouncedClickListener {
            dialog.dismiss()
            patch(TransactionSessionStatus.REJECTED)
        }
        // Exit and the close icon only dismiss the sheet, leaving the payment pending.
        content.btnRejectExit.setOnDebouncedClickListener(dialog::dismiss)
        content.iconClose.setOnDebouncedClickListener(dialog::dismiss)
        dialog.setContentView(content.root)
        dialog.show()
    }

    private fun leaveFlowTo(directions: NavDirections) {
        // Pops this screen as well, so back from the new screen does not return to a payment that
        // is already settled.
        findNavController().navigate(directions, navOptions { popUpTo(R.id.transaction_confirmation) { inclusive = true } })
    }

    /**
     * Opens DashboardFlow with its default arguments, through the activity's usual flow
     * navigation.
     */
    private fun toDashboard() = parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
}
