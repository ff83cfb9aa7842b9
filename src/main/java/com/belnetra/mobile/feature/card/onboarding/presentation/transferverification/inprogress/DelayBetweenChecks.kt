package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

/**
 * Injected into the view model, so the wait between status checks can be swapped.
 */
interface DelayBetweenChecks {
    /** Delays it's execution for specific amount of time */
    suspend fun delay()
}
