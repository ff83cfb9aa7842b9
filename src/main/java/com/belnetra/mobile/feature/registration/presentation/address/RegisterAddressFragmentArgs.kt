/*
 * Carries the registration uuid into the address step as a navigation argument kept in a Bundle
 * under "uuid".
 */
package com.belnetra.mobile.feature.registration.presentation.address

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belnetra.mobile.feature.registration.presentation.consents.requireString

data class RegisterAddressFragmentArgs(val uuid: String) : NavArgs {
    /**
     * The key must match the one fromBundle reads; a bundle without it makes requireString throw.
     */
    fun toBundle(): Bundle = bundleOf("uuid" to uuid)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegisterAddressFragmentArgs(bundle.requireString("uuid"))
    }
}
