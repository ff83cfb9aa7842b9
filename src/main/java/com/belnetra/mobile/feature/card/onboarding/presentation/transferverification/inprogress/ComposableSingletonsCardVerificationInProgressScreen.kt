package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * lambda_1 renders the content with an empty callback. lambda_2 places it on a Surface with the
 * theme background.
 */
object ComposableSingletonsCardVerificationInProgressScreen {
  internal var lambda_1: @Composable () -> Unit = {
    CardVerificationInProgressContent {}
  }


  internal var lambda_2: @Composable () -> Unit = {
    Surface(
      color = MaterialTheme.colors.background,
      content = lambda_1,
    )
  }


}
