/*
 * Hosts the Compose address screen of the registration inside a fragment and connects it to
 * navigation. The uuid argument goes to the screen, and the country chosen on the country list
 * comes back through the saved state of the current back stack entry. Success moves on to the
 * discount code step, and back pops this screen.
 */
package com.belnetra.mobile.feature.registration.presentation.address

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.belnetra.mobile.aml.address.presentation.AddressFragmentDirections
import com.belnetra.mobile.aml.birthcountry.presentation.options.CountryListFragment
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment

/** The registration's home address, with the country picked on the shared country list. */
class RegisterAddressFragment : ComposableFragment() {

    private val args: RegisterAddressFragmentArgs by navArgs()

    @Composable
    override fun ViewContent() {
        val navController = findNavController()
        // selectedCountry is null when there is no current back stack entry; otherwise it is a
        // StateFlow over the SELECTED_NEW_COUNTRY key that starts at Country.DEFAULT_COUNTRY until
        // a value is stored under that key.
        AddressScreen(
            navArgs = args,
            selectedCountry = navController.currentBackStackEntry?.savedStateHandle
                ?.getStateFlow(CountryListFragment.SELECTED_NEW_COUNTRY, Country.DEFAULT_COUNTRY),
            onMoveToCountryChoose = { navController.navigate(AddressFragmentDirections.toCountryList(it)) },
            onApiError = parentActivity::onApiError,
            moveForward = { navController.navigate(R.id.to_registration_discount_code_add) },
            onBackClick = { navController.popBackStack() },
        )
    }
}
