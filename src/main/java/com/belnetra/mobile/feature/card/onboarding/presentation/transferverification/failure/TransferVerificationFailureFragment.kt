/*
 * Shows the transfer verification failure screen for the notification id passed in the navigation
 * arguments. Closing the screen moves the user to the dashboard flow, and API errors from the
 * screen go to the parent activity's error handling.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.failure

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs

import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.card.onboarding.presentation.ExitOnboardingCardProcessFragment

class TransferVerificationFailureFragment : ExitOnboardingCardProcessFragment(), LoginSecure {

    /**
     * Read from the fragment's navigation arguments, so notificationId is null when no value was
     * passed.
     */
    private val args: TransferVerificationFailureFragmentArgs by navArgs()

    @Composable
    override fun ViewContent() {
        TransferVerificationFailureScreen(
            notificationId = args.notificationId,
            onClose = {
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
            },
            onApiError = {
                parentActivity.onApiError(it)
            }
        )
    }
}
