/*
 * Holds the optional notification id for the failure fragment and converts it to and from a Bundle
 * or a SavedStateHandle under the key "notificationId". Writing stores the value even when it is
 * null. Reading gives null when the key is absent, so a round trip turns null back into null.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.failure

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransferVerificationFailureFragmentArgs(
    val notificationId: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("notificationId", this.notificationId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["notificationId"] = this.notificationId
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): TransferVerificationFailureFragmentArgs {
            // Set before reading so that the bundle unpacks its values with this class's loader.
            __bundle.classLoader = TransferVerificationFailureFragmentArgs::class.java.classLoader
            val __arg_notificationId : String?
            if (__bundle.containsKey("notificationId")) {
                __arg_notificationId = __bundle.getString("notificationId")
            } else {
                __arg_notificationId = null
            }
            return TransferVerificationFailureFragmentArgs(__arg_notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle):
                TransferVerificationFailureFragmentArgs {
            val __arg_notificationId : String?
            if (__savedStateHandle.contains("notificationId")) {
                __arg_notificationId = __savedStateHandle["notificationId"]
            } else {
                __arg_notificationId = null
            }
            return TransferVerificationFailureFragmentArgs(__arg_notificationId)
        }
    }
}
