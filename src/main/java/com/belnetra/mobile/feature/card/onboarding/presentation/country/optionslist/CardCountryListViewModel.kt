/*
 * Holds the country picker's state. It starts with the full generated list, and each
 * FilterCountries action swaps in the names that start with the query while resetting action to
 * DisplayCountries. Filtering always runs against an unfiltered snapshot, so a query can be both
 * narrowed and widened.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import java.util.Locale

internal class CardCountryListViewModel(
    selectedCountry: Locale
): BaseViewModel<CardCountryListViewModel.ViewState, CardCountryListViewModel.Action>(ViewState(Action.DisplayCountries, generateCountries(selectedCountry))) {

    init {
        sendAction(Action.DisplayCountries)
    }

    /**
     * This is read first during the first filter, while state still holds the full list. Later
     * queries therefore never run on an already filtered list.
     */
    private val allCountries by lazy {
        state.countries.toList()
    }

    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        Action.DisplayCountries -> state
        is Action.FilterCountries -> {
            state.copy(
                action = Action.DisplayCountries,
                countries = allCountries.filterByStartWith(viewAction.searchQuery)
            )
        }
    }

    /**
     * The match ignores case, and an empty query keeps every country.
     */
    private fun List<CountryToSelect>.filterByStartWith(
        searchQuery: String
    ) = filter { it.name.startsWith(searchQuery, ignoreCase = true) }

    data class ViewState(
        val action: Action,
        val countries: List<CountryToSelect>
    ) : BaseViewState

    sealed interface Action : BaseAction {
        object DisplayCountries: Action
        data class FilterCountries(
            val searchQuery: String
        ) : Action
    }
}
