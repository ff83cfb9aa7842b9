/*
 * Suspends the calling coroutine for the view model's fixed check interval, five seconds.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

import kotlinx.coroutines.delay

class DelayBetweenChecksImpl: DelayBetweenChecks {
    override suspend fun delay() {
        delay(CardVerificationInProgressViewModel.DELAY_BETWEEN_CHECK)
    }
}
