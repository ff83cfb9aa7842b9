/*
 * Response bodies for the card calls: the card application and its status, card layouts, the
 * issued card, card transactions, merchant limits, limit reservations, cost projections and
 * instalment offers. Mappers.kt turns several of them into domain models.
 */
package com.belnetra.mobile.base.data.remote.response

/**
 * All fields are nullable, like CardApplicationRequest, and they are copied in order into
 * CardApplicationModel.
 */
data class CardApplicationResponse(
    val name: String?,
    val countryOfBirth: String?,
    val issueIdNumber: String?,
    val issueIdDate: String?,
    val city: String?,
    val street: String?,
    val buildingNumber: String?,
    val apartmentNumber: String?,
    val postCode: String?,
    val country: String?,
)

/**
 * status is a raw string that the mapper reads with CardStatusModel.Status.valueOf, so any name
 * outside that enum throws.
 */
data class CardApplicationStatusResponse(
    val status: String,
)

data class CardLayoutResponse(
    val items: List<CardLayoutItemResponse>,
)

/**
 * hex is always present, while url may be null.
 */
data class CardLayoutItemResponse(
    val id: String,
    val name: String,
    val url: String?,
    val hex: String,
)

/**
 * A null layout becomes CardVisual.None in the domain model.
 */
data class CardResponse(
    val id: String,
    val maskedNumber: String,
    val layout: CardLayoutItemResponse?,
)

data class CardTransactionStatusResponse(
    val status: Status,
) {
    /**
     * Each constant name must also exist in CardTransactionStatus, because toModel converts by
     * name.
     */
    enum class Status { PENDING, CONFIRMED, REJECTED, INCORRECT_AUTH, CANCELLED }
}

/** A card payment waiting for the customer: [amount] in grosze, [date] ISO local date-time. */
data class CardTransactionResponse(
    val id: String,
    val merchantName: String,
    val amount: Int,
    val date: String,
    val cardMask: String,
)

/**
 * limit and available are Long amounts, and noLimitReason may be null.
 */
data class CustomerCardLimitResponse(
    val merchant: String,
    val productType: CardProductType,
    val limit: Long,
    val available: Long,
    val noLimitReason: String?,
) {
    enum class CardProductType { CORE, PN1, PNX }
}

/** A reserved limit: [amount] in grosze at [merchant], running until [expiresAt] (ISO local date-time, UTC). */
data class LimitReservationResponse(
    val id: String,
    val amount: Long,
    val merchant: String,
    val merchantName: String? = null,
    val expiresAt: String? = null,
)

/** What a purchase of [amount] costs when paid later: fee and interest over [installmentCount] months. */
data class CostsProjectionResponse(
    val amount: Long,
    val installmentCount: Int,
    val fee: Long,
    val interest: Long,
    val totalAmountPayable: Long,
    val duration: Int,
)

data class OffersResponse(
    val items: List<OfferResponse>,
)

/**
 * The amounts and rates here arrive as strings, while sumOfCost holds numeric Long values.
 */
data class OfferResponse(
    val amountMin: String,
    val amountMax: String,
    val installmentCount: Int,
    val baseCommission: String,
    val interestRate: String,
    val rrso: String,
    val loanDuration: Int,
    val sumOfCost: SumOfCost,
) {
    /**
     * Breaks the cost of the offer into capital, commission and interest, with the total to pay.
     */
    data class SumOfCost(
        val capital: Long,
        val amountToPay: Long,
        val commission: Long,
        val interest: Long,
    )
}
