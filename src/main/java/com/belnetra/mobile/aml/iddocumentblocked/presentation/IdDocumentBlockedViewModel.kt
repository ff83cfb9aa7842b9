/*
 * Runs the ID document check on the view model's coroutine scope and keeps loading and error flags
 * in Compose state, so composables reading state recompose after each setState. An Either result
 * decides the outcome: Left stores the error, and Right reports validity through the caller's two
 * callbacks.
 */
package com.belnetra.mobile.aml.iddocumentblocked.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.aml.iddocumentblocked.application.IdDocumentBlockedActions
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class IdDocumentBlockedViewModel(private val actions: IdDocumentBlockedActions) : ViewModel() {

    data class State(
        val loading: Boolean = false,
        val apiError: ApiError? = null
    )

    private val stateHolder = mutableStateOf(State())
    val state: State get() = stateHolder.value

    private fun setState(state: State) {
        stateHolder.value = state
    }

    fun checkIdDocument(onValid: () -> Unit, onBlocked: () -> Unit) {
        // Clears any earlier error before a retry.
        setState(state.copy(loading = true, apiError = null))
        viewModelScope.launch {
            actions.checkIdDocumentValid().apply {
                when (this) {
                    is Either.Left -> setState(state.copy(loading = false, apiError = this.value))
                    is Either.Right -> {
                        // Loading is cleared before the callback runs, so a Right result always
                        // leaves loading false.
                        setState(state.copy(loading = false))
                        if (this.value) onValid() else onBlocked()
                    }
                }
            }
        }
    }
}
