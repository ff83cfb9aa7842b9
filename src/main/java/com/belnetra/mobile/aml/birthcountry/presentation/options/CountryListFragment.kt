package com.belnetra.mobile.aml.birthcountry.presentation.options

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment

/**
 * Hosts the shared country list (its argument "selected_country" reaches the view model through
 * the SavedStateHandle); a pick goes back to the previous screen under "selected_new_country".
 */
class CountryListFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        val navController = findNavController()
        CountryListScreen(
            onBackClick = { navController.popBackStack() },
            onCountrySelected = { country ->
                navController.previousBackStackEntry?.savedStateHandle?.set(SELECTED_NEW_COUNTRY, country.locale)
                navController.popBackStack()
            },
        )
    }

    companion object {
        const val SELECTED_NEW_COUNTRY = "selected_new_country"
    }
}
