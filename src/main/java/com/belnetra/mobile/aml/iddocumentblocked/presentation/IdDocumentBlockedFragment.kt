/*
 * Hosts the Compose ID document screen and turns its outcomes into actions: a valid document
 * switches to the dashboard flow, and API errors are handed to the parent activity.
 */
package com.belnetra.mobile.aml.iddocumentblocked.presentation

import androidx.compose.runtime.Composable
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow

class IdDocumentBlockedFragment : ComposableFragment(), LoginSecure {

    @Composable
    override fun ViewContent() {
        IdDocumentBlockedScreen(
            onDocumentValid = ::onDocumentValid,
            onDocumentBlocked = ::onDocumentBlocked,
            onApiError = { parentActivity.onApiError(it) }
        )
    }

    private fun onDocumentValid() {
        parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())
    }

    private fun onDocumentBlocked() {
    }
}
