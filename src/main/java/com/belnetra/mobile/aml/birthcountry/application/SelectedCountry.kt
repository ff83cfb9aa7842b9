/*
 * Holds the chosen birth-country locale, defaulting to Polish language with region PL.
 */
package com.belnetra.mobile.aml.birthcountry.application

import java.util.Locale

val DEFAULT_COUNTRY = Locale("pl", "PL")

data class SelectedCountry(
    val locale: Locale = DEFAULT_COUNTRY,
)
