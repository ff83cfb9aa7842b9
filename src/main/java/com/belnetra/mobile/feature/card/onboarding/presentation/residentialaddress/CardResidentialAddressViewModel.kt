/*
 * Turns an entered residential address into a card application update, then walks the applicant
 * through PEP and card status checks to a navigation target. sendEnteredData validates locally,
 * patches the application and hands off to getPepStatus, which calls getCardStatus only for
 * non-PEP customers; that call finalizes the application only on Ready. Every success or failure
 * of this chain is reported as an Action, and onReduceState folds each Action into a ViewState
 * copy. The whole chain runs in viewModelScope coroutines, so work still pending stops when the
 * view model is cleared.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.CardApplicationModel
import com.belnetra.mobile.base.domain.model.CardStatusModel
import com.belnetra.mobile.base.domain.model.toRequest
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.base.domain.usecase.customer.pep.CustomerPepUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

/**
 * Starts from a default ViewState, whose action is Waiting, whose validation flags are all false
 * and whose error is null.
 */
class CardResidentialAddressViewModel(
    private val cardApplicationUseCase: CardApplicationUseCase,
    private val customerPepUseCase: CustomerPepUseCase,
) : BaseViewModel<CardResidentialAddressViewModel.ViewState, CardResidentialAddressViewModel.Action>(
    ViewState()
) {

    /**
     * ValidationFailed clears any earlier error. The four API failures record theirs. Navigation
     * actions replace only the action, so error and validationResult keep their previous values.
     */
    override fun onReduceState(viewAction: Action) = when (viewAction) {
        is Action.ValidationFailed -> state.copy(action = viewAction,
            validationResult = viewAction.result,
            error = null)
        is Action.SendResidentialAddressFailure -> state.copy(action = viewAction,
            error = viewAction.error)
        is Action.GetCardStatusFailure -> state.copy(action = viewAction,
            error = viewAction.error)
        is Action.PostFinalizeFailure -> state.copy(action = viewAction,
            error = viewAction.error)
        is Action.GetPepStatusFailure -> state.copy(action = viewAction,
            error = viewAction.error)
        is Action.NavigateToCardContactCustomer,
        is Action.NavigateToCardContactBok,
        is Action.NavigateToRequireVerificationTransfer,
        is Action.NavigateToCardVerificationInProgress,
        is Action.NavigateToVerificationTransferFailure,
        is Action.NavigateToSuccessApplied -> state.copy(action = viewAction)
        else -> state.copy(action = viewAction)
    }

    internal fun sendEnteredData(data: ResidentialAddressFromUI) {
        // Validation happens before any network call, so an invalid form never reaches the
        // backend.
        val result = data.toValidationResult()
        // All four flags must be true; for example, a false postalCode with the other three true
        // fails here.
        if(result.isValid()) {
            viewModelScope.launch {
                // Fields not set here keep the defaults of CardApplicationModel(), and country is
                // the fixed constant whatever the user typed.
                val requestBody = CardApplicationModel().copy(
                    city = data.city,
                    street = data.street,
                    buildingNumber = data.buildingNr,
                    apartmentNumber = data.flatNr,
                    postCode = data.postalCode,
                    country = DEFAULT_RESIDENTIAL_COUNTRY
                ).toRequest()

                // On Right the chain moves on to the PEP check; on Left the ApiError is passed on
                // unchanged in SendResidentialAddressFailure.
                when(val actionResult = cardApplicationUseCase.patchCardApplication(requestBody)) {
                    is Either.Right -> getPepStatus()
                    is Either.Left -> sendAction(
                        Action.SendResidentialAddressFailure(
                            error = actionResult.value
                        )
                    )
                }
            }
        }
        else {
            // Sent without launching a coroutine, so the field flags reach the state without
            // waiting on any request.
            sendAction(Action.ValidationFailed(result = result))
        }
    }

    /**
     * Runs only after a successful patch and starts its own coroutine.
     */
    private fun getPepStatus() {
        viewModelScope.launch {
            when (val actionResult = customerPepUseCase.getPepVerificationState()) {
                is Either.Right -> {
                    // A PEP customer goes straight to the customer contact screen, and the card
                    // status is never fetched.
                    if(actionResult.value.isPep) sendAction(
                        Action.NavigateToCardContactCustomer
                    )
                    else getCardStatus()
                }
                is Either.Left -> sendAction(
                    Action.GetPepStatusFailure(
                        error = actionResult.value
                    )
                )
            }
        }
    }

    /**
     * Reached only for non-PEP customers.
     */
    private fun getCardStatus() {
        viewModelScope.launch {
            when (val actionResult = cardApplicationUseCase.getCardStatus()) {
                is Either.Right -> {
                    // Two statuses share one target each way: RequireCustomerPepContact matches
                    // the PEP branch above, and Failure is handled like RequireBokContact.
                    when (actionResult.value.status) {
                        CardStatusModel.Status.RequireVerificationTransfer -> sendAction(
                            Action.NavigateToRequireVerificationTransfer
                        )
                        CardStatusModel.Status.VerificationTransferInProgress -> sendAction(
                            Action.NavigateToCardVerificationInProgress
                        )
                        CardStatusModel.Status.VerificationTransferFailure -> sendAction(
                            Action.NavigateToVerificationTransferFailure
                        )
                        CardStatusModel.Status.RequireCustomerPepContact -> sendAction(
                            Action.NavigateToCardContactCustomer
                        )
                        CardStatusModel.Status.RequireBokContact,
                        CardStatusModel.Status.Failure -> sendAction(
                            Action.NavigateToCardContactBok
                        )
                        // Ready is the only status that finalizes. Statuses not listed send
                        // Waiting, so the screen stays where it is and its loader is hidden.
                        CardStatusModel.Status.Ready -> finalizeCardApplication()
                        else -> sendAction(Action.Waiting)
                    }
                }
                is Either.Left -> sendAction(
                    Action.GetCardStatusFailure(error = actionResult.value)
                )
            }
        }
    }

    /**
     * Declared suspend and not launched, so it runs inside the coroutine of getCardStatus right
     * after the Ready status is read.
     */
    private suspend fun finalizeCardApplication() {
        when (val actionResult = cardApplicationUseCase.postFinalize()) {
            is Either.Right -> sendAction(
                Action.NavigateToSuccessApplied
            )
            is Either.Left -> sendAction(
                Action.PostFinalizeFailure(error = actionResult.value)
            )
        }
    }

    /**
     * One value object for the screen: the latest Action, the flags from the most recent failed
     * validation and the latest API error.
     */
    data class ViewState(
        val action: Action = Action.Waiting,
        val validationResult: ValidationResult = ValidationResult(),
        val error: ApiError? = null
    ) : BaseViewState

    /**
     * Each flag is true when its field passed validation; the flat number has no flag, so it never
     * blocks submission.
     */
    data class ValidationResult(
        val postalCode: Boolean = false,
        val city: Boolean = false,
        val street: Boolean = false,
        val buildingNr: Boolean = false,
    ) {
        /**
         * A default instance is invalid, since every flag starts false.
         */
        fun isValid() = postalCode && city && street && buildingNr
    }

    /**
     * Singleton objects carry no data, and each data class carries the ValidationResult or
     * ApiError that onReduceState copies into the state; Waiting is the only Action that falls to
     * its else branch.
     */
    sealed interface Action : BaseAction {
        object Waiting : Action
        data class ValidationFailed(val result: ValidationResult) : Action
        data class SendResidentialAddressFailure(val error: ApiError) : Action
        data class GetPepStatusFailure(val error: ApiError) : Action
        object NavigateToCardContactCustomer : Action
        data class GetCardStatusFailure(val error: ApiError) : Action
        object NavigateToRequireVerificationTransfer : Action
        object NavigateToCardVerificationInProgress : Action
        object NavigateToVerificationTransferFailure : Action
        object NavigateToCardContactBok : Action
        data class PostFinalizeFailure(val error: ApiError) : Action
        object NavigateToSuccessApplied : Action
    }
}

/**
 * Used as the country for every address this view model sends.
 */
internal const val DEFAULT_RESIDENTIAL_COUNTRY = "PL"
