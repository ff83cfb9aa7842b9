/*
 * Polls the registration through GetRegistrationUseCase on a countdown timer and turns each result
 * into an Action, which onReduceState folds into ViewState. onEnter must run first, because it
 * stores the navigation arguments that the timer callbacks read before it starts the timer. A
 * verified e-mail cancels the timer and sends success, a failed call sends failure but polling
 * goes on, and an unverified response sends nothing.
 */
package com.belnetra.mobile.feature.registration.presentation.emailphone

import android.os.CountDownTimer

import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.feature.registration.data.remote.response.GetRegistrationResponse
import com.belnetra.mobile.feature.registration.domain.usecase.GetRegistrationUseCase
import com.belnetra.mobile.networking.base.ApiError

import kotlinx.coroutines.launch

class RegisterEmailConfirmationViewModel(
    private val getRegistrationUseCase: GetRegistrationUseCase
) : BaseViewModel<RegisterEmailConfirmationViewModel.ViewState, RegisterEmailConfirmationViewModel.Action>(ViewState()) {
    sealed interface Action : BaseAction {
        class GetRegistrationSuccess(val response: GetRegistrationResponse) : Action
        class GetRegistrationFailure(val error: ApiError) : Action
    }

    /**
     * isLoading starts true and stays so until a success or failure action arrives, so a null uuid
     * or a string of unverified responses keeps the screen loading.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val registration: GetRegistrationResponse? = null,
        val error: ApiError? = null
    ) : BaseViewState

    /**
     * Each branch sets registration and error as a pair, so at most one of them is non-null and
     * isError tells which.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.GetRegistrationSuccess -> {
            state.copy(
                action = viewAction,
                isLoading = false,
                isError = false,
                registration = viewAction.response,
                error = null
            )
        }
        is Action.GetRegistrationFailure -> {
            state.copy(
                action = viewAction,
                isLoading = false,
                isError = true,
                registration = null,
                error = viewAction.error
            )
        }
    }

    private lateinit var navArgs: RegisterEmailConfirmationFragmentArgs

    companion object {
        /**
         * With these values the timer ticks about every 5 s for 920 s, roughly 184 ticks, and then
         * onFinish makes one last call.
         */
        private const val REGISTRATION_CHECK_INTERVAL_MS: Long = 5000
        private const val REGISTRATION_CHECK_TIME_MS: Long = 920000
    }

    // Polls the registration state until the e-mail is verified
    private val registrationCheckTimer: CountDownTimer =
        object : CountDownTimer(REGISTRATION_CHECK_TIME_MS, REGISTRATION_CHECK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                getRegistration()
            }
            override fun onFinish() {
                getRegistration()
            }
        }

    // Polling starts once navArgs is set, as the first tick already reads it.
    fun onEnter(navArgs: RegisterEmailConfirmationFragmentArgs) {
        this.navArgs = navArgs
        registrationCheckTimer.start()
    }

    private fun getRegistration() = viewModelScope.launch {
        // A null uuid ends this call without sending any action.
        navArgs.uuid?: return@launch
        when (val result = getRegistrationUseCase.execute(navArgs.uuid!!)) {
            is Either.Left -> sendAction(Action.GetRegistrationFailure(result.value))
            is Either.Right -> {
                val response = result.value
                // An unverified response leaves the state as it was, and the next tick polls
                // again.
                if(response.emailVerified){
                    // Cancelling here stops later ticks from launching more calls once
                    // verification is seen.
                    registrationCheckTimer.cancel()
                    sendAction(Action.GetRegistrationSuccess(result.value))
                }
            }
        }
    }

    /**
     * Stops the timer so that no further callbacks launch into the cleared viewModelScope.
     */
    override fun onCleared() {
        registrationCheckTimer.cancel()
        super.onCleared()
    }
}
