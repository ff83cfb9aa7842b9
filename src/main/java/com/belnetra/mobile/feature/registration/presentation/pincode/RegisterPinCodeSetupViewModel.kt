/*
 * Keeps the PIN being typed as reducer state. addChar, deleteChar and clearPinCode each send an
 * AppPinCodeChange action, and onReduceState copies that action's pinCode into a new ViewState.
 * pinCode and isComplete are read from that state.
 */
package com.belnetra.mobile.feature.registration.presentation.pincode

import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState

class RegisterPinCodeSetupViewModel :
    BaseViewModel<RegisterPinCodeSetupViewModel.ViewState, RegisterPinCodeSetupViewModel.Action>(
        ViewState()
    ) {
    val pinCode: String
        get() = state.pinCode

    val isComplete: Boolean
        get() = state.pinCode.length == PIN_CODE_LENGTH

    /**
     * Holds while fewer than PIN_CODE_LENGTH characters are entered; for example, length 3 is in
     * 0..3 but length 4 is not, so addChar stops accepting input at four.
     */
    private val isIndexInRange: Boolean
        get() =  state.pinCode.length in 0..< PIN_CODE_LENGTH

    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.AppPinCodeChange -> {
                // Each change resets the loading and error flags; the initial state has isLoading
                // true until the first change.
                state.copy(
                    action = viewAction,
                    isLoading = false,
                    isError = false,
                    pinCode = viewAction.pinCode,
                )
            }
        }
    }

    fun addChar(char: String) {
        // The length check runs before appending, so input is accepted only at lengths 0 to 3.
        if (isIndexInRange) {
            val newPinCode = state.pinCode + char
            sendAction(action = Action.AppPinCodeChange(newPinCode))
        }
    }

    fun deleteChar() {
        // On an empty PIN, dropLast returns "", so deleting still sends an action with an empty
        // PIN.
        val newPinCode = state.pinCode.dropLast(1)
        sendAction(action = Action.AppPinCodeChange(newPinCode))
    }

    fun clearPinCode() {
        sendAction(action = Action.AppPinCodeChange(""))
    }

    companion object {
        const val PIN_CODE_LENGTH = 4
    }

    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,

        val pinCode: String = "",
    ) : BaseViewState

    sealed interface Action : BaseAction {
        class AppPinCodeChange(val pinCode: String) : Action
    }

}
