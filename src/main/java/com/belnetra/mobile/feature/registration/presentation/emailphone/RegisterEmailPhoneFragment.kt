/*
 * Checks the e-mail and phone inputs on Continue, writes the e-mail to the user store and only
 * then navigates. It goes to the PIN-recovery sign-in when the isPinRecovery argument is set, and
 * to the registration consents otherwise. Both values go on as navigation arguments.
 */
package com.belnetra.mobile.feature.registration.presentation.emailphone

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.registration.R
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterEmailPhoneBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The first step: a valid e-mail and phone go on to the registration consents, or, when the
 * customer recovers their PIN, to the sign-in with the app password. The e-mail is kept for the
 * password grant that follows.
 */
class RegisterEmailPhoneFragment : InjectionFragment(R.layout.fragment_register_email_phone) {

    private val args: RegisterEmailPhoneFragmentArgs by navArgs()
    private val userLocalSource: UserLocalSource by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRegisterEmailPhoneBinding.bind(view)
        binding.btnContinue.setOnDebouncedClickListener {
            val inputs = listOf(binding.inputEmail, binding.inputPhone)
            // Every input is validated first so that each invalid field shows its state at once;
            // the all check below would stop at the first invalid one.
            inputs.forEach { it.validate(it.isValid()) }
            if (!inputs.all { it.isValid() }) return@setOnDebouncedClickListener
            val email = binding.inputEmail.text
            val phone = binding.inputPhone.text
            // updateEmail suspends, so navigation starts only after the e-mail is written; the
            // view's lifecycle scope drops the coroutine if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                userLocalSource.updateEmail(email)
                findNavController().navigate(
                    if (args.isPinRecovery) RegisterEmailPhoneFragmentDirections.toLoginAppPass(email, phone, isPinRecovery = true)
                    else RegisterEmailPhoneFragmentDirections.toRegistrationConsents(email, phone)
                )
            }
        }
    }
}
