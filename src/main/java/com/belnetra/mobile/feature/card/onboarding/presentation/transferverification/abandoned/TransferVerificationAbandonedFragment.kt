/*
 * Renders a Compose screen and passes each value from the screen's onGetVerificationTransferUrl
 * callback to the inherited launchTransferVerification.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.abandoned

import androidx.compose.runtime.Composable
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.TransferVerificationResultHandlerFragment

class TransferVerificationAbandonedFragment : TransferVerificationResultHandlerFragment(),
    LoginSecure {

    @Composable
    override fun ViewContent() {
        // The screen only reports the value, and the base class does the launching, so this
        // fragment holds no state of its own.
        TransferVerificationAbandonedScreen(
            onGetVerificationTransferUrl = {
                launchTransferVerification(it)
            }
        )
    }
}
