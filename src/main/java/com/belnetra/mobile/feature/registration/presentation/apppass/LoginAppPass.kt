/*
 * Signs an existing customer in with their e-mail and app password and then sends them to the PIN
 * setup. The fragment validates the password field, shows the loader and calls login. The view
 * model runs the OAuth password grant, stores the tokens and publishes the outcome as an Action in
 * its state. The fragment observes that state to navigate on, flag the field, or hand the error to
 * the activity.
 */
package com.belnetra.mobile.feature.registration.presentation.apppass

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.registration.databinding.FragmentLoginAppPassBinding
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.oauth.HEADER_BASIC
import com.belnetra.mobile.networking.oauth.OAuthEndpointType
import com.belnetra.mobile.networking.oauth.OAuthGrantType
import com.belnetra.mobile.networking.oauth.OAuthUseCase
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.feature.registration.R as RegistrationR
import com.belnetra.mobile.resources.R as ResourcesR

/** Signs a registered customer in with their e-mail and app password; the tokens are stored. */
class LoginAppPassViewModel(
    private val oAuthUseCase: OAuthUseCase,
    private val userLocalSource: UserLocalSource,
) : BaseViewModel<LoginAppPassViewModel.ViewState, LoginAppPassViewModel.Action>(ViewState()) {

    sealed interface Action : BaseAction {
        data object LoginSuccess : Action
        class LoginFailure(val error: ApiError) : Action
    }

    /**
     * The state holds only the latest action, because onReduceState replaces it with each action
     * that is sent.
     */
    data class ViewState(val action: Action? = null) : BaseViewState

    override fun onReduceState(viewAction: Action) = state.copy(action = viewAction)

    /**
     * Each call launches its own grant in viewModelScope, which cancels it if the view model is
     * cleared; the e-mail is sent as the OAuth username.
     */
    fun login(email: String, pass: String) = viewModelScope.launch {
        oAuthUseCase.execute(
            grantType = OAuthGrantType.PASSWORD,
            headerBasic = HEADER_BASIC,
            username = email,
            password = pass,
            client_type = "android",
            oAuthEndPointType = OAuthEndpointType.NONE,
        ).fold(
            { sendAction(Action.LoginFailure(it)) },
            { tokens ->
                userLocalSource.updateCustomerAccessToken(tokens.accessToken)
                // The access token is always replaced, but the refresh token is written only when
                // the response has one, so otherwise the stored value is left as it was.
                tokens.refreshToken?.let { userLocalSource.updateCustomerRefreshToken(it) }
                // Sent after both writes, so the next screen already finds the new tokens stored.
                sendAction(Action.LoginSuccess)
            },
        )
    }
}

/** The sign-in step of a known customer (PIN recovery): app password, then a new PIN. */
class LoginAppPassFragment : InjectionFragment(RegistrationR.layout.fragment_login_app_pass) {

    private val args: LoginAppPassFragmentArgs by navArgs()
    private val viewModel: LoginAppPassViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLoginAppPassBinding.bind(view)
        binding.viewForgotAppPass.setOnDebouncedClickListener { requireContext().openUrlInBrowser(ResourcesR.string.url_main_panel_login) }
        binding.btnContinue.setOnDebouncedClickListener {
            // validate is called with the current check to show or clear the error before deciding
            // whether to go on.
            binding.inputPass.validate(binding.inputPass.isValid())
            if (!binding.inputPass.isValid()) return@setOnDebouncedClickListener
            // The loader stays on until an action arrives; success and a 400 are the paths that
            // turn it off here.
            parentActivity.toggleLoading(true)
            viewModel.login(args.email, binding.inputPass.text)
        }
        observe(viewModel.stateLiveData, Observer { state ->
            when (val action = state.action) {
                LoginAppPassViewModel.Action.LoginSuccess -> {
                    parentActivity.toggleLoading(false)
                    // isLogin is true and no uuid is passed, unlike the registration path in
                    // RegisterAppPassFragment, which passes isLogin false and the uuid.
                    findNavController().navigate(R.id.to_registration_pin_code_setup, bundleOf("isLogin" to true))
                }
                // The lender refuses the grant: the e-mail and password do not match.
                is LoginAppPassViewModel.Action.LoginFailure -> if ((action.error as? ApiError.HttpError)?.code == HTTP_BAD_REQUEST) {
                    parentActivity.toggleLoading(false)
                    binding.inputPass.validate(false)
                } else {
                    // Any other failure, such as another status or an ApiError that is not an
                    // HttpError, goes to the activity's common error handling.
                    parentActivity.onApiError(action.error)
                }
                null -> Unit
            }
        })
    }

    private companion object {
        const val HTTP_BAD_REQUEST = 400
    }
}
