/*
 * Loads the expenses screen's data and keeps it as one immutable state. Each load result is sent
 * as an action. onReduceState copies the state with the new data and with that action, which the
 * fragment reads so that it reacts once.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses

import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.domain.usecase.DiscountCodeUseCase
import com.belnetra.mobile.base.viewmodel.BaseAction
import com.belnetra.mobile.base.viewmodel.BaseViewModel
import com.belnetra.mobile.base.viewmodel.BaseViewState
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionModel
import com.belnetra.mobile.feature.dashboard.domain.usecase.TransactionUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

/** The customer's expenses, and the discount codes they may pay one with. */
class DashboardExpensesViewModel(
    private val transactionUseCase: TransactionUseCase,
    private val discountCodeUseCase: DiscountCodeUseCase,
) : BaseViewModel<DashboardExpensesViewModel.ViewState, DashboardExpensesViewModel.Action>(ViewState()) {

    /**
     * isLoading starts true so that the shimmer shows before any result arrives; a null
     * transactionList means not loaded yet, unlike an empty one.
     */
    data class ViewState(
        val action: Action? = null,
        val isLoading: Boolean = true,
        val transactionList: List<TransactionModel>? = null,
        val discountCodeList: List<DiscountCodeModel> = emptyList(),
        val error: ApiError? = null,
    ) : BaseViewState

    sealed interface Action : BaseAction {
        class TransactionListLoadSuccess(val transactionList: List<TransactionModel>) : Action
        class DiscountCodeListLoadSuccess(val discountCodeList: List<DiscountCodeModel>) : Action
        class LoadFailure(val error: ApiError) : Action
    }

    /**
     * A discount code result leaves isLoading as it is; only the transaction result or a failure
     * ends loading.
     */
    override fun onReduceState(viewAction: Action): ViewState = when (viewAction) {
        is Action.TransactionListLoadSuccess -> state.copy(action = viewAction, isLoading = false, transactionList = viewAction.transactionList)
        is Action.DiscountCodeListLoadSuccess -> state.copy(action = viewAction, discountCodeList = viewAction.discountCodeList)
        is Action.LoadFailure -> state.copy(action = viewAction, isLoading = false, error = viewAction.error)
    }

    /** The codes come first, so that a purchase's Pay never opens the sheet without them. */
    fun getTransactionList() = viewModelScope.launch {
        // A failed code load reports LoadFailure but does not stop the transaction load below, and
        // discountCodeList stays empty.
        discountCodeUseCase.getDiscountCodeList().fold({ sendAction(Action.LoadFailure(it)) }, { sendAction(Action.DiscountCodeListLoadSuccess(it)) })
        // Runs only after the code request finishes, because both calls run in sequence in one
        // coroutine.
        transactionUseCase.getTransactionList().fold({ sendAction(Action.LoadFailure(it)) }, { sendAction(Action.TransactionListLoadSuccess(it)) })
    }
}
