/*
 * Holds one picker row: display name, locale and checked state.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import java.util.Locale

data class CountryToSelect(
    val name: String,
    val locale: Locale,
    val selected: Boolean
)
