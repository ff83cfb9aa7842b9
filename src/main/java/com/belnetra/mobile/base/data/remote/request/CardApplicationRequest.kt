package com.belnetra.mobile.base.data.remote.request

/** Null fields are left out of the JSON, so a PATCH changes only what is set. */
data class CardApplicationRequest(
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

data class LimitReservationRequest(
    val amount: Long,
    val merchant: String,
)
