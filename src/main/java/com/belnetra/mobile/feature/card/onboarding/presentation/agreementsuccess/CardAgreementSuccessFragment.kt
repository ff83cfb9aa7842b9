package com.belnetra.mobile.feature.card.onboarding.presentation.agreementsuccess

import androidx.compose.runtime.Composable
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.card.onboarding.presentation.ExitOnboardingCardProcessFragment

/** The card application's end: the new card, and Proceed to it on the dashboard's card panel. */
class CardAgreementSuccessFragment : ExitOnboardingCardProcessFragment(), LoginSecure {

    @Composable
    override fun ViewContent() = CardAgreementSuccessScreen(
        notificationId = arguments?.getString("notificationId"),
        onBtnProceedClick = {
            parentActivity.navigateToFlow(NavigationFlow.DashboardFlow(navigateTo = NavigationFlow.DashboardFlow.Destination.CardPanel))
        },
    )
}
