/*
 * Builds the navigation requests that leave the email and phone registration screen: each
 * companion factory wraps the given email and phone in a private NavDirections object that pairs
 * one action id with a Bundle of those values.
 */
package com.belnetra.mobile.feature.registration.presentation.emailphone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belnetra.mobile.base.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class RegisterEmailPhoneFragmentDirections private constructor() {
    private data class ToRegistrationConsents(
        val email: String,
        val phone: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_registration_consents

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no Bundle is shared between
                // reads.
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("phone", this.phone)
                return result
            }
    }

    private data class ToLoginAppPass(
            val email: String,
            val phone: String,
            val isPinRecovery: Boolean = false
    ): NavDirections {
        override val actionId: Int = R.id.to_login_app_pass

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("phone", this.phone)
                // The flag is always written, as false when the caller omits it.
                result.putBoolean("isPinRecovery", this.isPinRecovery)
                return result
            }
    }

    companion object {
        public fun toRegistrationConsents(email: String, phone: String): NavDirections = ToRegistrationConsents(email, phone)

        public fun toLoginAppPass(email: String, phone: String, isPinRecovery: Boolean = false): NavDirections = ToLoginAppPass(email, phone, isPinRecovery)
    }
}
