/*
 * Domain models for discount and referral codes, merchants, the shop filter and shop items,
 * limits, transaction sessions and transaction list rows.
 */
package com.belnetra.mobile.base.domain.model

/**
 * selected is a constructor var, so changing it also changes equality.
 */
data class DiscountCodeModel(
    val id: String,
    val code: String,
    val value: Int,
    val expiresAt: String? = null,
    var selected: Boolean = false,
)

/** A discount code the customer has added, as the API returns it. */
data class DiscountCodeAddResponse(
    val id: String,
    val code: String,
    val value: Int,
    val expiresAt: String? = null,
)

data class ReferralCodeModel(
    val code: String,
)

data class MerchantModel(
    val id: String,
    val name: String,
    val logoUrl: String = "",
)

data class ShopFilterModel(
    val slug: String,
    val name: String = "",
)

/**
 * A shared instance with the slug "all", used as the catch-all filter.
 */
val shopFilterModelAll = ShopFilterModel(slug = "all", name = "All")

data class ShopItemModel(
    val id: String,
    val name: String,
    val logoUrl: String? = null,
    val url: String? = null,
    val category: String? = null,
)

/**
 * The amounts are Int, and debt defaults to 0.
 */
data class CustomerLimitModel(
    val limit: Int,
    val available: Int,
    val debt: Int = 0,
)

data class TransactionSessionResponse(
    val id: String,
    val merchantName: String,
    val amount: Int,
    val status: String,
) {
    /**
     * The raw string is compared with the enum name, so only the exact "CONFIRMED" counts as
     * confirmed.
     */
    val isConfirmed: Boolean get() = status == TransactionSessionStatus.CONFIRMED.name
}

enum class TransactionSessionStatus { CONFIRMED, REJECTED }

data class TransactionListItemModel(
    val id: String,
    val merchantName: String?,
    val order: Order?,
    val amountToPay: Int,
) {
    /**
     * Both the order and its amount may be null.
     */
    data class Order(val amount: Int?)
}
