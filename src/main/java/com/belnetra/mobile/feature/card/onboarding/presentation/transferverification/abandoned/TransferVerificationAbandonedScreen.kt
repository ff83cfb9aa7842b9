/*
 * Shows the screen for an abandoned verification transfer and lets the user ask for a fresh
 * verification URL. The button click goes to the view model's getVerificationUrl. When the view
 * model's state later holds a non-null verificationUrl, the effect hands that URL to the caller's
 * onGetVerificationTransferUrl. The layout lives in a separate composable that holds no state, so
 * the preview can render it with an empty click handler.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.abandoned

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.VerificationTransferViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun TransferVerificationAbandonedScreen(
    onGetVerificationTransferUrl: (VerificationTransferViewModel.VerificationUrl) -> Unit,
) {
    // koinViewModel resolves the view model through Koin, so the request and its resulting URL are
    // kept in the view model rather than in this composable.
    val model = koinViewModel<VerificationTransferViewModel>()
    val verificationUrl = model.state.verificationUrl
    // Runs once for each URL the view model gets, not on every recomposition.
    LaunchedEffect(verificationUrl) {
        // A null URL means none has arrived yet, so the effect does nothing on that run.
        if (verificationUrl != null) {
            onGetVerificationTransferUrl(verificationUrl)
        }
    }

    // A click only starts the request; the URL reaches the caller later through the effect above.
    TransferVerificationAbandonedContent(
        onGetVerificationUrl = {
            model.getVerificationUrl()
        }
    )
}

@Composable
fun TransferVerificationAbandonedContent(
    onGetVerificationUrl: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The image's weight of 1f takes whatever height the texts and button leave, and
        // Arrangement.Bottom keeps those items at the bottom above the 32dp padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a null contentDescription, accessibility services treat the image as
            // decorative.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                painter = painterResource(R.drawable.bg_verification_failure),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth,
                contentDescription = null
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.card_verification_transfer_abandoned_title),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center
            )
            // The 66dp bottom padding sets the gap between the subtitle and the button.
            Text(
                modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 66.dp),
                text = stringResource(R.string.card_verification_transfer_abandoned_subtitle),
                style = MaterialTheme.typography.body1Medium,
                textAlign = TextAlign.Center
            )
            // The arrow icon comes from the shared resources module's R rather than this feature's
            // R.
            PrimaryButtonWithTrailingIcon(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(R.string.card_verification_transfer_abandoned_action_button),
                onClick = onGetVerificationUrl,
                iconId = com.belnetra.mobile.resources.R.drawable.ic_baseline_keyboard_arrow_right_24
            )
        }
    }
}

@PhonePreview
@Composable
fun TransferVerificationAbandonedContentPreview() {
    BelneTraComposeTheme {
        // The empty lambda lets the preview render without Koin or a view model.
        TransferVerificationAbandonedContent(
            onGetVerificationUrl = {}
        )
    }
}
