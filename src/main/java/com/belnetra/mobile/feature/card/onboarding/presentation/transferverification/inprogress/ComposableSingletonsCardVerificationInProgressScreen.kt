package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * inProgressContentPreview renders the content with an empty callback.
 * inProgressContentOnBackgroundPreview places it on a Surface with the theme background.
 */
object ComposableSingletonsCardVerificationInProgressScreen {
  internal val inProgressContentPreview: @Composable () -> Unit = {
    CardVerificationInProgressContent {}
  }


  internal val inProgressContentOnBackgroundPreview: @Composable () -> Unit = {
    Surface(
      color = MaterialTheme.colors.background,
      content = inProgressContentPreview,
    )
  }


}
