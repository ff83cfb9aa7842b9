/*
 * Builds the country list once from saved state, then replaces the Compose state with a filtered
 * copy on each search event; the screen reads state and sends its events through handleEvent.
 */
package com.belnetra.mobile.aml.birthcountry.presentation.options

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belnetra.mobile.aml.birthcountry.application.DEFAULT_COUNTRY
import com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist.CountryToSelect
import com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist.generateCountries
import java.util.Locale

/**
 * Lists every country with the one passed under "selected_country" marked as selected
 * (DEFAULT_COUNTRY when none is passed), filtered by the search query.
 */
class CountryListViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Filtering always starts from this full list, not the last result, so a shorter query widens
     * the list again.
     */
    private val allCountries =
        generateCountries(savedStateHandle.get<Locale>("selected_country") ?: DEFAULT_COUNTRY)

    var state by mutableStateOf(State(allCountries))
        private set

    fun handleEvent(event: CountryListUiEvent) {
        // Names must start with the query, ignoring case; an empty query matches every name, which
        // restores the full list.
        when (event) {
            is CountryListUiEvent.FilterCountries -> state = State(
                allCountries.filter { it.name.startsWith(event.query, ignoreCase = true) },
            )
        }
    }

    data class State(val countries: List<CountryToSelect>)

    sealed interface CountryListUiEvent {
        data class FilterCountries(val query: String) : CountryListUiEvent
    }
}
