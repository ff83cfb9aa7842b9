/*
 * Hosts the define-limit screen in a fragment that implements LoginSecure. It maps the screen's
 * four navigation callbacks to NavController actions or to an activity-level flow change.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow

class DefineLimitFragment : ComposableFragment(), LoginSecure {

    @Composable
    override fun ViewContent() {
        DefineLimitScreen(
            navigateToBack = { findNavController().popBackStack() },
            navigateToSuccessScreen = {
                findNavController().navigate(DefineLimitFragmentDirections.actionDefineLimitToSuccess(it.name))
            },
            navigateToFailureScreen = { findNavController().navigate(DefineLimitFragmentDirections.actionDefineLimitToFailure()) },
            navigateToCardPanelScreen = {
                parentActivity.navigateToFlow(NavigationFlow.DashboardFlow(navigateTo = NavigationFlow.DashboardFlow.Destination.CardPanel))
            }
        )
    }
}
