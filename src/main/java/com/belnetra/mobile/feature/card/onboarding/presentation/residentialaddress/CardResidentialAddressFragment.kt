/*
 * Collects a residential address on a card onboarding screen, sends it to the view model, and
 * routes the user based on the state the view model publishes. A debounced tap on continue shows
 * the loading indicator and passes the five inputs, read into a ResidentialAddressFromUI, to the
 * view model. Each ViewState emitted on stateLiveData then marks invalid fields, opens another
 * card flow, or reports an error through the parent activity. The loading indicator is hidden
 * after any of these. Both the system back press and the toolbar back action open the exit-process
 * dialog.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import com.belnetra.mobile.base.common.delegate.FragmentViewBindingDelegate
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.CardAgreementSuccessFlow
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.CardContactBokFlow
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.CardContactCustomerFlow
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.CardVerificationFailureFlow
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.CardVerificationInProgressFlow
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.CardVerificationTransferRequiredFlow
import com.belnetra.mobile.base.presentation.toolbar.ToolbarConfig
import com.belnetra.mobile.base.presentation.toolbar.ToolbarType
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardResidentialAddressBinding
import com.belnetra.mobile.feature.card.onboarding.presentation.CardProcessFragment
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.GetCardStatusFailure
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.GetPepStatusFailure
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.NavigateToCardContactBok
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.NavigateToCardContactCustomer
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.NavigateToCardVerificationInProgress
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.NavigateToRequireVerificationTransfer
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.NavigateToSuccessApplied
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.NavigateToVerificationTransferFailure
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.PostFinalizeFailure
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.SendResidentialAddressFailure
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.Action.ValidationFailed
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.ValidationResult
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CardResidentialAddressFragment :
    CardProcessFragment(R.layout.fragment_card_residential_address) {
    private val viewModel by viewModel<CardResidentialAddressViewModel>()
    private val binding by FragmentViewBindingDelegate(FragmentCardResidentialAddressBinding::class.java, this)
    override val toolbarConfig: ToolbarConfig =
        ToolbarConfig(type = ToolbarType.CARD_RESIDENTIAL_ADDRESS, {
            // The lambda reads onBackPressedCallback only when it is invoked, so it does not
            // matter that the callback property is initialized after this one.
            onBackPressedCallback.handleOnBackPressed()
        })

    override val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDialogExitProcess()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnContinue.setOnDebouncedClickListener {
                // Loading is turned off only at the end of stateObserver, so it stays visible
                // until the view model publishes its next state.
                parentActivity.toggleLoading(true)
                viewModel.sendEnteredData(data = readData())
            }
        }

        observe(viewModel.stateLiveData, stateObserver)
    }

    /**
     * This is a property initialized when the fragment is constructed, so it already exists when
     * onViewCreated passes it to observe.
     */
    private val stateObserver: Observer<ViewState> = Observer { viewState ->
        when (val action = viewState.action) {
            is ValidationFailed -> {
                // Only this branch uses validationResult, which holds one validity flag per
                // required field.
                binding.displayErrors(
                    validationResult = viewState.validationResult,
                )
            }

            NavigateToCardContactCustomer -> parentActivity.navigateToFlow(CardContactCustomerFlow)
            NavigateToCardContactBok -> parentActivity.navigateToFlow(CardContactBokFlow)
            NavigateToCardVerificationInProgress -> parentActivity.navigateToFlow(
                CardVerificationInProgressFlow
            )

            NavigateToVerificationTransferFailure -> parentActivity.navigateToFlow(
                CardVerificationFailureFlow
            )

            is NavigateToRequireVerificationTransfer -> {
                parentActivity.navigateToFlow(CardVerificationTransferRequiredFlow)
            }

            NavigateToSuccessApplied -> parentActivity.navigateToFlow(CardAgreementSuccessFlow)
            is SendResidentialAddressFailure,
            is GetCardStatusFailure,
            is PostFinalizeFailure,
            is GetPepStatusFailure -> {
                // All four failure actions share this handler and pass the state's error to the
                // activity's API error handling.
                parentActivity.onApiError(viewState.error)
            }

            else -> {
                // This branch also covers a null action and any action not listed above. It
                // reports an error only when one is present.
                if (viewState.error != null) {
                    parentActivity.onApiError(viewState.error)
                }
            }
        }

        // This runs after every branch, including navigation, so the indicator shown on the
        // continue tap is always cleared.
        parentActivity.toggleLoading(false)
    }
}

/**
 * Each required input is validated against its own flag. The flat number has no flag, so it is
 * never marked as invalid.
 */
internal fun FragmentCardResidentialAddressBinding.displayErrors(
    validationResult: ValidationResult,
) {
    inputPostalCode.validate(validationResult.postalCode)
    inputCity.validate(validationResult.city)
    inputStreet.validate(validationResult.street)
    inputBuildingNr.validate(validationResult.buildingNr)
}

/**
 * All five inputs are read as they are. flatNr is nullable in the model, but here it always gets
 * the input's text.
 */
internal fun FragmentCardResidentialAddressBinding.readData(): ResidentialAddressFromUI =
    ResidentialAddressFromUI(
        postalCode = inputPostalCode.text,
        city = inputCity.text,
        street = inputStreet.text,
        buildingNr = inputBuildingNr.text,
        flatNr = inputFlatNr.text
    )
