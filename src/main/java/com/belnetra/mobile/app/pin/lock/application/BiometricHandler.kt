/*
 * Checks for and runs strong biometric authentication through androidx.biometric.
 * isBiometricAvailable reports whether strong biometrics can be used right now. BiometricHandler
 * shows the system prompt and calls back only on success.
 */
package com.belnetra.mobile.app.pin.lock.application

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.belnetra.mobile.resources.R

fun Context.isBiometricAvailable(): Boolean =
    BiometricManager.from(this).canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

/** Asks for the device's fingerprint or face in place of the PIN. */
class BiometricHandler(private val activity: FragmentActivity) {

    fun authenticate(onSuccess: () -> Unit) {
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, cancellations and failed matches are not overridden, so onSuccess is
                // never called for them.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSuccess()
            })
        // A negative button text is required when device credentials are not among the allowed
        // authenticators, and build() throws without it.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometrics_title))
                .setNegativeButtonText(activity.getString(R.string.cancel))
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build()
        )
    }
}
