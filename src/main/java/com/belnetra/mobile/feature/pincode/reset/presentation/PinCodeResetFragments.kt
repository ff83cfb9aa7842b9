/*
 * Two-step PIN change that reuses the registration view models. The first fragment collects
 * digits, enables continue once the view model reports the PIN complete, and passes it to the
 * second under the "pinCode" argument. The second hands that PIN to its view model in onCreate
 * with isLogin set. It enables continue only while the state reports a match, and then stores the
 * new PIN locally before switching to the dashboard.
 */
package com.belnetra.mobile.feature.pincode.reset.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.pincode.reset.databinding.FragmentPincodeResetNewBinding
import com.belnetra.mobile.feature.pincode.reset.databinding.FragmentPincodeResetRepeatBinding
import com.belnetra.mobile.feature.registration.presentation.pincode.RegisterPinCodeRepeatSetupFragmentArgs
import com.belnetra.mobile.feature.registration.presentation.pincode.RegisterPinCodeRepeatSetupViewModel
import com.belnetra.mobile.feature.registration.presentation.pincode.RegisterPinCodeSetupViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.feature.pincode.reset.R as PinCodeResetR

/** A signed-in customer's new PIN, typed as when it was first set. */
class PinCodeResetNewFragment : InjectionFragment(PinCodeResetR.layout.fragment_pincode_reset_new), LoginSecure {

    private val viewModel: RegisterPinCodeSetupViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPincodeResetNewBinding.bind(view)
        binding.pinBtnGroup.setOnDigitClickListener { viewModel.addChar(it.toString()) }
        binding.pinBtnGroup.setOnBackspaceClickListener(viewModel::deleteChar)
        binding.btnContinue.setOnDebouncedClickListener {
            // The PIN is read before clearing, and the view model is cleared so coming back to
            // this screen starts with an empty entry.
            val pinCode = viewModel.pinCode
            viewModel.clearPinCode()
            findNavController().navigate(R.id.to_pincode_repeat, bundleOf("pinCode" to pinCode))
        }
        observe(viewModel.stateLiveData, Observer { state ->
            binding.pinDotGroup.setFilled(state.pinCode.length)
            binding.btnContinue.isEnabled = viewModel.isComplete
        })
    }
}

/** The new PIN again; when it matches, it replaces the stored one and the customer goes back to the dashboard. */
class PinCodeResetRepeatFragment : InjectionFragment(PinCodeResetR.layout.fragment_pincode_reset_repeat), LoginSecure {

    private val viewModel: RegisterPinCodeRepeatSetupViewModel by viewModel()
    private val userLocalSource: UserLocalSource by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the first PIN reaches the view model once for each fragment
        // instance, not on each new view.
        viewModel.onEnter(RegisterPinCodeRepeatSetupFragmentArgs(requireArguments().getString("pinCode").orEmpty(), isLogin = true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPincodeResetRepeatBinding.bind(view)
        binding.pinBtnGroup.setOnDigitClickListener { viewModel.addChar(it.toString()) }
        // Backspace here clears the whole entry, while the first screen deletes one digit.
        binding.pinBtnGroup.setOnBackspaceClickListener { viewModel.clearPinCode() }
        binding.btnContinue.setOnDebouncedClickListener {
            // Runs in the view's scope, so navigation follows only after updatePinCode returns,
            // and nothing continues once the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                userLocalSource.updatePinCode(viewModel.getPinCode())
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
            }
        }
        observe(viewModel.stateLiveData, Observer { state ->
            binding.pinDotGroup.setFilled(state.pinCode.length)
            // Continue stays enabled only while the latest state's action is a match; any other
            // state disables it.
            binding.btnContinue.isEnabled = state.action == RegisterPinCodeRepeatSetupViewModel.Action.AppPinCodeMatchSuccess
            // A mismatch marks the dots as invalid.
            if (state.action == RegisterPinCodeRepeatSetupViewModel.Action.AppPinCodeMatchFailure) binding.pinDotGroup.showInvalid()
        })
    }
}
