package com.belnetra.mobile.aml.birthcountry.presentation.selected

import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * The ID card details to send with the birth country, and the country picked on the country list
 * (read back from the saved state key "selected_new_country"; null until one is picked).
 */
data class BirthCountryNavArgs(
    val idNumber: String,
    val idExpireDate: String,
    val selectedNewCountry: StateFlow<Locale?>? = null,
)
