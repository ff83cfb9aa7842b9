/*
 * Holds fixed composable lambdas that render the country list ScreenContent in two preset states,
 * a generated country list and an empty list, with callbacks that do nothing. Each Background
 * variant wraps its bare content in a Surface coloured from MaterialTheme, so the colour follows
 * whichever theme encloses it.
 */
package com.belnetra.mobile.aml.birthcountry.presentation.options

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.belnetra.mobile.aml.birthcountry.application.SelectedCountry
import com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist.generateCountries

internal object ComposableSingletonsCountryListScreen {
    object CountryListScreenKt {
        /**
         * The list comes from generateCountries using the locale of a default SelectedCountry, and
         * the three empty lambdas make every interaction a no-op.
         */
        val defaultContent: @Composable () -> Unit = {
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
         * Wraps defaultContent so it draws over the theme background colour.
         */
        val defaultContentOnBackground: @Composable () -> Unit = {
            Surface(
                color = MaterialTheme.colors.background,
            ) {
                defaultContent()
            }
        }

        /**
         * Passes an empty list to show how ScreenContent looks with no countries.
         */
        val emptyListContent: @Composable () -> Unit = {
            ScreenContent(
                CountryListViewModel.State(listOf()),
                {},
                {},
                {},
            )
        }

        val emptyListOnBackground: @Composable () -> Unit = {
            Surface(
                color = MaterialTheme.colors.background,
            ) {
                emptyListContent()
            }
        }
    }
}
