package com.belnetra.mobile.feature.registration.presentation.pincode

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belnetra.mobile.feature.registration.presentation.consents.requireString

/**
 * Written by RegisterPinCodeSetupFragmentDirections under "pinCode" and "isLogin"; a registration
 * also hands its "uuid" on to the address step.
 */
data class RegisterPinCodeRepeatSetupFragmentArgs(
    val pinCode: String,
    val isLogin: Boolean,
    val uuid: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegisterPinCodeRepeatSetupFragmentArgs(
            bundle.requireString("pinCode"), bundle.getBoolean("isLogin"), bundle.getString("uuid"),
        )
    }
}
