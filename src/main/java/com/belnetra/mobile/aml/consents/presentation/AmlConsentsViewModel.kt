/*
 * Holds Compose-observable state for a screen where the user answers a PEP statement, and sends
 * that answer to the backend. Events enter through handleEvent. Toggling the answer replaces
 * pepConsentState. Sending starts a coroutine that posts the answer, then asks whether an address
 * is required, then calls one of the event's two navigation callbacks. A failure at either step
 * clears loading and stores the ApiError in state.
 */
package com.belnetra.mobile.aml.consents.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.aml.consents.application.ConsentsActions
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class AmlConsentsViewModel(private val actions: ConsentsActions) : ViewModel() {

    /**
     * Updates always assign a new copy, so Compose sees each change. Only this class can write it.
     */
    var state: State by mutableStateOf(State())
        private set

    fun handleEvent(event: AmlConsentsUiEvent) {
        when (event) {
            is AmlConsentsUiEvent.ConsentSelectionChanged -> TODO()
            is AmlConsentsUiEvent.PepStatementChanged -> state =
                state.copy(pepConsentState = PepConsentState(event.selectedYes))

            is AmlConsentsUiEvent.SendConsentWithPepStatement -> sendData(event)
        }
    }

    private fun sendData(event: AmlConsentsUiEvent.SendConsentWithPepStatement) {
        viewModelScope.launch {
            // Clears the previous error before a retry, so a stale error isn't shown while
            // loading.
            state = state.copy(loading = true, apiError = null)
            // Sends the selection held in state when the coroutine runs. For example, after
            // PepStatementChanged(true), true is posted.
            when (val result = actions.postPepStatement(state.pepConsentState.selected)) {
                is Either.Right -> checkNextStep(event)

                is Either.Left -> {
                    state = state.copy(loading = false, apiError = result.value)
                }
            }
        }
    }

    /**
     * Runs only after the post succeeds. Loading stays true across both calls and is cleared here
     * on either outcome.
     */
    private suspend fun checkNextStep(event: AmlConsentsUiEvent.SendConsentWithPepStatement) {
        when (val result = actions.getAddressRequired()) {
            is Either.Right -> {
                state = state.copy(loading = false)

                // If true, navigation goes through moveToAddress, otherwise through moveForward.
                // Either callback runs only after loading has been reset.
                if (result.value) {
                    event.moveToAddress()
                } else {
                    event.moveForward()
                }
            }

            is Either.Left -> {
                state = state.copy(loading = false, apiError = result.value)
            }
        }
    }

    data class State(
        val loading: Boolean = false,
        val apiError: ApiError? = null,
        val missingConsents: List<ConsentModel> = emptyList(),
        val pepConsentState: PepConsentState = PepConsentState(),
    )

    data class PepConsentState(
        val selected: Boolean = false,
    )

    sealed class AmlConsentsUiEvent {
        data class ConsentSelectionChanged(val consentModel: ConsentModel) : AmlConsentsUiEvent()
        data class PepStatementChanged(val selectedYes: Boolean) : AmlConsentsUiEvent()
        /**
         * Carries the two navigation callbacks that checkNextStep chooses between.
         */
        data class SendConsentWithPepStatement(
            val moveForward: () -> Unit,
            val moveToAddress: () -> Unit,
        ) : AmlConsentsUiEvent()
    }
}
