/*
 * Launches an external verification activity and turns its outcome into navigation on the parent
 * activity. Subclasses call launchTransferVerification with the URLs from
 * VerificationTransferViewModel. The launcher, registered at construction, receives the result and
 * picks one of three flows from the result code and the returned result_url extra.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import com.belnetra.mobile.base.presentation.activity.BelneTraSdkActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.card.onboarding.presentation.ExitOnboardingCardProcessFragment

abstract class TransferVerificationResultHandlerFragment : ExitOnboardingCardProcessFragment() {

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult?.resultCode) {
                Activity.RESULT_OK -> {
                    when {
                        // A result_url containing "/success" leads to the in-progress flow; any
                        // other URL, or a missing extra, leads to the failure flow.
                        activityResult.data?.getStringExtra("result_url")
                            ?.contains(VerificationResultType.Success.suffix) == true ->
                            parentActivity.navigateToFlow(NavigationFlow.CardVerificationInProgressFlow)
                        else ->
                            parentActivity.navigateToFlow(NavigationFlow.CardVerificationFailureFlow)
                    }
                }
                Activity.RESULT_CANCELED ->
                    parentActivity.navigateToFlow(NavigationFlow.CardVerificationTransferAbandonedFlow)
            }
        }

    protected fun launchTransferVerification(url: VerificationTransferViewModel.VerificationUrl) {
        activityLauncher.launch(
            BelneTraSdkActivity.newIntent(
                requireContext(),
                url.verificationUrl,
                url.verificationSuccessUrl,
                url.verificationFailureUrl
            )
        )
    }
}
