/*
 * Shows the registration consents and starts the registration with the e-mail and phone passed in.
 * The select-all row, recognised by its slug, flips every consent, and each other row toggles its
 * own slug. Continue, once all required consents are ticked, calls sendEmailPhone. The uuid that
 * comes back is passed on to the e-mail confirmation step.
 */
package com.belnetra.mobile.feature.registration.presentation.consents

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.adapter.ConsentAdapter
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.domain.model.consentToggleAll
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterConsentsBinding
import com.belnetra.mobile.feature.registration.presentation.consents.RegisterConsentsViewModel.Action
import com.belnetra.mobile.feature.registration.presentation.emailphone.RegisterEmailConfirmationFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.feature.registration.R as RegistrationR

/** The registration consents, with "select all" first; Continue starts the registration. */
class RegisterConsentsFragment : InjectionFragment(RegistrationR.layout.fragment_register_consents) {

    private val args: RegisterConsentsFragmentArgs by navArgs()
    private val viewModel: RegisterConsentsViewModel by viewModel()
    private val adapter = ConsentAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the e-mail and phone to the view model once per fragment instance, before
        // Continue can call sendEmailPhone, which takes no arguments.
        viewModel.onEnter(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRegisterConsentsBinding.bind(view)
        binding.recyclerView.adapter = adapter
        adapter.setOnSwitchClickListener { consent, _ ->
            if (consent.slug == consentToggleAll.slug) {
                // Passes the row's isChecked as the adapter holds it, then redraws every row at
                // once so the other switches follow.
                viewModel.toggleConsentAll(consent.isChecked)
                adapter.notifyDataSetChanged()
            } else {
                viewModel.toggleConsentBySlug(consent.slug)
            }
        }
        // The list is read at click time, so the check sees toggles made since the screen opened.
        bindConsentStep(adapter, binding.btnContinue, { viewModel.state.consentList }, viewModel::checkConsentBySlug) {
            viewModel.sendEmailPhone()
        }
        observe(viewModel.stateLiveData, Observer { state ->
            when (val action = state.action) {
                is Action.ConsentListLoadSuccess -> adapter.submitList(state.consentList)
                Action.ToggleSlugAll -> adapter.notifyDataSetChanged()
                is Action.SendEmailPhoneSuccess -> {
                    parentActivity.toggleLoading(false)
                    // The bundle is built by RegisterEmailConfirmationFragmentArgs.toBundle, so
                    // the uuid goes under the key that class defines.
                    findNavController().navigate(
                        R.id.to_registration_email_confirmation, RegisterEmailConfirmationFragmentArgs(action.uuid).toBundle()
                    )
                }
                is Action.ConsentListLoadFailure -> parentActivity.onApiError(action.error)
                is Action.SendEmailPhoneFailure -> parentActivity.onApiError(action.error)
            }
        })
    }
}
