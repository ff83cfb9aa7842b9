@file:JvmName("CardResidentialAddressFragmentKt")

package com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress

import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardResidentialAddressBinding
import com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress.CardResidentialAddressViewModel.ValidationResult

/**
 * Applies each required field's result to its input. The flat number has no result and is never
 * marked.
 */
internal fun FragmentCardResidentialAddressBinding.displayErrors(
    validationResult: ValidationResult,
) {
    inputPostalCode.validate(validationResult.postalCode)
    inputCity.validate(validationResult.city)
    inputStreet.validate(validationResult.street)
    inputBuildingNr.validate(validationResult.buildingNr)
}

/**
 * Reads the current text of every input, including the flat number, without trimming.
 */
internal fun FragmentCardResidentialAddressBinding.readData(): ResidentialAddressFromUI =
    ResidentialAddressFromUI(
        postalCode = inputPostalCode.text,
        city = inputCity.text,
        street = inputStreet.text,
        buildingNr = inputBuildingNr.text,
        flatNr = inputFlatNr.text
    )
