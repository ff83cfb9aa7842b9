/*
 * Polls the stored card application status on a fixed delay and maps the first settled status to a
 * navigation flag or an API error in Compose-observed state. Polling starts at construction; each
 * round launches a coroutine that waits, reads one status and either relaunches itself or writes
 * state. Ready triggers the finalize call, whose result picks success or error.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.belnetra.mobile.base.data.local.UserCardInfoProvider
import com.belnetra.mobile.base.domain.model.CardStatusModel
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.networking.base.ApiError
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class CardVerificationInProgressViewModel(
    private val delayBetweenChecks: DelayBetweenChecks,
    private val cardInfoProvider: UserCardInfoProvider,
    private val cardApplicationUseCase: CardApplicationUseCase
) : ViewModel() {

    companion object {
        /**
         * DelayBetweenChecksImpl waits this long, so a status that stays pending for three reads
         * gives the first result no sooner than 15 seconds after creation.
         */
        val DELAY_BETWEEN_CHECK = 5.seconds
    }

    /**
     * Holds only the latest round, since each pending status replaces it with a newly launched
     * job.
     */
    private var job: Job? = null

    /**
     * Flags only go from false to true here; nothing in this class resets them.
     */
    var state by mutableStateOf(State())
        private set

    init {
        checkCardApplicationStatus()
    }

    fun stopChecking() {
        job?.cancel()
        job = null
    }

    private fun checkCardApplicationStatus() {
        job = viewModelScope.launch {
            if (!isActive) return@launch
            delayBetweenChecks.delay()
            // first() takes one snapshot of the flow per round rather than collecting updates.
            val cardApplicationStatus = cardInfoProvider.getCardApplicationInfo().first().status
            // Any status not listed below ends polling without touching state.
            when (cardApplicationStatus) {
                CardStatusModel.Status.VerificationTransferFailure -> state = state.copy(navigateToError = true)
                CardStatusModel.Status.Ready -> finalizeCardApplication()
                CardStatusModel.Status.Failure, CardStatusModel.Status.RequireBokContact -> state = state.copy(navigateToContactBok = true)
                CardStatusModel.Status.RequireCustomerPepContact -> state = state.copy(navigateToContactCustomer = true)
                // Still pending: poll again after the next delay
                CardStatusModel.Status.Started,
                CardStatusModel.Status.NotStarted,
                CardStatusModel.Status.RequireVerificationTransfer,
                CardStatusModel.Status.Finished,
                CardStatusModel.Status.VerificationTransferInProgress -> checkCardApplicationStatus()
                else -> Unit
            }
        }
    }

    private suspend fun finalizeCardApplication() {
        when (val res = cardApplicationUseCase.postFinalize()) {
            is Either.Right -> state = state.copy(navigateToSuccessApplied = true)
            is Either.Left -> state = state.copy(apiError = res.value)
        }
    }

    data class State(
        val apiError: ApiError? = null,
        val navigateToError: Boolean = false,
        val navigateToSuccessApplied : Boolean = false,
        val navigateToContactCustomer: Boolean = false,
        val navigateToContactBok: Boolean = false
    )
}
