@file:JvmName("CardCountryOfBirthViewModelKt")

package com.belnetra.mobile.feature.card.onboarding.presentation.country

import java.util.Locale

/**
 * Initial selection, sent as "PL" if no other country is picked.
 */
internal val DEFAULT_COUNTRY = Locale("pl", "PL")
