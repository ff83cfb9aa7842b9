/*
 * Holds the raw text of an address form, checks that the required fields are filled, and turns it
 * into AddressData with a dashed postal code. validate() copies street, building number, postal
 * code and city into a ValidationResult, and errorText maps each field result to a localized
 * message for Compose. Flat number is never validated, and country is not passed into AddressData.
 */
package com.belnetra.mobile.aml.address.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belnetra.mobile.aml.address.R
import com.belnetra.mobile.aml.address.application.AddressData

data class AddressInputsState(
    val street: String = "",
    val buildingNr: String = "",
    val flatNr: String = "",
    val postalCode: String = "",
    val city: String = "",
    val country: Country = Country()
) {

    data class ValidationResult(
        private val street: String,
        private val buildingNr: String,
        private val postalCode: String,
        private val city: String
    ) {
        /**
         * Each result is recomputed on every read from the copied text, so it reflects the values
         * at the time validate() was called.
         */
        val streetResult
            get() = if (street.isEmpty()) ValidationError.EMPTY else ValidationError.NONE
        val buildingNrResult
            get() = if (buildingNr.isEmpty()) ValidationError.EMPTY else ValidationError.NONE
        val postalCodeResult
            get() = if (postalCode.isEmpty()) ValidationError.EMPTY else ValidationError.NONE
        val cityResult
            get() = if (city.isEmpty()) ValidationError.EMPTY else ValidationError.NONE

        /**
         * Only isEmpty is checked, so whitespace-only text counts as filled.
         */
        val hasError
            get() = streetResult != ValidationError.NONE ||
                    buildingNrResult != ValidationError.NONE ||
                    postalCodeResult != ValidationError.NONE ||
                    cityResult != ValidationError.NONE
    }

    fun validate(): ValidationResult = ValidationResult(street, buildingNr, postalCode, city)

    fun toData(): AddressData {
        // Example: "12345" becomes "12-345".
        val firstPart = postalCode.take(2)
        val secondPart = postalCode.drop(2)
        val postalCodeFormatted = "${firstPart}-${secondPart}"

        return AddressData(
            street = street,
            building = buildingNr,
            flat = flatNr,
            zip = postalCodeFormatted,
            city = city
        )
    }

    enum class ValidationError { NONE, EMPTY }
}

@Composable
fun AddressInputsState.ValidationError?.errorText(): String? {
    // A null receiver and NONE both yield null, meaning no error is shown.
    return if (this == AddressInputsState.ValidationError.EMPTY) {
        stringResource(R.string.aml_address_screen_input_required_field)
    } else {
        null
    }
}

/**
 * Filters out any character that is not allowed.
 *
 * Returns only letters, digits, whitespace, hyphens, and dots.
 */
fun String.filterNotAllowedCharacters(): String =
    filter {
        // isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
        it.isLetterOrDigit() ||
                it.isWhitespace() ||
                it == '-' ||
                it == '.'
    }
