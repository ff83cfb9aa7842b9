/*
 * Shows the transfer verification success screen and sends the user to the card agreement success
 * flow from it. Both the screen's next action and the system back press go through the same
 * navigation method. API errors reported by the screen are handed to the parent activity.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.success

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable

import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.card.onboarding.presentation.ExitOnboardingCardProcessFragment

class CardVerificationSuccessFragment : ExitOnboardingCardProcessFragment(), LoginSecure {

  /**
   * Created enabled, so a back press is intercepted and does not pop this fragment; it goes to the
   * same flow as the next button.
   */
  override val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = navigateToCardAgreementSuccessFlow()
  }

  @Composable
  override fun ViewContent() = CardVerificationSuccessScreen(
    onNextClick = ::navigateToCardAgreementSuccessFlow,
    onError = { parentActivity.onApiError(it) },
  )

  private fun navigateToCardAgreementSuccessFlow() {
    parentActivity.navigateToFlow(NavigationFlow.CardAgreementSuccessFlow)
  }
}
