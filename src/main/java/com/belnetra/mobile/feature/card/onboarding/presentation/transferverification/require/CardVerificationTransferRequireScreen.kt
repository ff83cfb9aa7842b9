/*
 * Shows a screen asking the user to make a verification transfer: an image, a title, a subtitle
 * and a continue button. The stateful screen gets its view model from Koin, passes the loading
 * flag to the stateless content, and wires the button to ask the view model for a verification
 * URL. When the view model's state holds a URL, an effect passes it to the caller's callback.
 * Because the content takes only plain values and a lambda, the preview can draw it without a view
 * model.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.require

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
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.VerificationTransferViewModel

import org.koin.androidx.compose.koinViewModel

/**
 * Entry point: the caller decides what to do with the URL, and this screen only requests and
 * forwards it.
 */
@Composable
fun CardVerificationTransferScreen(
    onGetVerificationTransferUrl: (VerificationTransferViewModel.VerificationUrl) -> Unit,
) {
    val viewModel: VerificationTransferViewModel = koinViewModel()
    val verificationUrl = viewModel.state.verificationUrl
    // Runs once for each URL the view model gets, not on every recomposition.
    LaunchedEffect(verificationUrl) {
        // A null URL means none has been fetched yet, so the callback is skipped.
        if (verificationUrl != null) {
            onGetVerificationTransferUrl.invoke(verificationUrl)
        }
    }

    // The button does not return the URL directly; it starts the request, and the URL reaches the
    // caller only later, through the state and the effect above.
    CardVerificationTransferContent(
        loading = viewModel.state.loading,
        onMakeVerificationTransfer = { viewModel.getVerificationUrl() },
    )
}

@Composable
fun CardVerificationTransferContent(
    loading: Boolean,
    onMakeVerificationTransfer: () -> Unit,
) {
    // The loading view is added next to the column rather than replacing it, so the image, texts
    // and button are composed in both states.
    if (loading) {
        LoadingContent()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The weight lets the image fill whatever height the texts, spacers and button leave over,
        // which keeps those pinned to the bottom of the screen.
        Image(
            painter = painterResource(com.belnetra.mobile.feature.card.onboarding.R.drawable.bg_verification_required),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )

        Title()

        SpacerWith(16.dp)

        Subtitle()

        SpacerWith(60.dp)

        PrimaryButtonWithTrailingIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(id = com.belnetra.mobile.resources.R.string.btn_continue),
            iconId = com.belnetra.mobile.resources.R.drawable.ic_baseline_keyboard_arrow_right_24,
            onClick = onMakeVerificationTransfer,
        )
    }
}

@Composable
private fun Title() {
    Text(
        modifier = Modifier.padding(horizontal = 24.dp),
        text = stringResource(R.string.card_verification_transfer_required_title),
        style = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Subtitle() {
    Text(
        modifier = Modifier.padding(horizontal = 24.dp),
        text = stringResource(R.string.card_verification_transfer_required_subtitle),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body1Medium,
        textAlign = TextAlign.Center
    )
}

/**
 * Preview with loading off and a no-op click, so only the static layout is shown.
 */
@PhonePreview
@Composable
fun CardVerificationTransferContentPreview() {
    BelneTraComposeTheme {
        CardVerificationTransferContent(
            loading = false,
            onMakeVerificationTransfer = {},
        )
    }
}
