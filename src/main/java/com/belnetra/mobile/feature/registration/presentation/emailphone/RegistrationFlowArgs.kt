package com.belnetra.mobile.feature.registration.presentation.emailphone

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/** The registration flow's first step; PIN recovery signs a known customer in instead. */
data class RegisterEmailPhoneFragmentArgs(val isPinRecovery: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegisterEmailPhoneFragmentArgs(bundle.getBoolean("isPinRecovery"))
    }
}

/** The registration whose e-mail is waited for; a null uuid is never polled. */
data class RegisterEmailConfirmationFragmentArgs(val uuid: String?) : NavArgs {
    fun toBundle(): Bundle = bundleOf("uuid" to uuid)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegisterEmailConfirmationFragmentArgs(bundle.getString("uuid"))
    }
}
