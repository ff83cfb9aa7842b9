package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.require

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * lambda_2 reuses lambda_1 as its Surface content, drawing it over the theme background colour.
 */
object ComposableSingletonsCardVerificationTransferRequireScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    CardVerificationTransferContent(false) {
    }
  }

  internal val lambda_2: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.background,
        content = lambda_1)
  }
}
