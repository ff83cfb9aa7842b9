/*
 * Wraps the contact screen in a fragment that also implements LoginSecure, and turns the screen's
 * close action into navigation to the dashboard.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.contact

import androidx.compose.runtime.Composable
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow

class CardContactBokFragment : ComposableFragment(), LoginSecure {

    @Composable
    override fun ViewContent() {
        // Close passes navigation to the parent activity, which switches to a new dashboard flow.
        CardContactBokScreen(
            onCloseClick = {
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
            }
        )
    }
}
