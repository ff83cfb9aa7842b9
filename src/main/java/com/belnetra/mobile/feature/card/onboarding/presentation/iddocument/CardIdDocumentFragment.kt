/*
 * Collects an ID document number and date during card onboarding, checks them through the view
 * model, asks the user to confirm, then sends them. Continue reads both inputs and calls validate;
 * stateObserver reacts to each ViewState action: a passed check opens the confirmation dialog, a
 * failed one marks the fields, and confirming shows loading and calls sendData. A send success
 * moves to the country of birth flow, while a send or identity card failure moves to the contact
 * flow. Any other action reports state.error to the activity when it is set.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.iddocument

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.belnetra.mobile.base.common.delegate.FragmentViewBindingDelegate
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.base.presentation.toolbar.ToolbarType
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardIdDocumentBinding
import com.belnetra.mobile.feature.card.onboarding.presentation.CardProcessFragment
import com.belnetra.mobile.feature.card.onboarding.presentation.bottomdialog.CardIdDocumentConfirmBottomDialog
import com.belnetra.mobile.feature.card.onboarding.presentation.iddocument.CardIdDocumentViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardIdDocumentFragment : CardProcessFragment(R.layout.fragment_card_id_document) {

    private val binding by FragmentViewBindingDelegate(FragmentCardIdDocumentBinding::class.java, this)
    private val viewModel: CardIdDocumentViewModel by viewModel()

    private var dialogConfirm: CardIdDocumentConfirmBottomDialog? = null

    /**
     * Toolbar back calls the same callback as system back, so both show the exit dialog; the
     * lambda reads onBackPressedCallback only when tapped, after construction has set it.
     */
    override val toolbarConfig = ToolbarConfig(ToolbarType.CARD_ID_DOCUMENT, { onBackPressedCallback.handleOnBackPressed() })
    override val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showDialogExitProcess()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnDebouncedClickListener {
            viewModel.validate(binding.readData())
        }

        observe(viewModel.stateLiveData, stateObserver)
    }

    /**
     * Property initializers run at construction, so this observer exists before onViewCreated
     * registers it despite being declared below.
     */
    private val stateObserver = Observer<CardIdDocumentViewModel.ViewState> { state ->
        when (state.action) {
            is Action.ValidationSuccess ->
                showConfirmationDialog()

            is Action.ValidationFailed ->
                binding.displayErrors(state.validationResult)

            // Matched without is, so this action is compared by equality rather than by type.
            Action.SendIdDocumentSuccess ->
                navigateToCountryOfBirthFlow()

            is Action.SendIdDocumentFailure,
            is Action.IdentityCardVerificationFailure ->
                navigateContactBokFlow()

            else -> if (state.error != null) parentActivity.onApiError(state.error)
        }

        // Runs after every action, so the loading shown by sendData is hidden whatever the
        // outcome.
        parentActivity.toggleLoading(false)
    }

    private fun showConfirmationDialog() {
        // A repeated ValidationSuccess while the dialog is showing must not stack a second dialog.
        if (dialogConfirm?.isVisible == true) return

        // The dialog receives the inputs read now, while sendData reads the fields again when the
        // user confirms.
        dialogConfirm = CardIdDocumentConfirmBottomDialog(binding.readData()) { sendData() }
        dialogConfirm?.show(parentFragmentManager, dialogConfirm?.tag)
    }

    private fun sendData() {
        parentActivity.toggleLoading(true)
        viewModel.sendData(binding.readData())
    }

    private fun navigateToCountryOfBirthFlow() =
        parentActivity.navigateToFlow(NavigationFlow.CardCountryOfBirthFlow)

    private fun navigateContactBokFlow() =
        parentActivity.navigateToFlow(NavigationFlow.CardContactBokFlow)
}

/**
 * Passes both fields' text as it stands; any trimming or parsing happens in whatever consumes
 * IdDocumentFromUI.
 */
internal fun FragmentCardIdDocumentBinding.readData() =
    IdDocumentFromUI(
        inputNumber.text,
        inputDate.text
    )

/**
 * Each field gets its own flag, so both inputs show their valid or invalid state in one pass.
 */
internal fun FragmentCardIdDocumentBinding.displayErrors(validationResult: CardIdDocumentViewModel.ValidationResult) {
    inputNumber.validate(validationResult.idNumberValid)
    inputDate.validate(validationResult.idDateValid)
}
