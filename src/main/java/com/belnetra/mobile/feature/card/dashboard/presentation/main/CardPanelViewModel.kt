/*
 * Loads the card application status and, once the card is finished, the active limit reservation,
 * exposing both as one Compose state for CardPanelScreen. Every result passes through showLimit or
 * fail. limitMerchantId remembers which merchant a cancel must target.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnetra.mobile.base.common.ext.toAmount
import com.belnetra.mobile.base.common.util.Time
import com.belnetra.mobile.base.data.local.UserCardInfoProvider
import com.belnetra.mobile.base.data.remote.response.LimitReservationResponse
import com.belnetra.mobile.base.data.remote.service.card.CardLimitService
import com.belnetra.mobile.base.domain.model.CardStatusModel.Status
import com.belnetra.mobile.feature.card.dashboard.domain.model.CardLimit
import com.belnetra.mobile.networking.base.ApiError
import java.time.LocalDateTime
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/** The card panel: the customer's card application, or with the card, its running limit. */
class CardPanelViewModel(
    private val cardInfoProvider: UserCardInfoProvider,
    private val limitService: CardLimitService,
) : ViewModel() {

    /**
     * The defaults make a fresh screen show the loading overlay and the tutorial before anything
     * has been fetched.
     */
    data class State(
        val loading: Boolean = true,
        val apiError: ApiError? = null,
        val status: Status? = null,
        val limit: CardLimit? = null,
        val tutorialVisible: Boolean = true,
    )

    var state by mutableStateOf(State())
        private set

    /**
     * This is set from the last reservation shown. While it is null, cancelLimit does nothing.
     */
    private var limitMerchantId: String? = null

    /** The application's status, then with the card finished, the limit running (404: none). */
    fun load() {
        // status and limit are kept while reloading, so the old content stays visible under the
        // overlay.
        state = state.copy(loading = true, apiError = null)
        viewModelScope.launch {
            // If the flow ends without a value, a default CardApplicationInfo stands in.
            val info = cardInfoProvider.getCardApplicationInfo().firstOrNull() ?: UserCardInfoProvider.CardApplicationInfo()
            when {
                // The order of these branches matters: an error wins over any status, and only
                // Finished goes on to fetch the reservation.
                info.error != null -> fail(info.error)
                info.status != Status.Finished -> state = state.copy(loading = false, status = info.status, limit = null)
                else -> limitService.getActiveReservation().fold(
                    ifLeft = { if (it is ApiError.HttpError && it.code == HTTP_NOT_FOUND) showLimit(null) else fail(it) },
                    ifRight = ::showLimit,
                )
            }
        }
    }

    /**
     * No loading flag is set here; on success, the limit is replaced by the extended reservation.
     */
    fun extendLimit() {
        viewModelScope.launch { limitService.extendActiveReservation().fold(::fail, ::showLimit) }
    }

    fun cancelLimit() {
        // A successful cancel clears the limit locally through showLimit(null), without fetching
        // again.
        val merchantId = limitMerchantId ?: return
        viewModelScope.launch { limitService.cancelLimit(merchantId).fold(::fail) { showLimit(null) } }
    }

    fun hideTutorial() {
        state = state.copy(tutorialVisible = false)
    }

    /**
     * showLimit always sets status to Finished and clears loading, including when there is no
     * reservation.
     */
    private fun showLimit(reservation: LimitReservationResponse?) {
        limitMerchantId = reservation?.merchant
        // amount is divided by 100, so 12345 becomes 123.45 before toAmount formats it. A missing
        // merchantName falls back to merchant, a missing expiry falls back to the current UTC
        // time, and the timer's finish callback is load.
        state = state.copy(loading = false, status = Status.Finished, limit = reservation?.let {
            CardLimit(
                merchantName = it.merchantName ?: it.merchant,
                limit = (it.amount / 100.0).toAmount(),
                expiresAtUtc = it.expiresAt?.let(LocalDateTime::parse) ?: Time.nowInUTC(),
                lockExtendTime = LOCK_EXTEND_TIME,
                onTimerFinished = ::load,
            )
        })
    }

    /**
     * fail leaves status and limit as they were; it only clears loading and records the error.
     */
    private fun fail(error: ApiError) {
        state = state.copy(loading = false, apiError = error)
    }

    private companion object {
        const val HTTP_NOT_FOUND = 404
        /** Extending opens once less than this is left of the limit's time. */
        val LOCK_EXTEND_TIME = 10.minutes
    }
}
