package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

import androidx.compose.runtime.Composable
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.card.onboarding.presentation.ExitOnboardingCardProcessFragment
import com.belnetra.mobile.networking.base.ApiError

class CardVerificationInProgressFragment : ExitOnboardingCardProcessFragment(), LoginSecure {
    @Composable
    override fun ViewContent() {
        // Every callback leaves this screen through parentActivity.navigateToFlow except API
        // errors, which go to parentActivity.onApiError. Back opens the dashboard rather than an
        // earlier onboarding step, and accepting after a failed verification opens the success
        // flow.
        CardVerificationInProgressScreen(
            onBackClicked = {
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
            },
            onVerificationFailedDecline = {
                parentActivity.navigateToFlow(NavigationFlow.CardVerificationFailureFlow)
            },
            onVerificationFailedAccept = {
                parentActivity.navigateToFlow(NavigationFlow.CardVerificationSuccessFlow)
            },
            onContactCustomerClicked = {
                parentActivity.navigateToFlow(NavigationFlow.CardContactCustomerFlow)
            },
            onContactBOKClicked = {
                parentActivity.navigateToFlow(NavigationFlow.CardContactBokFlow)
            },
            onApiError = { it: ApiError ->
                parentActivity.onApiError(it)
            }
        )
    }
}
