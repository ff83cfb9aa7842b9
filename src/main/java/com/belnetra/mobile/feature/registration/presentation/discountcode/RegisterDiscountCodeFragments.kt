/*
 * Runs the optional code step at the end of a registration and the screen that shows an added
 * discount code. The add fragment validates and trims the typed code, shows the loader and calls
 * postReferral, and the view model reports back through Actions in its state. A ConsentPutSuccess
 * ends the registration. A DiscountCodeGetSuccess opens the success screen with the code and its
 * value in the arguments, and a 404 on DiscountCodePostFailure marks the field invalid. Skip and
 * Close both go straight to the dashboard flow.
 */
package com.belnetra.mobile.feature.registration.presentation.discountcode

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterDiscountCodeAddBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterDiscountCodeAddSuccessBinding
import com.belnetra.mobile.feature.registration.presentation.discountcode.RegisterDiscountCodeAddViewModel.Action
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.feature.registration.R as RegistrationR

/**
 * The last registration step: a referral code from a friend, or else a discount code; both can be
 * skipped. A referral code ends the registration, a discount code shows what it is worth.
 */
class RegisterDiscountCodeAddFragment : InjectionFragment(RegistrationR.layout.fragment_register_discount_code_add) {

    private val viewModel: RegisterDiscountCodeAddViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRegisterDiscountCodeAddBinding.bind(view)
        // Skip sends nothing and leaves through the same path as a finished registration.
        binding.btnSkip.setOnDebouncedClickListener(::finishRegistration)
        binding.btnAdd.setOnDebouncedClickListener {
            binding.inputDiscountCode.validate(binding.inputDiscountCode.isValid())
            if (!binding.inputDiscountCode.isValid()) return@setOnDebouncedClickListener
            parentActivity.toggleLoading(true)
            // Whitespace around the code is dropped, so " AB12 " is sent as "AB12".
            viewModel.postReferral(binding.inputDiscountCode.text.trim())
        }
        observe(viewModel.stateLiveData, Observer { state ->
            when (val action = state.action) {
                // This action, not ReferralPostSuccess, is the one that ends the registration
                // here.
                Action.ConsentPutSuccess -> finishRegistration()
                is Action.DiscountCodeGetSuccess -> {
                    parentActivity.toggleLoading(false)
                    // code and value are read back by RegisterDiscountCodeAddSuccessFragment under
                    // these same keys.
                    findNavController().navigate(
                        R.id.to_registration_discount_code_add_success,
                        bundleOf("code" to action.discountCode.code, "value" to action.discountCode.value),
                    )
                }
                // Neither a referral nor a discount code the lender knows.
                is Action.DiscountCodePostFailure -> if ((action.error as? ApiError.HttpError)?.code == HTTP_NOT_FOUND) {
                    parentActivity.toggleLoading(false)
                    binding.inputDiscountCode.validate(false)
                } else {
                    parentActivity.onApiError(action.error)
                }
                is Action.DiscountCodeGetFailure -> parentActivity.onApiError(action.error)
                is Action.ConsentPutFailure -> parentActivity.onApiError(action.error)
                is Action.ReferralPostFailure -> parentActivity.onApiError(action.error)
                is Action.ConsentListLoadFailure -> parentActivity.onApiError(action.error)
                // ReferralPostSuccess and the consent list load need no change on screen.
                Action.ReferralPostSuccess, is Action.ConsentListLoadSuccess, null -> Unit
            }
        })
    }

    /**
     * Turns the loader off first, since it may still be on from the Add click.
     */
    private fun finishRegistration() {
        parentActivity.toggleLoading(false)
        parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
    }

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}

/** The discount code the customer added and its value; Close ends the registration. */
class RegisterDiscountCodeAddSuccessFragment : InjectionFragment(RegistrationR.layout.fragment_register_discount_code_add_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRegisterDiscountCodeAddSuccessBinding.bind(view)
        // A missing "code" leaves the title empty, and a missing "value" reads as 0.
        binding.viewDiscountCodeTitle.text = requireArguments().getString("code")
        // The value is divided by 100 before formatting, so 1999 is shown as the currency amount
        // 19.99.
        binding.viewAmount.text = (requireArguments().getInt("value") / 100.0).toAmountCurrency()
        // Close does not go back to the code step; it leaves the registration for the dashboard
        // flow.
        binding.btnClose.setOnDebouncedClickListener { parentActivity.navigateToFlow(NavigationFlow.DashboardFlow()) }
    }
}
