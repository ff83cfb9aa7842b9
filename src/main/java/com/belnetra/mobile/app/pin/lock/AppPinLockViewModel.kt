/*
 * Drives the PIN lock screen. The handler holds the typed digits and the tries left; the user
 * store holds the correct PIN and the saved count of failed tries. A right PIN and a biometric
 * success both go through loadUserActions. That method shows loading, then either sets an API
 * error or calls back with what the customer service says the app must ask next.
 */
package com.belnetra.mobile.app.pin.lock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.app.pin.lock.application.AppPinLockActions
import com.belnetra.mobile.app.pin.lock.application.AppPinLockHandler
import com.belnetra.mobile.app.pin.lock.application.UserActions
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** What the app must ask of the user once the PIN let them in. */
data class RequireDashboardAction(val userActions: UserActions)

/**
 * Checks the typed PIN against the stored one. Failed tries are counted in the user store, so
 * they add up across launches until a right PIN resets them.
 */
class AppPinLockViewModel(
    val handler: AppPinLockHandler,
    private val userLocalSource: UserLocalSource,
    private val actions: AppPinLockActions,
) : ViewModel() {

    data class State(val loading: Boolean = false, val apiError: ApiError? = null)

    var state by mutableStateOf(State())
        private set

    init {
        // Seeds the handler with the saved count, so the tries-left figure survives restarts,
        // without showing the wrong-PIN message.
        viewModelScope.launch { handler.setTriesUsed(userLocalSource.user().first().pinCodeTryCount, wrongPin = false) }
    }

    fun onDigitClick(digit: String, onPinValid: (RequireDashboardAction) -> Unit) {
        // Returns early until the fourth digit. setTriesUsed later replaces the handler state with
        // an empty pinCode, which clears the pad for the next try.
        val pin = handler.addDigit(digit) ?: return
        viewModelScope.launch {
            val user = userLocalSource.user().first()
            if (pin == user.pinCode) {
                userLocalSource.updatePinCodeTryCount(0)
                handler.setTriesUsed(0, wrongPin = false)
                loadUserActions(onPinValid)
            } else {
                // Example: a saved count of 2 becomes 3, and the handler shows MAX_TRIES − 3 = 0
                // tries left. The count can go on past 3, while retryCount stays clamped at 0.
                val triesUsed = user.pinCodeTryCount + 1
                userLocalSource.updatePinCodeTryCount(triesUsed)
                handler.setTriesUsed(triesUsed, wrongPin = true)
            }
        }
    }

    fun onSuccessBiometricAuth(onPinValid: (RequireDashboardAction) -> Unit) {
        viewModelScope.launch { loadUserActions(onPinValid) }
    }

    private suspend fun loadUserActions(onPinValid: (RequireDashboardAction) -> Unit) {
        // Each assignment replaces the whole State, so a new attempt clears any earlier apiError.
        state = State(loading = true)
        actions.getUserActions().fold(
            ifLeft = { state = State(apiError = it) },
            ifRight = {
                state = State()
                onPinValid(RequireDashboardAction(it))
            }
        )
    }
}
