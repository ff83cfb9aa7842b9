package com.belnetra.mobile.base.data.remote.request

data class CustomerVerificationRequest(
    val entryPoint: String,
) {
    /** Where the transfer verification was started from. */
    sealed class VerificationEntryPoint(val name: String) {
        data object CardVerification : VerificationEntryPoint("CARD_VERIFICATION")
        data object Dashboard : VerificationEntryPoint("DASHBOARD")
    }
}

data class IdentityCardVerificationRequest(
    val idNumber: String,
    val expirationDate: String,
)

data class PepStatementRequest(
    val isPep: Boolean,
)

/** A politically exposed person's sources of assets and of funds; the OTHER texts only when OTHER is ticked. */
data class PepVerificationRequest(
    val assetSources: List<String>,
    val assetSourceOther: String?,
    val fundsSources: List<String>,
    val fundsSourceOther: String?,
)

data class CustomerConsentRequest(
    val consentSlug: String,
    val value: Boolean,
)

data class DeviceRequest(
    val deviceId: String,
    val firebaseToken: String?,
)

enum class DiscountCodeSourceType { REGISTRATION, SETTINGS }

data class DiscountCodeRequest(
    val code: String,
    val source: DiscountCodeSourceType?,
)

data class ReferralCodeRequest(
    val code: String,
)

data class StatusRequest(
    val status: String,
)
