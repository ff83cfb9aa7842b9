/*
 * Builds the navigation action from PIN setup to the repeat-setup destination. It carries the
 * entered PIN and the isLogin flag to that screen.
 */
package com.belnetra.mobile.feature.registration.presentation.pincode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belnetra.mobile.base.R

/**
 * The private constructor means callers reach the action only through the companion factory.
 */
class RegisterPinCodeSetupFragmentDirections private constructor() {
    private data class ToRegistrationPinCodeRepeatSetup(
        val pinCode: String,
        val isLogin: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_registration_pin_code_repeat_setup

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pinCode", this.pinCode)
                result.putBoolean("isLogin", this.isLogin)
                return result
            }
    }

    companion object {
        fun toRegistrationPinCodeRepeatSetup(pinCode: String, isLogin: Boolean): NavDirections =
            ToRegistrationPinCodeRepeatSetup(pinCode, isLogin)
    }
}
