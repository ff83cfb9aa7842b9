/*
 * STAND-IN, not Firebase Crashlytics: it records nothing remote. A non-fatal exception that the
 * app records goes to the device log (android.util.Log, tag "Crashlytics") instead.
 */
package com.google.firebase.crashlytics.ktx

import android.util.Log
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics

object FirebaseCrashlytics {
    fun recordException(throwable: Throwable) {
        Log.w("Crashlytics", "Non-fatal exception recorded", throwable)
    }
}
