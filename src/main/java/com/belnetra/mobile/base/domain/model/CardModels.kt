/*
 * Domain models for the card application flow, the issued card and its visual, the selectable card
 * colours, and transaction statuses. CardApplicationModel becomes a request again through
 * toRequest.
 */
package com.belnetra.mobile.base.domain.model

import com.belnetra.mobile.base.data.remote.request.CardApplicationRequest

data class CardStatusModel(
    val status: Status,
) {
    /**
     * The mapper matches API strings against these constant names exactly, so renaming one breaks
     * parsing of that status.
     */
    enum class Status {
        NotStarted,
        Started,
        RequireVerificationTransfer,
        VerificationTransferInProgress,
        VerificationTransferFailure,
        RequireBokContact,
        RequireCustomerPepContact,
        Ready,
        Failure,
        Finished,
    }
}

/**
 * When a card has no layout, its number defaults to "" and its visual to None.
 */
data class CardModel(
    val id: String,
    val maskedNumber: String = "",
    val visual: CardVisual = CardVisual.None,
) {
    sealed class CardVisual {
        /**
         * Only Backend overrides this, so callers can read backendVisual without checking the
         * subtype.
         */
        open val backendVisual: CardColorModel? = null

        data object None : CardVisual()

        data class Backend(override val backendVisual: CardColorModel) : CardVisual()
    }
}

/**
 * isSelected is a constructor var, so toggling it changes equals and hashCode.
 */
data class CardColorModel(
    val id: String,
    val name: String,
    val url: String?,
    val hex: String,
    var isSelected: Boolean = false,
)

/** What the customer filled in so far; a patch sends only the fields that are set. */
data class CardApplicationModel(
    val name: String? = null,
    val countryOfBirth: String? = null,
    val issueIdNumber: String? = null,
    val issueIdDate: String? = null,
    val city: String? = null,
    val street: String? = null,
    val buildingNumber: String? = null,
    val apartmentNumber: String? = null,
    val postCode: String? = null,
    val country: String? = null,
)

/**
 * Copies each field by name, so null fields stay null in the request.
 */
fun CardApplicationModel.toRequest(): CardApplicationRequest =
    CardApplicationRequest(
        name = name,
        countryOfBirth = countryOfBirth,
        issueIdNumber = issueIdNumber,
        issueIdDate = issueIdDate,
        city = city,
        street = street,
        buildingNumber = buildingNumber,
        apartmentNumber = apartmentNumber,
        postCode = postCode,
        country = country,
    )

/**
 * status is nullable, so it may be absent next to the application.
 */
data class CardApplicationWithConsents(
    val app: CardApplicationModel,
    val missingConsents: Boolean,
    val status: CardStatusModel?,
)

/**
 * The constants mirror CardTransactionStatusResponse.Status, because toModel converts by name.
 */
enum class CardTransactionStatus { PENDING, CONFIRMED, REJECTED, INCORRECT_AUTH, CANCELLED }

/**
 * A subset of the transaction statuses: the three outcomes a session can be given.
 */
enum class CardTransactionSessionStatus { CONFIRMED, REJECTED, INCORRECT_AUTH }
