/*
 * Response bodies for customer verification, PEP state, consents, counts, merchants, discount and
 * referral codes, and transaction sessions.
 */
package com.belnetra.mobile.base.data.remote.response

import com.google.gson.annotations.SerializedName

/** The short answer of calls that only report how they went. */
data class GeneralResponse(
    val status: String,
    val message: String? = null,
)

data class CustomerVerificationResponse(
    val url: String,
)

/**
 * valid is nullable, so callers must handle a missing verdict as well as true and false.
 */
data class IdentityCardVerificationResponse(
    val valid: Boolean?,
)

/**
 * The Gson annotation fixes the JSON key to exactly "isPep".
 */
data class PepStateResponse(
    @SerializedName("isPep") val isPep: Boolean,
)

data class ConsentResponse(
    val slug: String,
    val title: String,
    val subtitle: String,
    val content: String,
    val required: Boolean,
)

/**
 * consentSlug and version are mapped into CustomerConsentModel.Version.
 */
data class CustomerConsentResponse(
    val consentSlug: String,
    val version: Int,
    val value: Boolean,
)

data class CountResponse(
    val count: Long,
)

/** One page of a list; [totalCount] counts every item the query matches. */
data class PageResponse<T>(
    val items: List<T>,
    val totalCount: Int,
)

/**
 * The mapper turns a null logoUrl into an empty string.
 */
data class MerchantResponse(
    val id: String,
    val name: String,
    val logoUrl: String?,
)

data class DiscountCodeResponse(
    val id: String,
    val code: String,
    val value: Int,
    val expiresAt: String?,
)

data class ReferralCodeResponse(
    val code: String,
)

/**
 * The mapper copies this into TransactionSessionResponse with the status left as a string.
 */
data class TransactionSessionDto(
    val id: String,
    val merchantName: String,
    val amount: Int,
    val status: String,
)
