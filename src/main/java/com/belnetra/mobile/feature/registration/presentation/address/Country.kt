/*
 * Wraps a Locale as a country, defaulting to Poland, and gives its name in Polish.
 */
package com.belnetra.mobile.feature.registration.presentation.address

import java.util.Locale

data class Country(val locale: Locale = DEFAULT_COUNTRY) {

    /**
     * Uses Polish whatever the device locale, so the default country shows as "Polska".
     */
    fun getDisplayName(): String = locale.getDisplayCountry(DEFAULT_LANGUAGE)

    companion object {
        val DEFAULT_COUNTRY = Locale("pl", "PL")
        private val DEFAULT_LANGUAGE = Locale("pl")
    }
}
