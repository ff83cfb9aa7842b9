/*
 * Holds the address fields read from the screen and turns them into per-field validity flags.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress

import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.ValidationResult

internal data class ResidentialAddressFromUI(
    val postalCode: String,
    val city: String,
    val street: String,
    val buildingNr: String,
    val flatNr: String?,
)

/**
 * A field passes when it is non-empty. An empty street gives street = false, while a single space
 * counts as filled. flatNr is never checked.
 */
internal fun ResidentialAddressFromUI.toValidationResult(): ValidationResult =
    ValidationResult(
        postalCode = postalCode.isNotEmpty(),
        city = city.isNotEmpty(),
        street = street.isNotEmpty(),
        buildingNr = buildingNr.isNotEmpty(),
    )
