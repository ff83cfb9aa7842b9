/*
 * Carries the confirmation screen's navigation arguments to and from a Bundle under the keys
 * "transactionId" and "notificationId". toBundle writes both keys, and stores null when there is
 * no notification id. fromBundle reads them back. It throws IllegalArgumentException when
 * transactionId is absent, while an absent notificationId simply stays null.
 */
package com.belnetra.mobile.base.presentation.fragment.transaction.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The session to confirm; notificationId is set when a notification led here, and is null
 * otherwise.
 */
data class TransactionConfirmationFragmentArgs(
    val transactionId: String,
    val notificationId: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("transactionId", this.transactionId)
        __outBundle.putString("notificationId", this.notificationId)
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): TransactionConfirmationFragmentArgs {
            // The bundle's class loader is pointed at this class's own loader before any value is
            // read from it.
            __bundle.classLoader = TransactionConfirmationFragmentArgs::class.java.classLoader
            val __arg_transactionId = requireNotNull(__bundle.getString("transactionId")) {
                "Argument \"transactionId\" is missing and does not have an android:defaultValue"
            }
            return TransactionConfirmationFragmentArgs(__arg_transactionId, __bundle.getString("notificationId"))
        }
    }
}
