/*
 * Holds two preview lambdas for the transfer-required content: one renders it alone, the other
 * renders it on the theme background.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.require

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * transferRequiredContentOnBackgroundPreview reuses transferRequiredContentPreview as its Surface
 * content, drawing it over the theme background colour.
 */
object ComposableSingletonsCardVerificationTransferRequireScreenKt {
  /**
   * Renders CardVerificationTransferContent with false as its first argument and an empty trailing
   * lambda, so any callback fired in the preview does nothing.
   */
  internal val transferRequiredContentPreview: @Composable () -> Unit = {
    CardVerificationTransferContent(false) {
    }
  }

  internal val transferRequiredContentOnBackgroundPreview: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colors.background,
        content = transferRequiredContentPreview)
  }
}
