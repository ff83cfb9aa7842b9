/*
 * Path suffixes appended to the verification base URL, one per outcome.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification

enum class VerificationResultType(val suffix: String) {
    Success("/success"),
    Refuse("/refuse")
}
