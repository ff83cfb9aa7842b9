/*
 * Holds the address-entry form of registration as one immutable State in Compose-observable
 * storage and changes it only through events the screen passes to handleEvent. Field and country
 * events copy a new inputs state into State. A submit event validates the inputs first. Only when
 * validation has no errors does it set loading and call the send use case in viewModelScope with
 * the navigation uuid, the converted inputs and the country. It then reports the outcome through
 * the callbacks the event carries.
 */
package com.belnetra.mobile.feature.registration.presentation.address

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.aml.address.presentation.AddressInputsState
import com.belnetra.mobile.feature.registration.domain.usecase.SendAddressUseCase
import com.belnetra.mobile.networking.base.ApiError
import java.util.Locale
import kotlinx.coroutines.launch

class RegisterAddressViewModel(
    private val navArgs: RegisterAddressFragmentArgs,
    private val sendAddressUseCase: SendAddressUseCase
) : ViewModel() {

    data class State(
        val loading: Boolean = false,
        val inputsState: AddressInputsState = AddressInputsState(),
        val validationResult: AddressInputsState.ValidationResult? = null,
    )

    sealed interface AddressScreenUiEvent {
        enum class UpdateInput { STREET, BUILDING_NR, FLAT_NR, POSTAL_CODE, CITY }

        data class UpdateValue(
            val input: UpdateInput,
            val value: String,
        ) : AddressScreenUiEvent

        data class UpdateCountry(
            val value: Locale
        ) : AddressScreenUiEvent

        data class ValidateAndSendData(
            val onApiError: (ApiError) -> Unit,
            val moveForward: () -> Unit
        ) : AddressScreenUiEvent
    }

    /**
     * Every change assigns a whole new State copy, so observers see each update as one value; the
     * setter is private, so only this class changes it.
     */
    var state: State by mutableStateOf(State())
        private set

    fun handleEvent(event: AddressScreenUiEvent) {
        when (event) {
            is AddressScreenUiEvent.UpdateValue -> updateInput(event.input, event.value)
            is AddressScreenUiEvent.UpdateCountry -> {
                state = state.copy(inputsState = state.inputsState.copy(country = Country(event.value)))
            }
            is AddressScreenUiEvent.ValidateAndSendData -> { validateAndSendData(event) }
        }
    }

    /**
     * Validation runs synchronously before any network call. On error only validationResult is
     * stored and loading is left as it was.
     */
    private fun validateAndSendData(event: AddressScreenUiEvent.ValidateAndSendData) {

        val validationResult = state.inputsState.validate()

        if (validationResult.hasError) {
            state = state.copy(validationResult = validationResult)
            return
        } else {
            // Storing the error-free result replaces any earlier errors shown on the form.
            state = state.copy(loading = true, validationResult = validationResult)

            viewModelScope.launch {
                sendAddressUseCase
                    .execute(navArgs.uuid, state.inputsState.toData(), state.inputsState.country)
                    .fold({
                        // Only the error branch clears loading, so the form can be edited and sent
                        // again. The success branch just calls moveForward.
                        state = state.copy(loading = false)
                        event.onApiError(it)
                    }, {
                        event.moveForward()
                    })
            }
        }
    }

    /**
     * Each UpdateInput value writes exactly one field of inputsState and keeps the others.
     */
    private fun updateInput(input: AddressScreenUiEvent.UpdateInput, newValue: String) {
        state = when (input) {
            AddressScreenUiEvent.UpdateInput.STREET -> state.copy(
                inputsState = state.inputsState.copy(street = newValue)
            )
            AddressScreenUiEvent.UpdateInput.BUILDING_NR -> state.copy(
                inputsState = state.inputsState.copy(buildingNr = newValue)
            )
            AddressScreenUiEvent.UpdateInput.FLAT_NR -> state.copy(
                inputsState = state.inputsState.copy(flatNr = newValue)
            )
            AddressScreenUiEvent.UpdateInput.POSTAL_CODE -> state.copy(
                inputsState = state.inputsState.copy(postalCode = newValue)
            )
            AddressScreenUiEvent.UpdateInput.CITY -> state.copy(
                inputsState = state.inputsState.copy(city = newValue)
            )
        }
    }
}
