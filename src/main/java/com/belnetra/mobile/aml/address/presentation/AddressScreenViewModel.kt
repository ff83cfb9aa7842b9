/*
 * Holds the address form's state for a Compose screen and turns UI events into state changes and
 * an address submission. Each field or country event swaps one value in the form state. A submit
 * event validates the form first and only posts the address when there are no errors. The screen
 * learns the outcome through two callbacks carried in the submit event, invoked after the loading
 * flag is cleared.
 */
package com.belnetra.mobile.aml.address.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.aml.address.application.AddressActions
import com.belnetra.mobile.networking.base.ApiError
import java.util.Locale
import kotlinx.coroutines.launch

class AddressScreenViewModel(private val addressActions: AddressActions) : ViewModel() {
    /**
     * Compose snapshot state that only this class writes; every change assigns a new State copy,
     * so composables reading it recompose.
     */
    var state by mutableStateOf(State())
        private set

    sealed interface AddressScreenUiEvent {
        data class UpdateValue(val input: UpdateInput, val value: String) : AddressScreenUiEvent
        data class UpdateCountry(val value: Locale) : AddressScreenUiEvent
        /**
         * The callbacks travel with the event because the outcome is only known later, inside the
         * coroutine.
         */
        data class ValidateAndSendData(
            val onApiError: (ApiError) -> Unit,
            val moveForward: () -> Unit,
        ) : AddressScreenUiEvent

        enum class UpdateInput {
            STREET,
            BUILDING_NR,
            FLAT_NR,
            POSTAL_CODE,
            CITY,
        }
    }

    data class State(
        val loading: Boolean = false,
        val inputsState: AddressInputsState = AddressInputsState(),
        val validationResult: AddressInputsState.ValidationResult? = null,
    )

    /**
     * The single entry point for the screen; each event type is handled synchronously, except the
     * post request.
     */
    fun handleEvent(event: AddressScreenUiEvent) {
        when (event) {
            is AddressScreenUiEvent.UpdateValue -> updateInput(event.input, event.value)
            is AddressScreenUiEvent.UpdateCountry ->
                state = state.copy(
                    inputsState = state.inputsState.copy(country = Country(event.value)),
                )

            is AddressScreenUiEvent.ValidateAndSendData -> validateAndSendData(event)
        }
    }

    private fun validateAndSendData(event: AddressScreenUiEvent.ValidateAndSendData) {
        // On errors only validationResult is stored and loading stays false, so no request is sent
        // until the inputs pass.
        val result = state.inputsState.validate()

        if (result.hasError) {
            state =
                state.copy(
                    validationResult = result,
                )
        } else {
            // Loading is set before the coroutine starts, so the screen shows progress for the
            // whole request.
            state =
                state.copy(
                    loading = true,
                    validationResult = result,
                )

            viewModelScope.launch {
                val data = state.inputsState.toData()
                val country = state.inputsState.country

                // Right means success and Left carries an ApiError; both branches clear loading
                // before invoking their callback.
                when (val response = addressActions.postAddressData(data, country)) {
                    is Either.Right -> {
                        state =
                            state.copy(
                                loading = false,
                            )
                        event.moveForward()
                    }

                    is Either.Left -> {
                        state =
                            state.copy(
                                loading = false,
                            )
                        event.onApiError(response.value)
                    }
                }
            }
        }
    }

    /**
     * Each input maps to exactly one inputsState field; validationResult is left as it was, so
     * earlier errors stay shown until the next validation.
     */
    private fun updateInput(
        input: AddressScreenUiEvent.UpdateInput,
        value: String,
    ) {
        state =
            when (input) {
                AddressScreenUiEvent.UpdateInput.STREET ->
                    state.copy(
                        inputsState = state.inputsState.copy(street = value),
                    )

                AddressScreenUiEvent.UpdateInput.BUILDING_NR ->
                    state.copy(
                        inputsState = state.inputsState.copy(buildingNr = value),
                    )

                AddressScreenUiEvent.UpdateInput.FLAT_NR ->
                    state.copy(
                        inputsState = state.inputsState.copy(flatNr = value),
                    )

                AddressScreenUiEvent.UpdateInput.POSTAL_CODE ->
                    state.copy(
                        inputsState = state.inputsState.copy(postalCode = value),
                    )

                AddressScreenUiEvent.UpdateInput.CITY ->
                    state.copy(
                        inputsState = state.inputsState.copy(city = value),
                    )
            }
    }
}
