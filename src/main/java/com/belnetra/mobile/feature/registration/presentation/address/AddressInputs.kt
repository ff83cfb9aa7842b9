package com.belnetra.mobile.feature.registration.presentation.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belnetra.mobile.aml.address.presentation.AddressInputsState
import com.belnetra.mobile.feature.registration.R

/**
 * The registration address form keeps its fields in the AML address form's AddressInputsState; this
 * is the required-field message for an empty field, null when the field has no error.
 */
val AddressInputsState.ValidationError?.errorText: String?
    @Composable get() =
        if (this == AddressInputsState.ValidationError.EMPTY) stringResource(R.string.address_input_required_field) else null
