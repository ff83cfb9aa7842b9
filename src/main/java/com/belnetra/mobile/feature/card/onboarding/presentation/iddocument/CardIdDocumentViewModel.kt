/*
 * Holds the state of the card ID-document step: it validates the typed ID number and date, then
 * checks the identity card and, on a true answer, patches the card application with both values.
 * Each outcome is sent as an Action, which onReduceState maps into the next ViewState. The last
 * action and any ApiError are stored there. sendData does not call validate, so callers decide
 * whether to validate before sending.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.iddocument

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.common.util.isIdDocumentDateValid
import com.belnetra.mobile.base.common.util.isIdDocumentNumberValid
import com.belnetra.mobile.base.domain.model.CardApplicationModel
import com.belnetra.mobile.base.domain.model.toRequest
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.base.domain.usecase.customer.verification.CustomerVerificationUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class CardIdDocumentViewModel(private val cardApplicationUseCase: CardApplicationUseCase, private val customerVerificationUseCase: CustomerVerificationUseCase) : BaseViewModel<CardIdDocumentViewModel.ViewState, CardIdDocumentViewModel.Action>(initialState = ViewState()) {

    data class ViewState(
        val action: Action? = null,
        val validationResult: ValidationResult = ValidationResult(),
        val error: ApiError? = null,
    ) : BaseViewState

    data class ValidationResult(
        private val idNumber: String = "",
        private val idDate: String = "",
    ) {

        /**
         * Both getters recompute from the stored strings on every access rather than caching a
         * result.
         */
        val idNumberValid get() = isIdDocumentNumberValid(idNumber)

        val idDateValid get() = isIdDocumentDateValid(idDate)

        fun isValid(): Boolean {
            return idNumberValid && idDateValid
        }
    }

    sealed interface Action : BaseAction {
        class ValidationSuccess(val result: ValidationResult) : Action
        class ValidationFailed(val result: ValidationResult) : Action
        object SendIdDocumentSuccess : Action
        class SendIdDocumentFailure(val error: ApiError) : Action
        object IdentityCardVerificationFailure : Action
        class SendIdDocumentVerificationFailure(val error: ApiError) : Action
    }

    /**
     * Only the two validation actions replace validationResult, so send outcomes keep the last
     * one. error is set only by the two actions carrying an ApiError and is cleared by every other
     * action.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.ValidationSuccess -> state.copy(action = viewAction, validationResult = viewAction.result, error = null)
            is Action.ValidationFailed -> state.copy(action = viewAction, validationResult = viewAction.result, error = null)
            Action.SendIdDocumentSuccess -> state.copy(action = viewAction, error = null)
            is Action.SendIdDocumentFailure -> state.copy(action = viewAction, error = viewAction.error)
            is Action.SendIdDocumentVerificationFailure -> state.copy(action = viewAction, error = viewAction.error)
            Action.IdentityCardVerificationFailure -> state.copy(action = viewAction, error = null)
        }
    }

    fun validate(data: IdDocumentFromUI) {
        val result = ValidationResult(
            idNumber = data.idNumber,
            idDate = data.idDate,
        )
        // The two conditions are complementary, so each call sends exactly one action, carrying
        // the result with the entered strings.
        when {
            result.isValid() -> {
                sendAction(Action.ValidationSuccess(result))
            }

            !result.isValid() -> {
                sendAction(Action.ValidationFailed(result))
            }
        }
    }

    /**
     * The card application is patched only when verification answers true. False, or a null
     * answer (the API cannot tell), reports a verification failure.
     */
    fun sendData(data: IdDocumentFromUI) {
        viewModelScope.launch {
            // onRight gets a completed call whose answer may be true, false or null. onLeft gets
            // an ApiError, reported as a verification failure rather than a send failure.
            customerVerificationUseCase.postIdentityCardVerification(data.idNumber, data.idDateToLocalDateTime()).onRight {
                if (it == true) {
                    data.apply {
                        patchCardApplication(this)
                    }
                } else {
                    sendAction(Action.IdentityCardVerificationFailure)
                }
            }.onLeft {
                sendAction(Action.SendIdDocumentVerificationFailure(it))
            }
        }
    }

    private suspend fun patchCardApplication(data: IdDocumentFromUI) {
        // Starts from a default CardApplicationModel, so only the two ID fields differ from the
        // model's defaults in the request.
        val request = CardApplicationModel().copy(
            issueIdNumber = data.idNumber,
            issueIdDate = data.idDate,
        ).toRequest()

        // A patch error is reported as SendIdDocumentFailure, so the view can tell it apart from a
        // verification error.
        cardApplicationUseCase.patchCardApplication(request).onRight {
            sendAction(Action.SendIdDocumentSuccess)
        }.onLeft {
            sendAction(Action.SendIdDocumentFailure(it))
        }
    }
}
