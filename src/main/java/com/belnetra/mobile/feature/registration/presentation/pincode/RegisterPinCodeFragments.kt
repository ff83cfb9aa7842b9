/*
 * Two PIN screens are linked by navigation arguments. The first collects digits in its view model
 * and hands the PIN, the isLogin flag and any registration uuid to the second. The second passes
 * them to its view model, which reports through state.action whether the repeat matches and how
 * Continue's requests end. The observer turns each action into the dots, the button, navigation or
 * API error handling.
 */
package com.belnetra.mobile.feature.registration.presentation.pincode

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterPincodeRepeatSetupBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterPincodeSetupBinding
import com.belnetra.mobile.feature.registration.presentation.address.RegisterAddressFragmentArgs
import com.belnetra.mobile.feature.registration.presentation.consents.LoginConsentsFragmentArgs
import com.belnetra.mobile.feature.registration.presentation.pincode.RegisterPinCodeRepeatSetupViewModel.Action
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.feature.registration.R as RegistrationR

/** Four digits of a new PIN; Continue asks for them again. */
class RegisterPinCodeSetupFragment : InjectionFragment(RegistrationR.layout.fragment_register_pincode_setup) {

    private val args: RegisterPinCodeSetupFragmentArgs by navArgs()
    private val viewModel: RegisterPinCodeSetupViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRegisterPincodeSetupBinding.bind(view)
        // Each digit is appended to the view model's PIN as a string; the observer redraws the
        // dots from its length.
        binding.pinBtnGroup.setOnDigitClickListener { viewModel.addChar(it.toString()) }
        binding.pinBtnGroup.setOnBackspaceClickListener(viewModel::deleteChar)
        binding.btnContinue.setOnDebouncedClickListener {
            // The PIN is read into the directions before clearPinCode runs, so the second screen
            // receives the digits typed here.
            val directions = RegisterPinCodeSetupFragmentDirections.toRegistrationPinCodeRepeatSetup(viewModel.pinCode, args.isLogin)
            // A registration's uuid goes on with the PIN.
            val arguments = directions.arguments.apply { putString("uuid", requireArguments().getString("uuid")) }
            viewModel.clearPinCode()
            // Navigates by action id with the amended bundle, since the uuid was added to that
            // bundle and not to the directions object.
            findNavController().navigate(directions.actionId, arguments)
        }
        observe(viewModel.stateLiveData, Observer { state ->
            binding.pinDotGroup.setFilled(state.pinCode.length)
            binding.btnContinue.isEnabled = viewModel.isComplete
        })
    }
}

/**
 * The PIN again; when both match, Continue signs the customer in (registration) or checks what the
 * customer still has to accept (sign-in), registers the device and stores the PIN.
 */
class RegisterPinCodeRepeatSetupFragment : InjectionFragment(RegistrationR.layout.fragment_register_pincode_repeat_setup) {

    private val args: RegisterPinCodeRepeatSetupFragmentArgs by navArgs()
    private val viewModel: RegisterPinCodeRepeatSetupViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, so the view model has the arguments, including the
        // first PIN, before any digit is typed.
        viewModel.onEnter(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRegisterPincodeRepeatSetupBinding.bind(view)
        binding.pinBtnGroup.setOnDigitClickListener { viewModel.addChar(it.toString()) }
        // Backspace clears the whole repeated entry here, not just the last digit as on the first
        // screen.
        binding.pinBtnGroup.setOnBackspaceClickListener { viewModel.clearPinCode() }
        binding.btnContinue.setOnDebouncedClickListener {
            parentActivity.toggleLoading(true)
            // isLogin picks the request: the customer and missing consents for a sign-in, a
            // customer access token for a registration.
            if (args.isLogin) viewModel.getCustomerAndMissingConsents() else viewModel.getCustomerAccessToken()
        }
        observe(viewModel.stateLiveData, Observer { state ->
            binding.pinDotGroup.setFilled(state.pinCode.length)
            // The button is enabled only while the latest action is a match success, so once a
            // request's action replaces it, Continue cannot start a second request.
            binding.btnContinue.isEnabled = state.action == Action.AppPinCodeMatchSuccess
            when (val action = state.action) {
                Action.AppPinCodeMatchFailure -> binding.pinDotGroup.showInvalid()
                // For a sign-in, the state's userActions choose the next flow, and without them
                // the dashboard opens; a registration goes to the address step with its uuid,
                // empty when null.
                Action.DeviceIdPostSuccess, Action.DeviceIdPatchSuccess -> {
                    parentActivity.toggleLoading(false)
                    // A signed-in customer goes on to what the lender still requires of them.
                    if (args.isLogin) parentActivity.navigateToFlow(state.userActions?.nextFlow() ?: NavigationFlow.DashboardFlow())
                    else findNavController().navigate(R.id.to_registration_address, RegisterAddressFragmentArgs(args.uuid.orEmpty()).toBundle())
                }
                Action.CustomerConsentMissing -> {
                    parentActivity.toggleLoading(false)
                    // Hands on the PIN from the first screen, which equals the repeated one since
                    // Continue was enabled only after a match success.
                    findNavController().navigate(R.id.to_login_consents, LoginConsentsFragmentArgs(args.pinCode).toBundle())
                }
                is Action.DeviceIdPostFailure -> parentActivity.onApiError(action.error)
                is Action.DeviceIdPatchFailure -> parentActivity.onApiError(action.error)
                is Action.GetCustomerAccessTokenFailure -> parentActivity.onApiError(action.error)
                is Action.ConsentListLoadFailure -> parentActivity.onApiError(action.error)
                // This failure carries no error, so an UnknownError without a cause is reported.
                Action.GetUserActionsFailure -> parentActivity.onApiError(ApiError.UnknownError())
                else -> Unit
            }
        })
    }
}
