package com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress

/**
 * Raw form values before validation. Only the flat number may be null.
 */
internal data class ResidentialAddressFromUI(
    val postalCode: String,
    val city: String,
    val street: String,
    val buildingNr: String,
    val flatNr: String?,
)
