@file:JvmName("CardIdDocumentFragmentKt")

package com.belnetra.mobile.feature.card.onboarding.presentation.iddocument

import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardIdDocumentBinding

/**
 * Passes the raw text of both inputs; nothing is trimmed or parsed here.
 */
internal fun FragmentCardIdDocumentBinding.readData() =
    IdDocumentFromUI(
        inputNumber.text,
        inputDate.text
    )

/**
 * Each field takes its own flag, so both errors can show at once.
 */
internal fun FragmentCardIdDocumentBinding.displayErrors(validationResult: CardIdDocumentViewModel.ValidationResult) {
    inputNumber.validate(validationResult.idNumberValid)
    inputDate.validate(validationResult.idDateValid)
}
