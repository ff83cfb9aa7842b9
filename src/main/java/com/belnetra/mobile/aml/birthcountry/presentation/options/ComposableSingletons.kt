package com.belnetra.mobile.aml.birthcountry.presentation.options

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.belnetra.mobile.aml.birthcountry.application.SelectedCountry
import com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist.generateCountries

internal object ComposableSingletonsCountryListScreen {
    object CountryListScreenKt {
        /**
         * Countries come from the default SelectedCountry locale, and all three callbacks are
         * no-ops, so interactions change nothing.
         */
        @Suppress("ktlint:standard:property-naming")
        val `lambda-1`: @Composable () -> Unit = {
            ScreenContent(
                CountryListViewModel.State(
                    generateCountries(SelectedCountry().locale),
                ),
                {},
                {},
                {},
            )
        }

        /**
         * Wraps lambda-1 so it draws over the theme background colour.
         */
        @Suppress("ktlint:standard:property-naming")
        val `lambda-2`: @Composable () -> Unit =  {
            Surface(
                color = MaterialTheme.colors.background,
            ) {
                `lambda-1`()
            }
        }

        /**
         * An empty country list covers the screen with nothing to show.
         */
        @Suppress("ktlint:standard:property-naming")
        val `lambda-3`: @Composable () -> Unit = {
            ScreenContent(
                CountryListViewModel.State(listOf()),
                {},
                {},
                {},
            )
        }

        @Suppress("ktlint:standard:property-naming")
        val `lambda-4`: @Composable () -> Unit = {
            Surface(
                color = MaterialTheme.colors.background,
            ) {
                `lambda-3`()
            }
        }
    }
}
