/*
 * Backs a merchant-picking screen whose Compose-observed State holds a paged merchant stream. Each
 * search query replaces that stream. Picking a merchant asks DefineLimitActions for that
 * merchant's limit: a failure is stored as the state's error, while success records the merchant
 * and navigates through directions. Navigation uses whichever directions object is current when
 * the result arrives.
 */
package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import arrow.core.Either

import com.belnetra.mobile.base.domain.model.MerchantModel
import com.belnetra.mobile.base.domain.usecase.CardMerchantsUseCase
import com.belnetra.mobile.feature.card.limit.application.DefineLimitActions
import com.belnetra.mobile.feature.card.limit.application.model.NoLimitDescription
import com.belnetra.mobile.feature.card.limit.application.model.NoLimitDescription.*
import com.belnetra.mobile.networking.base.ApiError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class ShopSelectionViewModel(
    /** The screen sets it again on each composition, so it leads from the fragment shown now. */
    internal var directions: ShopSelectionDirections,
    private val cardMerchantsUseCase: CardMerchantsUseCase,
    private val actions: DefineLimitActions
) : ViewModel() {

    /**
     * The first stream has no query and is cached in viewModelScope, so collectors recreated by
     * recomposition share already loaded pages instead of starting over.
     */
    var state by mutableStateOf(
        State(
            merchants = cardMerchantsUseCase.getMerchantList()
                .cachedIn(viewModelScope)
        )
    )
        private set

    fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.SearchMerchantWith -> {
                // Each query builds and caches a new Flow, replacing the old one, so the screen
                // has to collect merchants from the current state.
                state = state.copy(
                    searchQuery = event.query,
                    merchants = cardMerchantsUseCase.getMerchantList(event.query)
                        .cachedIn(viewModelScope)
                )
            }
            is UiEvent.CheckCustomerLimit -> fetchCustomerLimit(event.model)
        }
    }

    data class State(
        val error: ApiError? = null,
        val loading: Boolean = false,
        val searchQuery: String = "",
        val merchants: Flow<PagingData<MerchantModel>> = emptyFlow(),
        val selectedMerchant: MerchantModel? = null
    )

    sealed class UiEvent {
        data class SearchMerchantWith(val query: String) : UiEvent()
        data class CheckCustomerLimit(val model: MerchantModel) : UiEvent()
    }

    private fun fetchCustomerLimit(model: MerchantModel) {
        // Loading is raised before the coroutine starts, and both result branches lower it again.
        state = state.copy(loading = true)

        viewModelScope.launch {
            actions.getLimitForMerchant(model.id).fold(
                ifLeft = { error ->
                    state = state.copy(error = error, loading = false)
                },
                ifRight = { definedLimit ->
                    state = state.copy(error = null, loading = false, selectedMerchant = model)

                    navigateToDirection(definedLimit.noLimitDescription)
                }
            )
        }
    }

    private fun navigateToDirection(noLimitDescription: NoLimitDescription) {
        when (noLimitDescription) {
            // Only NONE hands the stored merchant on; every other description is itself passed to
            // the no-limit reason route.
            NONE -> state.selectedMerchant?.let(directions.navigateToLimitDefinition)
            KRD_AND_ERIF,
            ERIF,
            KRD,
            CRIF,
            BELNETRA_ERROR,
            LIMIT_ERROR -> directions.navigateToNoLimitReason(noLimitDescription)
        }
    }
}
