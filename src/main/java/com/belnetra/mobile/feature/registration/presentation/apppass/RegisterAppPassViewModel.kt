/*
 * Runs the app-pass registration step. sendAppPass submits the pass with the uuid from the
 * navigation args. On success it stores the returned confirmation code, then requests a customer
 * OAuth token using the stored email and the same pass. Each result is sent as an Action, and
 * onReduceState turns it into a new ViewState. onEnter must run before sendAppPass, because
 * navArgs is only set there.
 */
package com.belnetra.mobile.feature.registration.presentation.apppass

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.UserLocal
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.registration.data.remote.request.AppPassRequest
import com.belnetra.mobile.feature.registration.domain.usecase.SendAppPassUseCase
import com.belnetra.mobile.feature.registration.presentation.apppass.RegisterAppPassViewModel.Action.GetCustomerAccessTokenFailure
import com.belnetra.mobile.feature.registration.presentation.apppass.RegisterAppPassViewModel.Action.GetCustomerAccessTokenSuccess
import com.belnetra.mobile.feature.registration.presentation.apppass.RegisterAppPassViewModel.Action.SendAppPassFailure
import com.belnetra.mobile.feature.registration.presentation.apppass.RegisterAppPassViewModel.Action.SendAppPassSuccess
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.oauth.HEADER_BASIC
import com.belnetra.mobile.networking.oauth.OAuthEndpointType
import com.belnetra.mobile.networking.oauth.OAuthGrantType
import com.belnetra.mobile.networking.oauth.OAuthUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RegisterAppPassViewModel(
    private val sendAppPassUseCase: SendAppPassUseCase,
    private val oAuthUseCase: OAuthUseCase,
    private val userLocalSource: UserLocalSource
) : BaseViewModel<RegisterAppPassViewModel.ViewState, RegisterAppPassViewModel.Action>(ViewState()) {

    /**
     * isLoading starts true, so the view shows loading until the first action arrives. Success
     * branches do not reset error, so an earlier failure's error stays in the state.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val error: ApiError? = null
    ) : BaseViewState

    sealed interface Action : BaseAction {
        object SendAppPassSuccess : Action
        class SendAppPassFailure(val error: ApiError) : Action
        object GetCustomerAccessTokenSuccess : Action
        class GetCustomerAccessTokenFailure(val error: ApiError) : Action
    }

    /**
     * Reading this before onEnter has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var navArgs: RegisterAppPassFragmentArgs

    /**
     * The when is exhaustive over the sealed Action, so adding an Action subtype forces a new
     * branch here.
     */
    override fun onReduceState(viewAction: Action) = when (viewAction) {
        SendAppPassSuccess -> state.copy(action = viewAction, isLoading = false, isError = false)
        is SendAppPassFailure -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = true,
            error = viewAction.error
        )
        GetCustomerAccessTokenSuccess -> state.copy(action = viewAction, isLoading = false, isError = false)
        is GetCustomerAccessTokenFailure -> state.copy(
            action = viewAction,
            isLoading = false,
            isError = true,
            error = viewAction.error
        )
    }

    fun onEnter(navArgs: RegisterAppPassFragmentArgs) {
        this.navArgs = navArgs
    }

    /**
     * Returns the launched Job. On failure only SendAppPassFailure is sent, and no token request
     * is made.
     */
    fun sendAppPass(pass: String) = viewModelScope.launch {
        val uuid = navArgs.uuid
        sendAppPassUseCase.execute(uuid, AppPassRequest(pass)).fold(
            { error -> sendAction(SendAppPassFailure(error)) },
            { response ->
                userLocalSource.updateSmsCodeForLogin(response.confirmationCode)
                // Success is sent before the token request starts, so the view sees this action
                // first. A second action follows with the token outcome.
                sendAction(SendAppPassSuccess)
                getCustomerAccessToken(pass)
            }
        )
    }

    /**
     * Called only from the success branch of sendAppPass, inside its coroutine.
     */
    private suspend fun getCustomerAccessToken(pass: String) {
        // This suspends, without blocking the thread, until the user flow emits its first value. If
        // no user is stored, email is null and is sent as a null username.
        val user: UserLocal?  = userLocalSource.user().first()
        val email = user?.email

        // The token request runs in a new coroutine in viewModelScope, so this function returns
        // before the request completes.
        viewModelScope.launch {
            oAuthUseCase.execute(
                grantType = OAuthGrantType.PASSWORD,
                headerBasic = HEADER_BASIC,
                username = email,
                password = pass,
                client_type = "android",
                oAuthEndPointType = OAuthEndpointType.NONE
            ).fold(
                { error -> sendAction(GetCustomerAccessTokenFailure(error)) },
                { oAuthModel ->
                    userLocalSource.updateCustomerAccessToken(oAuthModel.accessToken)
                    // A null refresh token skips the update, so the stored refresh token is not
                    // changed.
                    oAuthModel.refreshToken?.let {
                        userLocalSource.updateCustomerRefreshToken(it)
                    }
                    // The email is cleared only after both tokens are saved. On token failure it
                    // stays stored.
                    userLocalSource.clearEmail()
                    sendAction(GetCustomerAccessTokenSuccess)
                }
            )
        }
    }
}
