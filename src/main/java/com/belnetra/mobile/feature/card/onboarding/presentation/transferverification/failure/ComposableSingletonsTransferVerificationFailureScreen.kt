package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.failure

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Both callbacks do nothing, so close taps and API errors have no effect here.
 */
internal val failureScreenPreview: @Composable () -> Unit = {
    TransferVerificationFailureScreen(
        notificationId = "some id",
        onClose = { },
        onApiError = {},
    )
}
/**
 * Renders the screen on the theme's background colour.
 */
internal val failureScreenOnBackgroundPreview: @Composable () -> Unit = {
    Surface(
        color = MaterialTheme.colors.background,
        content = failureScreenPreview
    )
}
