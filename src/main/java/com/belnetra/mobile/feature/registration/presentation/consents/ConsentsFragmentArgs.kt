package com.belnetra.mobile.feature.registration.presentation.consents

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** Written by RegisterEmailPhoneFragmentDirections.toRegistrationConsents under "email" and "phone". */
data class RegisterConsentsFragmentArgs(val email: String, val phone: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            RegisterConsentsFragmentArgs(bundle.requireString("email"), bundle.requireString("phone"))
    }
}

/** The PIN the customer set, stored once the missing consents are given and the device is registered. */
data class LoginConsentsFragmentArgs(val pinCode: String) : NavArgs {
    fun toBundle(): Bundle = bundleOf("pinCode" to pinCode)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoginConsentsFragmentArgs(bundle.requireString("pinCode"))
    }
}

internal fun Bundle.requireString(key: String): String =
    requireNotNull(getString(key)) { "Argument \"$key\" is missing and does not have an android:defaultValue" }
