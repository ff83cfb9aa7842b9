/*
 * Shows a static confirmation screen once verification has succeeded: a decorative picture at the
 * top, a title and subtitle beneath it, and a close button at the bottom. The public composable
 * only forwards the close callback into a private content composable, which the preview also
 * renders inside the app theme. No state is held here, and what closing does is left entirely to
 * the caller's callback.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.pep.verification.R

/**
 * Entry point for navigation; the caller decides what happens when the user closes the screen.
 */
@Composable
fun VerificationSuccessScreen(
    onCloseClick: () -> Unit
) {

    VerificationSuccessContent(
        onCloseClick = onCloseClick
    )
}

@Composable
private fun VerificationSuccessContent(
    onCloseClick: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The unweighted button is measured first, then the leftover height is split by weight 1 :
        // 0.7, so the picture gets about 59% (1 / 1.7) and the text block about 41%. A null
        // description marks the picture as decorative for screen readers, and FillWidth keeps its
        // aspect ratio, so a picture taller than its share is centered and clipped.
        Image(
            painter = painterResource(id = R.drawable.bg_success_check),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(.7f)
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Center alignment acts on the lines inside the text's own width; the block itself
            // sits at the column's start.
            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(id = R.string.verification_success_screen_title),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )

            SpacerWith(24.dp)

            Text(
                modifier = Modifier.padding(horizontal = 24.dp),
                style = MaterialTheme.typography.body1Medium,
                color = MaterialTheme.colors.textWeakColor,
                text = stringResource(id = R.string.verification_success_screen_subtitle),
                textAlign = TextAlign.Center
            )
        }

        // The close label comes from the shared resources module, not this feature's R.
        TertiaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
            text = stringResource(id = com.belnetra.mobile.resources.R.string.close),
            onClick = onCloseClick
        )
    }
}

/**
 * Renders the content with an empty close callback, for design-time preview only.
 */
@PhonePreview
@Composable
private fun VerificationSuccessContentPreview() {

    BelneTraComposeTheme {

        VerificationSuccessContent(
            onCloseClick = {},
        )
    }
}
