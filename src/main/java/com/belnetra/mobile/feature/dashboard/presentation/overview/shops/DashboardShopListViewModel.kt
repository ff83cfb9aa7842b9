/*
 * Holds the state for the dashboard's shop screen. On creation it loads the shop filters and
 * whether the user has a card. Each list request then loads a paged shop list, a promoted paged
 * list and per-type shop counts. Results travel as Action objects through sendAction into
 * onReduceState, which turns each one into a new ViewState copy, while hasCard and the count map
 * are written into state directly. One request chains getShopListForType, getShopListPopular and
 * getShopItemCount, and any category passed must already be in the loaded filter list.
 */
package com.belnetra.mobile.feature.dashboard.presentation.overview.shops

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.belnetra.mobile.base.data.local.UserCardInfoProvider
import com.belnetra.mobile.base.domain.model.ShopFilterModel
import com.belnetra.mobile.base.domain.model.ShopItemModel
import com.belnetra.mobile.base.domain.model.shopFilterModelAll
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.feature.dashboard.domain.usecase.ShopItemType
import com.belnetra.mobile.feature.dashboard.domain.usecase.ShopsUseCase
import com.belnetra.mobile.networking.base.ApiError

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DashboardShopListViewModel(
    private val shopsUseCase: ShopsUseCase,
    private val userCardInfoProvider: UserCardInfoProvider,
) :
    BaseViewModel<DashboardShopListViewModel.ViewState, DashboardShopListViewModel.Action>(ViewState()) {

    /**
     * Both loads run at once in viewModelScope. A list request with a category that arrives before
     * the filters succeed fails at the filter lookup.
     */
    init {
        getShopFilters()
        getCardApplication()
    }

    /**
     * Reads false until getCardApplication finishes, and stays false if that load fails.
     */
    val hasCard: Boolean get() = state.hasCard

    // The collectors of the last asked lists; the next ask cancels them, so no stale list comes after.
    private var shopListJob: Job? = null
    /**
     * Count requests have no job here, so a later request does not cancel them.
     */
    private var shopListPopularJob: Job? = null

    /**
     * isLoading starts true, and any reduced action sets it to false. isError and error are shared
     * by all loads, so the last action decides them. A success on one list clears an error left by
     * another.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,

        val shopBarcodeUrl: String = "",

        val shopFilterList: List<ShopFilterModel> = emptyList(),
        val shopListPopular: PagingData<ShopItemModel>? = null,
        val shopList: PagingData<ShopItemModel>? = null,
        val shopListCount: MutableMap<ShopItemType, Int> = mutableMapOf(),

        val isError: Boolean = false,
        val hasCard: Boolean = false,
        val error: ApiError? = null
    ) : BaseViewState

    sealed interface Action : BaseAction {

        class ShopListLoadSuccess(val shopList: PagingData<ShopItemModel>) : Action

        class ShopListLoadFailure(val error: ApiError) : Action

        class ShopListPopularLoadSuccess(val shopList: PagingData<ShopItemModel>) : Action

        class ShopListPopularLoadFailure(val error: ApiError) : Action

        class ShopListCountLoadSuccess(val shopListCount: MutableMap<ShopItemType, Int>) : Action

        class ShopListCountLoadFailure(val error: ApiError) : Action

        class ShopBarcodeLoadSuccess(val shopBarcodeUrl: String) : Action

        class ShopBarcodeLoadFailure(val error: ApiError) : Action

        class ShopFilterLoadSuccess(val shopFilterList: List<ShopFilterModel>) : Action

        class ShopFilterLoadFailure(val error: ApiError) : Action
    }

    /**
     * Each success stores its payload and clears the error. Each failure resets only its own field
     * to null, empty or "" and keeps the other lists as they were.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.ShopListLoadSuccess -> state.copy(
            action = viewAction, isLoading = false, shopList = viewAction.shopList,
            isError = false, error = null
        )

        is Action.ShopListLoadFailure -> state.copy(
            action = viewAction, isLoading = false, shopList = null,
            isError = true, error = viewAction.error
        )

        is Action.ShopListPopularLoadSuccess -> state.copy(
            action = viewAction, isLoading = false, shopListPopular = viewAction.shopList,
            isError = false, error = null
        )

        is Action.ShopListPopularLoadFailure -> state.copy(
            action = viewAction, isLoading = false, shopListPopular = null,
            isError = true, error = viewAction.error
        )

        is Action.ShopListCountLoadSuccess -> state.copy(
            action = viewAction, isLoading = false, shopListCount = viewAction.shopListCount,
            isError = false, error = null
        )

        is Action.ShopListCountLoadFailure -> state.copy(
            action = viewAction, isLoading = false, shopListCount = mutableMapOf(),
            isError = true, error = viewAction.error
        )

        is Action.ShopBarcodeLoadSuccess -> state.copy(
            action = viewAction, isLoading = false, shopBarcodeUrl = viewAction.shopBarcodeUrl,
            isError = false, error = null
        )

        is Action.ShopBarcodeLoadFailure -> state.copy(
            action = viewAction, isLoading = false, shopBarcodeUrl = "",
            isError = true, error = viewAction.error
        )

        is Action.ShopFilterLoadSuccess -> state.copy(
            action = viewAction, isLoading = false, shopFilterList = viewAction.shopFilterList,
            isError = false, error = null
        )

        is Action.ShopFilterLoadFailure -> state.copy(
            action = viewAction, isLoading = false, shopFilterList = emptyList(),
            isError = true, error = viewAction.error
        )
    }

    fun getShopListForType(
        type: ShopItemType,
        promoted: Boolean,
        category: String? = null,
        query: String? = null
    ) =
        viewModelScope.launch {
            // The main list is asked with NONE when type is ONLINE and with OFFLINE for any other
            // type, while the popular list and the counts use type unchanged.
            val listType = if (type == ShopItemType.ONLINE) ShopItemType.NONE else ShopItemType.OFFLINE
            val categorySlug = category?.let {
                // The lookup returns the same slug it matched, so its only effect is to require
                // the category in shopFilterList. first throws NoSuchElementException when it is
                // missing, including while the list is still empty.
                state.shopFilterList.first { filter -> filter.slug == category }.slug
            }

            shopsUseCase.getShopList(
                shopItemType = listType,
                isPromoted = promoted,
                category = categorySlug,
                query = query
            )
                .cachedIn(this)
                .collectLatest { pagingData ->
                    sendAction(Action.ShopListLoadSuccess(pagingData))
                }
        }.also {
            // This runs right after launch returns, so the previous collector is cancelled before
            // a stale page could replace the new list.
            shopListJob?.cancel()
            shopListJob = it
            // Gets the original type, category and query, not listType.
            getShopListPopular(type, category, query)
        }

    /**
     * Each call starts its own coroutine and nothing cancels it, so overlapping calls settle in
     * the order they finish. Right holds the URL and Left holds the ApiError.
     */
    fun getShopBarcode(merchantId: String) = viewModelScope.launch {
        shopsUseCase.getBarcodeUrl(
            merchantId = merchantId
        ).fold(
            ifRight = { sendAction(Action.ShopBarcodeLoadSuccess(it)) },
            ifLeft = { sendAction(Action.ShopBarcodeLoadFailure(it)) }
        )
    }

    private fun getShopListPopular(
        type: ShopItemType,
        category: String? = null,
        query: String? = null
    ) =
        viewModelScope.launch {
            val categorySlug = category?.let {
                state.shopFilterList.first { filter -> filter.slug == category }.slug
            }

            shopsUseCase.getShopList(
                shopItemType = type,
                isPromoted = true,
                category = categorySlug,
                query = query,
                orderBy = if (type == ShopItemType.ONLINE) "position" else null,
                dir = if (type == ShopItemType.ONLINE) "asc" else null
            )
                .cachedIn(this)
                .collectLatest { pagingData ->
                    sendAction(Action.ShopListPopularLoadSuccess(pagingData))
                }
        }.also {
            // Same cancel-then-store order as shopListJob, then the count chain starts.
            shopListPopularJob?.cancel()
            shopListPopularJob = it
            getShopItemCount(type, category, query)
        }

    // For the first type, the count of the other type is fetched next; the combined counts are sent after the second.
    private fun getShopItemCount(
        type: ShopItemType,
        category: String? = null,
        query: String? = null,
        isFirstType: Boolean = true
    ) {
        viewModelScope.launch {
            val categorySlug = category?.let {
                state.shopFilterList.first { filter -> filter.slug == category }.slug
            }

            shopsUseCase.getShopListCount(
                shopItemType = type,
                category = categorySlug,
                query = query
            ).fold(
                ifRight = {
                    state.shopListCount[type] = it.totalCount
                    if (isFirstType) {
                        // The second call counts the other type. ONLINE pairs with OFFLINE, while
                        // OFFLINE or NONE pairs with ONLINE. For example, type NONE fills NONE and
                        // then ONLINE, giving a map with two keys before success is sent. Passing
                        // categorySlug, already checked, skips nothing but repeats the lookup.
                        getShopItemCount(
                            type = if (type == ShopItemType.ONLINE) ShopItemType.OFFLINE else ShopItemType.ONLINE,
                            category = categorySlug,
                            query = query,
                            isFirstType = false
                        )
                    } else
                        sendAction(Action.ShopListCountLoadSuccess(state.shopListCount))
                },
                ifLeft = { sendAction(Action.ShopListCountLoadFailure(it)) }
            )
        }
    }

    private fun getShopFilters() =
        viewModelScope.launch {
            // A failure of either count call sends ShopListCountLoadFailure, which swaps in a new
            // empty map.
            shopsUseCase.getShopFilterList().fold(
                ifRight = { filterList ->
                    sendAction(Action.ShopFilterLoadSuccess(mutableListOf<ShopFilterModel>().apply {
                        addAll(filterList)
                        // Puts shopFilterModelAll first, so a server list [a, b] becomes [All, a,
                        // b].
                        add(0, shopFilterModelAll)
                    }))
                },
                ifLeft = { sendAction(Action.ShopFilterLoadFailure(it)) }
            )
        }

    private fun getCardApplication() =
        viewModelScope.launch {
            // This sets state directly rather than through an Action, so onReduceState never sees
            // it. A Left result is treated as having no card.
            userCardInfoProvider.hasCard().fold(
                ifRight = { hasCard ->
                    state = state.copy(hasCard = hasCard)
                },
                ifLeft = {
                    state = state.copy(hasCard = false)
                }
            )
        }
}
