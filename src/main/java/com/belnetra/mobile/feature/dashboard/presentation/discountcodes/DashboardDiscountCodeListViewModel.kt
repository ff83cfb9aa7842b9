/*
 * Exposes a paged list of discount codes to the UI through a reducer-style view model.
 * getDiscountCodeList collects the use case's paging flow and turns each emission into a success
 * action. onReduceState maps each sent action to a new copy of ViewState.
 */
package com.belnetra.mobile.feature.dashboard.presentation.discountcodes

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.domain.usecase.DiscountCodeUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DashboardDiscountCodeListViewModel(
    private val discountCodesUseCase: DiscountCodeUseCase
) : BaseViewModel<DashboardDiscountCodeListViewModel.ViewState, DashboardDiscountCodeListViewModel.Action>(
    DashboardDiscountCodeListViewModel.ViewState()
) {

    /**
     * Success clears loading and error and stores the page data. Failure sets isError, keeps the
     * ApiError and drops any previous list. Neither branch changes shouldHideLoader.
     */
    override fun onReduceState(viewAction: Action): ViewState {
        return when (viewAction) {
            is Action.DiscountCodeListLoadSuccess ->
                state.copy(
                    action = viewAction,
                    isLoading = false,
                    isError = false,
                    error = null,
                    discountCodeList = viewAction.discountCodeList
                )
            is Action.DiscountCodeListLoadFailure ->
                state.copy(
                    action = viewAction,
                    isLoading = false,
                    isError = true,
                    error = viewAction.error,
                    discountCodeList = null
                )
        }
    }

    /**
     * The returned Job lets the caller cancel collection. collectLatest cancels handling of an
     * older PagingData when a newer one arrives.
     */
    fun getDiscountCodeList(): Job = viewModelScope.launch {
        // Paging data is cached in the scope of this launched coroutine
        discountCodesUseCase.getDiscountCodeListFlow().cachedIn(this).collectLatest {
            sendAction(Action.DiscountCodeListLoadSuccess(it))
        }
    }

    /**
     * isLoading defaults to true, so the initial state reads as loading until the first action is
     * reduced.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val error: ApiError? = null,
        val shouldHideLoader: Boolean = true,
        val discountCodeList: PagingData<DiscountCodeModel>? = null
    ) : BaseViewState

    /**
     * Each reduced action is also kept in ViewState.action, so observers can tell which event
     * produced the state.
     */
    sealed interface Action : BaseAction {
        class DiscountCodeListLoadSuccess(val discountCodeList: PagingData<DiscountCodeModel>) :
            Action

        class DiscountCodeListLoadFailure(val error: ApiError) : Action
    }
}
