/*
 * Holds the state of a screen where the user picks a birth country and submits it with identity
 * data. The navigation args supply the ID number and expiry date, and may carry a newly picked
 * country, which updateArgs writes into the Compose-observed state. A SendData event posts the ID
 * fields with the selected country's locale. It toggles loading, records any ApiError, and calls
 * the success callback only on a Right result.
 */
package com.belnetra.mobile.aml.birthcountry.presentation.selected

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.aml.birthcountry.application.BirthCountryActions
import com.belnetra.mobile.aml.birthcountry.application.SelectedCountry
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class BirthCountryViewModel(
    private var birthCountryNavArgs: BirthCountryNavArgs,
    private val actions: BirthCountryActions,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Compose MutableState makes composables that read state recompose on each setState, and every
     * update replaces the whole State through copy.
     */
    private val stateHolder: MutableState<State> = mutableStateOf(State())

    val state: State
        get() = stateHolder.value

    private fun setState(state: State) {
        stateHolder.value = state
    }

    fun updateArgs(birthCountryNavArgs: BirthCountryNavArgs) {
        this.birthCountryNavArgs = birthCountryNavArgs
        // A null new country or null value leaves the current selection unchanged.
        birthCountryNavArgs.selectedNewCountry?.value?.let {
            setState(
                state.copy(selectedCountry = SelectedCountry(it)),
            )
        }
    }

    fun handleEvent(event: BirthCountryUiEvent) {
        when (event) {
            is BirthCountryUiEvent.SendData -> {
                viewModelScope.launch {
                    // Clears any earlier error before the request so a retry does not keep showing
                    // it.
                    setState(state.copy(loading = true, apiError = null))
                    // Reads the args and the selection as they are when the coroutine runs.
                    when (
                        val result = actions.postAmlData(
                            birthCountryNavArgs.idNumber,
                            birthCountryNavArgs.idExpireDate,
                            state.selectedCountry.locale,
                        )
                    ) {
                        is Either.Left -> {
                            setState(state.copy(loading = false, apiError = result.value))
                        }
                        is Either.Right -> {
                            setState(state.copy(loading = false, apiError = null))
                            // Navigation happens only after loading is reset, and never on
                            // failure.
                            event.successNavigate()
                        }
                    }
                }
            }
        }
    }

    data class State(
        val loading: Boolean = false,
        val apiError: ApiError? = null,
        val selectedCountry: SelectedCountry = SelectedCountry(),
    )

    sealed class BirthCountryUiEvent {
        data class SendData(val successNavigate: () -> Unit) : BirthCountryUiEvent()
    }
}
