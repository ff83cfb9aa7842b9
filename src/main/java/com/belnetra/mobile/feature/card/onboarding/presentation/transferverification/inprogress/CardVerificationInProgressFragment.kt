package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

import androidx.compose.runtime.Composable
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.card.onboarding.presentation.ExitOnboardingCardProcessFragment

class CardVerificationInProgressFragment : ExitOnboardingCardProcessFragment(), LoginSecure {
    @Composable
    override fun ViewContent() {
        // Every callback leaves this screen through parentActivity.navigateToFlow except API
        // errors, which go to parentActivity.onApiError. Close opens the dashboard rather than an
        // earlier onboarding step, and a finalized application opens the success flow.
        CardVerificationInProgressScreen(
            onCloseClick = {
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
            },
            onNavigateToError = {
                parentActivity.navigateToFlow(NavigationFlow.CardVerificationFailureFlow)
            },
            onNavigateToSuccessApplied = {
                parentActivity.navigateToFlow(NavigationFlow.CardVerificationSuccessFlow)
            },
            onNavigateToContactCustomer = {
                parentActivity.navigateToFlow(NavigationFlow.CardContactCustomerFlow)
            },
            onNavigateToContactBok = {
                parentActivity.navigateToFlow(NavigationFlow.CardContactBokFlow)
            },
            onApiError = {
                parentActivity.onApiError(it)
            }
        )
    }
}
