@file:JvmName("CardResidentialAddressViewModelKt")

package com.belnetra.mobile.feature.card.onboarding.presentation.residentialaddress

/**
 * Country applied by default, since the form has no country input.
 */
internal const val DEFAULT_RESIDENTIAL_COUNTRY = "PL"
