/*
 * Carries one required Boolean, isLogin, to this screen and stores it under the key "isLogin" in a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle rebuild the args from either
 * store. Both throw IllegalArgumentException when the key is absent, so the caller must always
 * supply it.
 */
package com.belnetra.mobile.feature.registration.presentation.pincode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RegisterPinCodeSetupFragmentArgs(
    val isLogin: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isLogin", this.isLogin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isLogin", this.isLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterPinCodeSetupFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = RegisterPinCodeSetupFragmentArgs::class.java.classLoader
            val __isLogin : Boolean
            // getBoolean alone would return false for a missing key, so presence is checked first;
            // an absent argument then fails instead of quietly becoming false.
            if (bundle.containsKey("isLogin")) {
                __isLogin = bundle.getBoolean("isLogin")
            } else {
                throw IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue")
            }
            return RegisterPinCodeSetupFragmentArgs(__isLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RegisterPinCodeSetupFragmentArgs {
            val __isLogin : Boolean?
            if (savedStateHandle.contains("isLogin")) {
                __isLogin = savedStateHandle["isLogin"]
                // A key that is present but holds null is rejected, because a Boolean argument
                // cannot be null; for example, set("isLogin", null) fails here.
                if (__isLogin == null) {
                    throw IllegalArgumentException("Argument \"isLogin\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue")
            }
            return RegisterPinCodeSetupFragmentArgs(__isLogin)
        }
    }
}
