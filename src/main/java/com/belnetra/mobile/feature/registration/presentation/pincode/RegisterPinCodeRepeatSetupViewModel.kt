/*
 * Drives the repeat step of PIN setup during registration and the device and consent steps that
 * follow it. Each digit passed to addChar extends ViewState.pinCode. After four digits, the PIN is
 * compared with the one carried in the navigation arguments, which onEnter must store before any
 * typing. Two network paths then lead to the same device registration: getCustomerAccessToken
 * exchanges the stored SMS code for customer tokens, and getCustomerAndMissingConsents checks user
 * actions and missing consents first. Every outcome is reported by sending an Action, which
 * onReduceState folds into a new ViewState for the screen to observe.
 */
package com.belnetra.mobile.feature.registration.presentation.pincode

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.app.pin.lock.application.AppPinLockActions
import com.belnetra.mobile.app.pin.lock.application.UserActions
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.CustomerConsentModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.DevicesUseCase
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.oauth.OAuthEndpointType
import com.belnetra.mobile.networking.oauth.OAuthGrantType
import com.belnetra.mobile.networking.oauth.OAuthUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RegisterPinCodeRepeatSetupViewModel(
    private val devicesUseCase: DevicesUseCase,
    private val userLocalSource: UserLocalSource,
    private val getConsentListUseCase: GetConsentListUseCase,
    private val oAuthUseCase: OAuthUseCase,
    private val appPinLockActions: AppPinLockActions,
) : BaseViewModel<RegisterPinCodeRepeatSetupViewModel.ViewState, RegisterPinCodeRepeatSetupViewModel.Action>(
    ViewState(),
) {

    /**
     * Set by onEnter. Reading pinCodesMatch, and so calling addChar, before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navArgs: RegisterPinCodeRepeatSetupFragmentArgs

    /**
     * Every action becomes the state's action field, so the screen sees the latest one. Only the
     * failure variants record error, and only ConsentListLoadFailure sets isError and empties
     * consentList.
     */
    override fun onReduceState(viewAction: Action): ViewState =
        when (viewAction) {
            is Action.AppPinCodeChange -> state.copy(
                isLoading = false,
                isError = false,
                action = viewAction,
                pinCode = viewAction.pinCode,
            )

            Action.AppPinCodeMatchSuccess,
            Action.AppPinCodeMatchFailure,
            Action.DeviceIdPostSuccess,
            Action.DeviceIdPatchSuccess,
            Action.CustomerConsentMissing,
            Action.GetCustomerAccessTokenSuccess,
            Action.GetUserActionsFailure,
            -> state.copy(
                isLoading = false,
                isError = false,
                action = viewAction,
            )

            is Action.DeviceIdPostFailure -> state.copy(
                isLoading = false,
                isError = false,
                action = viewAction,
                error = viewAction.error,
            )

            is Action.DeviceIdPatchFailure -> state.copy(
                isLoading = false,
                isError = false,
                action = viewAction,
                error = viewAction.error,
            )

            is Action.GetCustomerAccessTokenFailure -> state.copy(
                isLoading = false,
                isError = false,
                action = viewAction,
                error = viewAction.error,
            )

            is Action.ConsentListLoadSuccess -> state.copy(
                isLoading = false,
                isError = false,
                action = viewAction,
                consentList = viewAction.consentList,
            )

            is Action.ConsentListLoadFailure -> state.copy(
                isLoading = false,
                isError = true,
                action = viewAction,
                consentList = emptyList(),
                error = viewAction.error,
            )

            is Action.ToggleSlugAll -> state.copy(
                isLoading = false,
                isError = false,
                action = viewAction,
            )

            is Action.GetUserActionsSuccess -> state.copy(
                action = viewAction,
                userActions = viewAction.userActions,
            )
        }

    fun onEnter(navArgs: RegisterPinCodeRepeatSetupFragmentArgs) {
        this.navArgs = navArgs
    }

    /**
     * Only the first emission of the user flow is read. A null user or missing SMS code passes a
     * null confirmation code on to the token request.
     */
    fun getCustomerAccessToken() {
        viewModelScope.launch {
            // Load sms code needed to obtain customer access token
            val smsCode = userLocalSource.user().first()?.smsCodeForLogin

            oAuthUseCase.execute(
                grantType = OAuthGrantType.CONFIRMATION_CODE,
                modifiers = emptyMap(),
                confirmationCode = smsCode,
                clientId = "android_2fa",
                clientSecret = "android_2fa",
                loginType = "customer",
                endpointType = OAuthEndpointType.CUSTOMER,
            ).fold(
                { sendAction(Action.GetCustomerAccessTokenFailure(it)) },
                {
                    // Tokens are stored and the email is cleared before postDeviceId starts. When
                    // the response has no refresh token, the stored refresh token is left
                    // unchanged.
                    userLocalSource.updateCustomerAccessToken(it.accessToken)
                    it.refreshToken?.let { token -> userLocalSource.updateCustomerRefreshToken(token) }
                    userLocalSource.clearEmail()

                    postDeviceId()
                },
            )
        }
    }

    private fun postDeviceId() = viewModelScope.launch {
        // A 409 HTTP response switches to patchDeviceId instead of failing. Any other error ends
        // the flow with DeviceIdPostFailure.
        devicesUseCase.postDeviceId().fold({ error ->
            if (error is ApiError.HttpError && error.code == 409) {
                patchDeviceId()
            } else {
                sendAction(Action.DeviceIdPostFailure(error))
            }
        }, {
            // Both device success paths store the PIN first and then report success.
            savePinCode()
            // savePinCode suspends, so DeviceIdPostSuccess is sent only after updatePinCode
            // returns.
            sendAction(Action.DeviceIdPostSuccess)
        })
    }

    /**
     * Reached only from postDeviceId after a 409. Success mirrors the post path but reports
     * DeviceIdPatchSuccess instead.
     */
    private fun patchDeviceId() = viewModelScope.launch {
        devicesUseCase.patchDeviceId().fold({ error ->
            sendAction(Action.DeviceIdPatchFailure(error))
        }, {
            savePinCode()
            sendAction(Action.DeviceIdPatchSuccess)
        })
    }

    /**
     * User actions are published before missing consents for POST_APP_AUTH are fetched. An empty
     * consent list goes straight to device registration, and a non-empty one stops with
     * CustomerConsentMissing. A user-actions failure stops before any consent request.
     */
    fun getCustomerAndMissingConsents() = viewModelScope.launch {
        appPinLockActions.getUserActions().fold(
            { sendAction(Action.GetUserActionsFailure) },
            { userActions ->
                sendAction(Action.GetUserActionsSuccess(userActions))
                getConsentListUseCase.getMissingConsents(ConsentFilterName.POST_APP_AUTH).fold({
                    sendAction(Action.ConsentListLoadFailure(it))
                }, {
                    if (it.isEmpty()) {
                        postDeviceId()
                    } else {
                        sendAction(Action.CustomerConsentMissing)
                    }
                })
            },
        )
    }

    /**
     * Writes whatever PIN the state holds at the moment of the call.
     */
    private suspend fun savePinCode() {
        userLocalSource.updatePinCode(state.pinCode)
    }

    /**
     * Before any digit, the state PIN is empty, so this is true only if the passed PIN is empty
     * too.
     */
    private val pinCodesMatch
        get() = navArgs.pinCode == state.pinCode

    /**
     * The checks after each sendAction read state again, so they rely on sendAction reducing state
     * before returning. Example with a navArgs PIN of 1234: digits 1, 2, 3 and 4 grow the state to
     * 1234, the fourth sends AppPinCodeMatchSuccess, and later calls return at once. If 1235 is
     * entered instead, AppPinCodeMatchFailure is sent. The next digit then finds length 4 out of
     * range, clears the PIN and starts a new one with that digit.
     */
    fun addChar(char: String) {
        // Reject adding chars when the pin codes already match.
        if (pinCodesMatch) return

        if (!isIndexInRange()) {
            clearPinCode()
        }

        if (isIndexInRange()) {
            val newPinCode = state.pinCode.plus(char)
            sendAction(Action.AppPinCodeChange(newPinCode))
        }

        if (isComplete()) {
            when {
                pinCodesMatch -> {
                    sendAction(Action.AppPinCodeMatchSuccess)
                }

                !pinCodesMatch -> {
                    sendAction(Action.AppPinCodeMatchFailure)
                }
            }
        }
    }

    /**
     * Also used by addChar to restart after a full wrong PIN. The AppPinCodeChange it sends resets
     * isError and isLoading.
     */
    fun clearPinCode() = sendAction(Action.AppPinCodeChange(""))

    /**
     * Lengths 0 to 3 still accept a digit, which keeps the PIN at most PIN_CODE_LENGTH characters
     * long.
     */
    private fun isIndexInRange() = state.pinCode.length in 0..3

    fun getPinCode() = state.pinCode

    fun isComplete() = state.pinCode.length == PIN_CODE_LENGTH

    /**
     * Actions double as events stored in ViewState.action. Plain classes compare by identity, so a
     * new AppPinCodeChange differs from the previous one even when it carries the same PIN.
     */
    sealed interface Action : BaseAction {
        class AppPinCodeChange(val pinCode: String) : Action
        data object AppPinCodeMatchSuccess : Action
        data object AppPinCodeMatchFailure : Action
        data object DeviceIdPostSuccess : Action
        class DeviceIdPostFailure(val error: ApiError) : Action
        data object DeviceIdPatchSuccess : Action
        class DeviceIdPatchFailure(val error: ApiError) : Action
        class ConsentListLoadSuccess(val consentList: List<ConsentModel>) : Action
        class ConsentListLoadFailure(val error: ApiError) : Action
        data object CustomerConsentMissing : Action
        data object ToggleSlugAll : Action
        class GetCustomerAccessTokenFailure(val error: ApiError) : Action
        data object GetCustomerAccessTokenSuccess : Action

        data object GetUserActionsFailure : Action
        data class GetUserActionsSuccess(val userActions: UserActions) : Action
    }

    /**
     * isLoading starts true. Every reduced action sets it false except GetUserActionsSuccess,
     * which keeps the previous value.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val pinCode: String = "",
        val consentList: List<ConsentModel> = emptyList(),
        val customerConsentList: List<CustomerConsentModel> = emptyList(),
        val error: ApiError? = null,
        val userActions: UserActions? = null,

    ) : BaseViewState

    companion object {
        /**
         * Must agree with the 0..3 range in isIndexInRange, which also assumes a four-digit PIN.
         */
        const val PIN_CODE_LENGTH = 4
    }
}
