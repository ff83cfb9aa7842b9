/*
 * Holds one expense in Compose state. transaction starts null and is set when the use case
 * succeeds, which recomposes any reader; a failure goes to the callback given to load.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionModel
import com.belnetra.mobile.feature.dashboard.domain.usecase.TransactionUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch

/** One expense, loaded once for [transactionId]. */
class DashboardExpensesDetailViewModel(
    private val transactionId: String,
    private val transactionUseCase: TransactionUseCase,
) : ViewModel() {

    var transaction by mutableStateOf<TransactionModel?>(null)
        private set

    /**
     * Each call launches a new request; the caller decides how often to call it.
     */
    fun load(onApiError: (ApiError) -> Unit) = viewModelScope.launch {
        transactionUseCase.getTransaction(transactionId).fold(onApiError) { transaction = it }
    }
}
