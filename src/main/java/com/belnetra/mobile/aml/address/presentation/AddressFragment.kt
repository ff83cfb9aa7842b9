/*
 * Hosts the address screen in a fragment and connects it to navigation. It reads the country
 * returned by the country list, opens that list with the current locale, passes API errors to the
 * parent activity and goes to the ID verification method destination on moving forward.
 */
package com.belnetra.mobile.aml.address.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.aml.birthcountry.presentation.options.CountryListFragment
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment

class AddressFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        val navController = findNavController()

        // The country list writes its result into this entry's saved state; the flow starts at
        // Country.DEFAULT_COUNTRY until then, and is null without a back stack entry.
        val selectedCountry = navController
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow(CountryListFragment.SELECTED_NEW_COUNTRY, Country.DEFAULT_COUNTRY)

        AddressScreen(
            selectedCountry = selectedCountry,
            onMoveToCountryChoose = { currentLocale ->
                findNavController().navigate(
                    AddressFragmentDirections.toCountryList(currentLocale)
                )
            },
            onApiError = { parentActivity.onApiError(it) },
            moveForward = {
                findNavController().navigate(R.id.id_verification_method)
            }
        )
    }
}
