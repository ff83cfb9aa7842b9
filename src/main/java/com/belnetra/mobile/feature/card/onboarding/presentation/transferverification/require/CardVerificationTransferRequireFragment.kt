package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.require

import androidx.compose.runtime.Composable
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.TransferVerificationResultHandlerFragment

/**
 * The verification transfer step of the card application.
 *
 * Extends [TransferVerificationResultHandlerFragment]:
 * 1. **UI**: shows [CardVerificationTransferScreen].
 * 2. **Bridge**: hands the parent's [launchTransferVerification] down to the screen.
 *
 * @see TransferVerificationResultHandlerFragment
 * @see CardVerificationTransferScreen
 */
class CardVerificationTransferRequireFragment : TransferVerificationResultHandlerFragment() {

    /** The content of the verification transfer screen.
     *
     * @see CardVerificationTransferScreen()
     * */
    @Composable
    override fun ViewContent() {
        // The screen only receives a lambda, so it never holds the fragment. Each value it emits
        // is forwarded unchanged to launchTransferVerification, and that function is defined by
        // the parent class.
        CardVerificationTransferScreen { launchTransferVerification(it) }
    }

}
