package com.belnetra.mobile.feature.card.onboarding.presentation

import androidx.activity.OnBackPressedCallback
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow

/** A card screen past the application's steps: back leaves the card process for the dashboard. */
abstract class ExitOnboardingCardProcessFragment : ComposableFragment() {

    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
    }
}
