/*
 * Four fragments, each hosting one Compose screen of the PEP verification flow and turning its
 * callbacks into navigation. The intro leads to the form; the form opens the description or, once
 * done, the success screen. Closing from the intro, form or success screen switches to the
 * dashboard through closeFlow, and the description pops back to the form. API errors from the form
 * go to the activity's error handler. The action ids come from the base module's R.
 */
package com.belnetra.mobile.feature.pep.verification.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.pep.verification.presentation.description.PepVerificationDescriptionScreen
import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationScreen
import com.belnetra.mobile.feature.pep.verification.presentation.intro.PepIntroScreen
import com.belnetra.mobile.feature.pep.verification.presentation.success.VerificationSuccessScreen

/** Closing the PEP verification flow, from any of its screens, ends at the dashboard. */
private fun ComposableFragment.closeFlow() = parentActivity.navigateToFlow(NavigationFlow.DashboardFlow())

class PepIntroFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        PepIntroScreen(
            onCloseClick = { closeFlow() },
            onMoveForward = { findNavController().navigate(R.id.action_to_pep_verification_form) },
        )
    }
}

class PepVerificationFormFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        PepVerificationScreen(
            onCloseClick = { closeFlow() },
            onWhoIsPepClick = { findNavController().navigate(R.id.action_to_pep_verification_description) },
            onNavigateToSuccess = { findNavController().navigate(R.id.action_to_pep_verification_success) },
            onApiError = { parentActivity.onApiError(it) },
        )
    }
}

class PepVerificationDescriptionFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        PepVerificationDescriptionScreen(onBackClick = { findNavController().popBackStack() })
    }
}

class PepVerificationSuccessFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        VerificationSuccessScreen(onCloseClick = { closeFlow() })
    }
}
