/*
 * Shows a loading overlay: a box fills all available space with the theme's loading background
 * colour and centres a large green circular indicator. The caller's modifier is applied first and
 * fillMaxSize and the background are chained after it.
 */
package com.belnetra.mobile.common.compose.ui.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.PP_green
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.progressLoadingBackground

@Composable
fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.progressLoadingBackground),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the indicator spins indefinitely; it is a fixed 150dp
        // wide with an 8dp stroke on every screen size.
        CircularProgressIndicator(
            modifier = Modifier.size(150.dp),
            color = PP_green,
            strokeWidth = 8.dp
        )
    }
}

//region preview

@PhonePreview
@Composable
private fun LoadingContentPreview() {
    // The theme wrapper is needed because the background colour is read from MaterialTheme.colors.
    BelneTraComposeTheme {
        LoadingContent()
    }
}

//endregion
