/*
 * Sends a patch request for the given notification through the notifications use case once, when
 * the view model is created. It records any ApiError in Compose-observable state, skips the call
 * when the id is null, and leaves state unchanged on success.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.failure

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.belnetra.mobile.base.domain.usecase.NotificationsUseCase
import com.belnetra.mobile.networking.base.ApiError

import kotlinx.coroutines.launch

class TransferVerificationFailureViewModel(
    private val notificationId: String?,
    private val notificationsUseCase: NotificationsUseCase,
) : ViewModel() {
    data class State(
        val apiError: ApiError? = null,
    )

    /**
     * Only this class replaces state, copying it each time, so readers see a new State after each
     * error.
     */
    var state by mutableStateOf(State())
        private set

    init {
        viewModelScope.launch {
            notificationId?.let {
                patchNotification(it)
            }
        }
    }

    private fun patchNotification(notificationId: String) {
        viewModelScope.launch {
            // Left carries the ApiError, which is stored. Right needs no change.
            when (val response = notificationsUseCase.patchNotification(notificationId)) {
                is Either.Left -> state = state.copy(apiError = response.value)
                is Either.Right -> {}
            }
        }
    }
}
