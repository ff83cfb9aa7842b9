/*
 * Connects the birth country screen to navigation. It opens the country list with the current
 * country and passes on the ID details taken from the fragment arguments. The country picked on
 * the list comes back as a state flow read from this destination's saved state.
 */
package com.belnetra.mobile.aml.birthcountry.presentation.selected

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.aml.birthcountry.presentation.options.CountryListFragment.Companion.SELECTED_NEW_COUNTRY
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import java.util.Locale

/**
 * Hosts the birth country with the destination's arguments "idNumber" and "idExpireDate"; the
 * country picked on the list comes back under "selected_new_country". The AML flow ends here.
 */
class BirthCountryFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        // The list stores its pick on the previous back stack entry, which is this destination,
        // before popping. Reading the current entry's key therefore receives the pick; the flow
        // holds null until a country is picked, and the flow itself is null if there is no current
        // entry.
        val navController = findNavController()
        BirthCountryScreen(
            onSelectCountryClick = {
                navController.navigate(R.id.action_birth_country_to_country_list, bundleOf("selected_country" to it.locale))
            },
            onMoveNextClick = { parentActivity.navigateToFlow(NavigationFlow.DashboardFlow()) },
            birthCountryNavArgs = BirthCountryNavArgs(
                arguments?.getString("idNumber").orEmpty(),
                arguments?.getString("idExpireDate").orEmpty(),
                navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<Locale?>(SELECTED_NEW_COUNTRY, null),
            ),
            onApiError = { parentActivity.onApiError(it) },
        )
    }
}
