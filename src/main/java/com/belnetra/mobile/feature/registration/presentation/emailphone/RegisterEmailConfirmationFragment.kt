/*
 * Passes the navigation arguments to the view model once, then turns the view model's state into
 * navigation. A successful registration lookup opens the app-password step with the same uuid. A
 * failure goes to the activity's API error handling.
 */
package com.belnetra.mobile.feature.registration.presentation.emailphone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.feature.registration.presentation.apppass.RegisterAppPassFragmentArgs
import com.belnetra.mobile.feature.registration.presentation.emailphone.RegisterEmailConfirmationViewModel.Action
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.feature.registration.R as RegistrationR

/** Waits while the user follows the link sent to their e-mail, then asks for the app password. */
class RegisterEmailConfirmationFragment : InjectionFragment(RegistrationR.layout.fragment_register_email_confirmation) {

    private val args: RegisterEmailConfirmationFragmentArgs by navArgs()
    private val viewModel: RegisterEmailConfirmationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, not onViewCreated, so the view model is started once per fragment
        // instance and not again when the view is rebuilt after returning from the back stack.
        viewModel.onEnter(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null uuid reaches the app-password step as an empty string, through orEmpty.
        observe(viewModel.stateLiveData, Observer { state ->
            when (val action = state.action) {
                is Action.GetRegistrationSuccess -> findNavController().navigate(
                    R.id.to_registration_app_pass, RegisterAppPassFragmentArgs(args.uuid.orEmpty()).toBundle()
                )
                is Action.GetRegistrationFailure -> parentActivity.onApiError(action.error)
                null -> Unit
            }
        })
    }
}
