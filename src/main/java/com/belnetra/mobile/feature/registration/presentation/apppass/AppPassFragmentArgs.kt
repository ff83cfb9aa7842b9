/*
 * Navigation arguments of the two app-password steps, written to and read from Bundles by hand.
 * The registration step needs the uuid, and the sign-in step needs the e-mail, the phone and a
 * PIN-recovery flag.
 */
package com.belnetra.mobile.feature.registration.presentation.apppass

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belnetra.mobile.feature.registration.presentation.consents.requireString

data class RegisterAppPassFragmentArgs(val uuid: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("uuid" to uuid)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegisterAppPassFragmentArgs(bundle.requireString("uuid"))
    }
}

/** Written by RegisterEmailPhoneFragmentDirections.toLoginAppPass. */
data class LoginAppPassFragmentArgs(val email: String, val phone: String, val isPinRecovery: Boolean = false) : NavArgs {
    companion object {
        /**
         * email and phone are required and throw when missing, while isPinRecovery reads as false
         * when its key is absent, the same as the constructor default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoginAppPassFragmentArgs(
            bundle.requireString("email"), bundle.requireString("phone"), bundle.getBoolean("isPinRecovery"),
        )
    }
}
