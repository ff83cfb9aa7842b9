/*
 * Loads discount codes, tracks which one the user picked and posts a payment for a transaction
 * with that code. Each use-case result becomes an Action passed to sendAction, and onReduceState
 * turns it into a new ViewState. The code list lives in that state and is shared by selection and
 * posting, so the list must be loaded and a code selected before posting.
 */
package com.belnetra.mobile.feature.dashboard.presentation.discountcodes

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.domain.usecase.DiscountCodeUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.feature.dashboard.data.remote.request.PaymentDiscountCodeRequest
import com.belnetra.mobile.feature.dashboard.domain.usecase.TransactionUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

class DiscountCodeSelectionListViewModel(
    private val discountCodeUseCase: DiscountCodeUseCase,
    private val transactionUseCase: TransactionUseCase,
) : BaseViewModel<DiscountCodeSelectionListViewModel.ViewState, DiscountCodeSelectionListViewModel.Action>(ViewState()) {
    /**
     * Each action yields a copy of the current state that also stores the action itself, so
     * observers can tell which event produced it.
     */
    override fun onReduceState(viewAction: Action): ViewState =
        when (viewAction) {
            is Action.DiscountCodeListLoadSuccess -> {
                state.copy(
                    action = viewAction,
                    isLoading = false,
                    isError = false,
                    error = null,
                    discountCodeList = viewAction.discountCodeList,
                )
            }
            is Action.DiscountCodeListLoadFailure -> {
                // On failure the list is emptied, so a later selection or post has no codes to
                // work with.
                state.copy(
                    action = viewAction,
                    isLoading = false,
                    isError = true,
                    error = viewAction.error,
                    discountCodeList = emptyList()
                )
            }
            is Action.TransactionDiscountCodePaymentPostSuccess -> {
                // The payment result carries no data, so the loaded list and its selection stay as
                // they were.
                state.copy(
                    action = viewAction,
                    isLoading = false,
                    isError = false,
                    error = null,
                )
            }
            is Action.TransactionDiscountCodePaymentPostFailure -> {
                state.copy(
                    action = viewAction,
                    isLoading = false,
                    isError = true,
                    error = viewAction.error
                )
            }
        }

    /**
     * toMutableList copies only the list, and its items are the same objects the state holds, so
     * this updates their selected flags in place without a new ViewState. Selecting "b" from a, b,
     * c leaves only b selected, and an unknown id clears every flag.
     */
    fun selectDiscountCodeById(id: String) {
        state.discountCodeList.toMutableList().forEach {
            it.selected = it.id == id
        }
    }

    fun getDiscountCodeList() = viewModelScope.launch {
        when (val result = discountCodeUseCase.getDiscountCodeList()) {
            is Either.Left -> sendAction(Action.DiscountCodeListLoadFailure(result.value))
            is Either.Right -> sendAction(Action.DiscountCodeListLoadSuccess(result.value))
        }
    }

    fun postTransactionDiscountCodePayment(transactionId: String) = viewModelScope.launch {
        // selected discount code should be one
        val selectedId = state.discountCodeList.first { it.selected }.id
        // The code id is passed as its own argument, while the transaction id goes in the request
        // body.
        when (val result = transactionUseCase.postTransactionDiscountCodePayment(
            selectedId,
            PaymentDiscountCodeRequest(transactionId)
        )) {
            is Either.Left -> sendAction(Action.TransactionDiscountCodePaymentPostFailure(result.value))
            is Either.Right -> sendAction(Action.TransactionDiscountCodePaymentPostSuccess)
        }
    }

    sealed interface Action : BaseAction {
        class DiscountCodeListLoadSuccess(val discountCodeList: List<DiscountCodeModel>) : Action

        class DiscountCodeListLoadFailure(val error: ApiError) : Action

        object TransactionDiscountCodePaymentPostSuccess : Action

        class TransactionDiscountCodePaymentPostFailure(val error: ApiError) : Action
    }

    /**
     * isLoading starts true, and no action here sets it true again.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val isError: Boolean = false,
        val error: ApiError? = null,
        val discountCodeList: List<DiscountCodeModel> = emptyList(),
    ) : BaseViewState
}
