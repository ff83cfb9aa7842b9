package com.belnetra.mobile.feature.card.limit.presentation.define

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.common.ext.toAmount
import com.belnetra.mobile.base.domain.model.MerchantModel
import com.belnetra.mobile.base.viewmodel.getStringValue
import com.belnetra.mobile.feature.card.limit.application.DefineLimitActions
import com.belnetra.mobile.feature.card.limit.application.model.CardTransactionCostProjection
import com.belnetra.mobile.feature.card.limit.application.model.CustomerCardLimit
import com.belnetra.mobile.feature.card.limit.presentation.define.model.CostProjection
import com.belnetra.mobile.feature.card.limit.presentation.define.model.Limit
import com.belnetra.mobile.feature.card.limit.presentation.define.model.Offer
import kotlinx.coroutines.launch

/**
 * Defines the limit at the shop of the destination's arguments: the customer's limit there, then
 * for an amount the lender's cost projection and offers, then the reservation.
 */
class DefineLimitViewModel(
    savedStateHandle: SavedStateHandle,
    private val actions: DefineLimitActions,
) : ViewModel() {

    val merchant = MerchantModel(savedStateHandle.getStringValue("merchantId"), savedStateHandle.getStringValue("merchantName"))

    enum class Outcome { RESERVED, FAILED }

    data class State(
        val loading: Boolean = true,
        val limit: CustomerCardLimit? = null,
        val projection: CardTransactionCostProjection? = null,
        val offers: List<Offer> = emptyList(),
        val outcome: Outcome? = null,
    ) {
        /** A limit that needs a consent is paid in installments later: its projection shows with that consent. */
        val pnx: CostProjection.PNX?
            get() = limit?.requiredConsentList?.firstOrNull()?.let { consent ->
                projection?.run { CostProjection.PNX(duration, installmentCount, (totalAmountPayable / 100.0).toAmount(), (fee / 100.0).toAmount(), consent) }
            }
    }

    var state by mutableStateOf(State())
        private set

    init {
        viewModelScope.launch {
            actions.getLimitForMerchant(merchant.id).fold(
                ifLeft = { fail() },
                ifRight = { state = state.copy(loading = false, limit = it) },
            )
        }
    }

    /** [text] is an amount in złoty ("150", "150,50"); anything else, or nothing, asks for nothing. */
    fun onAmountEntered(text: String) {
        val amount = text.replace(',', '.').toBigDecimalOrNull()?.movePointRight(2)?.toLong()?.takeIf { it > 0 } ?: return
        state = state.copy(loading = true)
        viewModelScope.launch {
            val projection = actions.getCostsProjection(amount, merchant.id).getOrNull()
            val offers = actions.getOffers(amount, merchant.id).getOrNull()
            if (projection == null || offers == null) fail() else state = state.copy(loading = false, projection = projection, offers = offers)
        }
    }

    /** Gives the required consents and reserves the amount projected. */
    fun confirm() {
        val amount = state.projection?.amount ?: return
        state = state.copy(loading = true)
        viewModelScope.launch {
            val reserved = actions.reserveLimit(Limit(amount, state.limit?.requiredConsentList.orEmpty()), merchant.id)
            state = state.copy(loading = false, outcome = if (reserved.isRight()) Outcome.RESERVED else Outcome.FAILED)
        }
    }

    /** Saves the agreement draft (the PNX regulations) and hands over its shared Uri; no draft, nothing. */
    fun openRegulations(open: (Uri) -> Unit) {
        viewModelScope.launch { runCatching { actions.getAgreementDraft() }.getOrNull()?.let(open) }
    }

    fun onOutcomeHandled() {
        state = state.copy(outcome = null)
    }

    private fun fail() {
        state = state.copy(loading = false, outcome = Outcome.FAILED)
    }
}
