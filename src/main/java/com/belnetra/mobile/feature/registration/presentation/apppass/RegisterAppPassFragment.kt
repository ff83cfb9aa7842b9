/*
 * Sets the app password of a registration, typed twice, and then moves on to the PIN setup. The
 * fragment hands its args to the view model when it is created, checks both fields on Continue and
 * calls sendAppPass. The view model reports back through Actions in its state. Only
 * GetCustomerAccessTokenSuccess moves forward; both failures go to the activity.
 */
package com.belnetra.mobile.feature.registration.presentation.apppass

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterAppPassBinding
import com.belnetra.mobile.feature.registration.presentation.apppass.RegisterAppPassViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.feature.registration.R as RegistrationR

/** The app password, typed twice; once it is set and the customer is signed in, the PIN is set up. */
class RegisterAppPassFragment : InjectionFragment(RegistrationR.layout.fragment_register_app_pass) {

    private val args: RegisterAppPassFragmentArgs by navArgs()
    private val viewModel: RegisterAppPassViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so the view model has the uuid
        // before Continue can call sendAppPass, which takes only the password.
        viewModel.onEnter(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRegisterAppPassBinding.bind(view)
        binding.btnContinue.setOnDebouncedClickListener {
            val passValid = binding.inputPass.isValid()
            // This is plain string equality, so "abc1" and "abc1 " do not match, and the repeat is
            // checked even when the first field is invalid.
            val repeatValid = binding.inputPassRepeat.text == binding.inputPass.text
            // Both fields are validated on every click, so both errors show at once rather than
            // one at a time.
            binding.inputPass.validate(passValid)
            binding.inputPassRepeat.validate(repeatValid)
            if (passValid && repeatValid) {
                parentActivity.toggleLoading(true)
                viewModel.sendAppPass(binding.inputPass.text)
            }
        }
        observe(viewModel.stateLiveData, Observer { state ->
            when (val action = state.action) {
                Action.GetCustomerAccessTokenSuccess -> {
                    parentActivity.toggleLoading(false)
                    // The registration hands its uuid on through the PIN steps to the address step.
                    findNavController().navigate(R.id.to_registration_pin_code_setup, bundleOf("isLogin" to false, "uuid" to args.uuid))
                }
                is Action.SendAppPassFailure -> parentActivity.onApiError(action.error)
                is Action.GetCustomerAccessTokenFailure -> parentActivity.onApiError(action.error)
                // SendAppPassSuccess needs no handling here, and the loader stays on until the
                // token result arrives.
                Action.SendAppPassSuccess, null -> Unit
            }
        })
    }
}
