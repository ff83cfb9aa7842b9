/*
 * Wraps the contact-customer screen in a fragment that implements LoginSecure, and wires the
 * screen's close button to send the parent activity to the dashboard flow.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.contact

import androidx.compose.runtime.Composable
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow

class CardContactCustomerFragment : ComposableFragment(), LoginSecure {

    @Composable
    override fun ViewContent() {
        // Each close tap builds a new DashboardFlow; the screen holds no navigation logic of its
        // own.
        CardContactCustomerScreen(
            onCloseClick = {
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
            },
        )
    }
}
