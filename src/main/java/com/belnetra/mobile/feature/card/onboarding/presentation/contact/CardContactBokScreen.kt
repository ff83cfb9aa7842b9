/*
 * Draws a full-height contact prompt: an illustration, a centred title and subtitle, then two
 * full-width buttons stacked at the bottom. The primary button opens the contact link from string
 * resources in the browser through the local Context. The close button only calls the callback it
 * is given, so the caller decides where to navigate. The preview renders the screen inside the app
 * theme with an empty callback.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.contact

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.onboarding.R as OnboardingR
import com.belnetra.mobile.resources.R

@Composable
fun CardContactBokScreen(
    onCloseClick: () -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The 32dp bottom padding keeps the buttons clear of the screen's bottom edge, and every
        // child is centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weight 1f gives the image all the height left after the texts and buttons are
            // measured. This holds those elements at the bottom and makes the image shrink on
            // short screens, while FillWidth scales it to the full width.
            Image(
                painterResource(R.drawable.bg_verification_warning),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = stringResource(OnboardingR.string.card_contact_bok_title),
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
            // The 66dp bottom padding sets the gap between the subtitle and the primary button.
            Text(
                text = stringResource(OnboardingR.string.card_contact_bok_subtitle),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 66.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1Medium
            )


            // The buttons are emitted straight into this Column, so they share its centring and
            // its placement below the weighted image.
            ActionButtons(onCloseClick)
        }
    }
}


@Composable
private fun ActionButtons(
    onCloseClick: () -> Unit
) {
    // The Context is read during composition because the click lambda runs outside it, where
    // CompositionLocals cannot be read.
    val context = LocalContext.current

    PrimaryButtonWithTrailingIcon(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = stringResource(R.string.contact_BOK),
        onClick = { context.openUrlInBrowser(R.string.url_contact) },
        iconId = R.drawable.ic_keyboard_arrow_right_white_24dp
    )
    SpacerWith(16.dp)
    // Closing does no navigation here; whoever owns the callback decides what happens.
    TertiaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        text = stringResource(R.string.btn_close),
        onClick = onCloseClick
    )
}

/**
 * This is for preview only; the no-op callback means tapping Close does nothing.
 */
@PhonePreview
@Composable
private fun CardContactBokScreenPreview() {
    BelneTraComposeTheme {
        CardContactBokScreen(onCloseClick = {})
    }
}
