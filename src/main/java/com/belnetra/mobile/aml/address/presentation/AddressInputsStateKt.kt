@file:JvmName("AddressInputsStateKt")

package com.belnetra.mobile.aml.address.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belnetra.mobile.aml.address.R

/**
 * Gives the required-field message only for EMPTY. NONE or a null receiver gives null, meaning no
 * error.
 */
@Composable
fun AddressInputsState.ValidationError?.errorText(): String? {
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
        // Unicode letters count, so accented characters are kept.
        it.isLetterOrDigit() ||
                it.isWhitespace() ||
                it == '-' ||
                it == '.'
    }
