/*
 * Loads one card transaction, turns it into labelled rows and sends the customer's answer back as
 * a session status. State is a single value that Compose observes. It starts with loading on, and
 * the first fetch replaces it whole. Each answer turns loading on and clears the error, and only
 * on success does it call the matching direction.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.data.remote.response.CardTransactionResponse
import com.belnetra.mobile.base.domain.model.CardTransactionSessionStatus
import com.belnetra.mobile.base.viewmodel.getStringValue
import com.belnetra.mobile.feature.card.transaction.confirmation.R
import com.belnetra.mobile.feature.card.transaction.confirmation.application.ConfirmationActions
import com.belnetra.mobile.networking.base.ApiError
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/** Where the confirmation leads once the lender has the customer's answer. */
class CardTransactionDirections(val navigateToSuccess: () -> Unit, val navigateToCancel: () -> Unit)

/**
 * One labelled line of the confirmation: a localized title and a value that is already formatted.
 */
data class DataRow(val title: String, val value: String)

/** The card transaction of the destination's `transactionId`, shown as rows, then confirmed or cancelled. */
class CardTransactionConfirmationViewModel(
    /** The screen sets it again on each composition, so it leads from the fragment shown now. */
    internal var directions: CardTransactionDirections,
    savedStateHandle: SavedStateHandle,
    private val actions: ConfirmationActions,
    private val context: Context,
) : ViewModel() {

    /**
     * No step leaves an error while loading is on; the rows survive a failed answer, because
     * answer copies the state instead of replacing it.
     */
    data class State(val apiError: ApiError? = null, val loading: Boolean = false, val rows: List<DataRow> = emptyList())

    /**
     * Read once from the saved state under the navigation argument's key; every request in this
     * view model uses it.
     */
    private val transactionId = savedStateHandle.getStringValue("transactionId")

    var state by mutableStateOf(State(loading = true))
        private set

    init {
        // Launched at construction, so the fetch runs once per view model, not once per
        // composition.
        viewModelScope.launch {
            actions.getTransaction(transactionId).fold(
                ifLeft = { state = State(apiError = it) },
                ifRight = { state = State(rows = it.toRows()) },
            )
        }
    }

    /** After the PIN: the payment goes through. */
    fun confirmTransaction() = answer(CardTransactionSessionStatus.CONFIRMED, directions.navigateToSuccess)

    fun cancelTransaction() = answer(CardTransactionSessionStatus.REJECTED, directions.navigateToCancel)

    private fun answer(status: CardTransactionSessionStatus, then: () -> Unit) {
        // Set before the launch, so loading shows at once and an earlier error is gone while the
        // new request runs.
        state = state.copy(loading = true, apiError = null)
        viewModelScope.launch {
            // then runs only on success, after loading is reset; on failure the error and the rows
            // stay, and the answer can be sent again.
            actions.patchTransaction(transactionId, status).fold(
                ifLeft = { state = state.copy(loading = false, apiError = it) },
                ifRight = {
                    state = state.copy(loading = false)
                    then()
                },
            )
        }
    }

    /**
     * Four rows in a fixed order. amount is divided by 100.0, so 12345 becomes 123.45 before
     * toAmountCurrency. LocalDateTime.parse accepts only an ISO local date-time with no offset.
     */
    private fun CardTransactionResponse.toRows() = listOf(
        DataRow(context.getString(R.string.card_transaction_confirmation_merchant), merchantName),
        DataRow(context.getString(R.string.card_transaction_confirmation_amount), (amount / 100.0).toAmountCurrency()),
        DataRow(context.getString(R.string.card_transaction_confirmation_date), LocalDateTime.parse(date).format(DATE_FORMAT)),
        DataRow(context.getString(R.string.card_transaction_confirmation_card), cardMask),
    )

    private companion object {
        // Day, month and four-digit year, then a 24-hour time; any seconds in the response are
        // dropped.
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")
    }
}
