package com.belnetra.mobile.app.pin.lock.application

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The PIN being typed and the tries left, as Compose state the lock screen draws from. */
class AppPinLockHandler {

    data class State(
        val pinCode: String = "",
        val retryCount: Int = MAX_TRIES,
        val isRetryCountVisible: Boolean = false,
    )

    var state by mutableStateOf(State())
        private set

    /** Adds a digit; returns the whole PIN once it has [PIN_LENGTH] digits. */
    fun addDigit(digit: String): String? {
        if (state.pinCode.length >= PIN_LENGTH) return null
        state = state.copy(pinCode = state.pinCode + digit)
        return state.pinCode.takeIf { it.length == PIN_LENGTH }
    }

    /** Wipes the typed digits. */
    fun clear() {
        state = state.copy(pinCode = "")
    }

    fun setTriesUsed(triesUsed: Int, wrongPin: Boolean) {
        state = State(retryCount = (MAX_TRIES - triesUsed).coerceAtLeast(0), isRetryCountVisible = wrongPin)
    }

    companion object {
        const val PIN_LENGTH = 4
        const val MAX_TRIES = 3
    }
}
