@file:JvmName("ResidentialAddressFromUIKt")

package com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress

import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.ValidationResult

/**
 * A field passes when it is non-empty, so whitespace-only text counts as filled. The flat number
 * is not checked.
 */
internal fun ResidentialAddressFromUI.toValidationResult(): ValidationResult =
    ValidationResult(
        postalCode = postalCode.isNotEmpty(),
        city = city.isNotEmpty(),
        street = street.isNotEmpty(),
        buildingNr = buildingNr.isNotEmpty(),
    )
