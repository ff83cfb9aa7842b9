/*
 * Builds the selectable country list from ISO codes, naming each country in Polish and marking the
 * entry equal to selectedCountry.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import java.util.Locale

private const val DEFAULT_LANGUAGE = "pl"
private val POLAND = Locale(DEFAULT_LANGUAGE, "PL")

// Poland always comes first, followed by all other ISO countries
fun generateCountries(selectedCountry: Locale) =
    firstItem(selectedCountry) + Locale.getISOCountries().map {
        it.toCountryToSelect(selectedCountry)
    }.filter { it.locale != POLAND }

private fun firstItem(selectedCountry: Locale) = listOf(POLAND.country.toCountryToSelect(selectedCountry))

/**
 * selected is true only when selectedCountry equals this pl-language locale, so Locale("en", "DE")
 * never matches.
 */
private fun String.toCountryToSelect(selectedCountry: Locale) = Locale(DEFAULT_LANGUAGE, this).let {
    CountryToSelect(
        name = it.getDisplayCountry(Locale(DEFAULT_LANGUAGE)),
        locale = it,
        selected = it == selectedCountry
    )
}
