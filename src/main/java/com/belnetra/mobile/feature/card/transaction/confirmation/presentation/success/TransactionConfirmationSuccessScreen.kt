/*
 * Shows a full-screen confirmation that a card transaction succeeded: a decorative illustration, a
 * title, a subtitle and a close button. The screen holds no state, and its only interaction is the
 * button, which hands control back to the caller through onCloseClick. A preview renders it inside
 * the app theme with a callback that does nothing.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation.success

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
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.transaction.confirmation.R as CardTR
import com.belnetra.mobile.resources.R

@Composable
fun TransactionConfirmationSuccessScreen(
    onCloseClick: () -> Unit,
) {
    // Bottom arrangement packs the text and button toward the lower edge, above the 32dp bottom
    // padding, while the weighted image fills whatever height is left above them.
    Column(
        modifier = Modifier.fillMaxSize().padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) sizes the illustration from the space left after the other children are
        // measured, so on short screens the image shrinks instead of pushing the button
        // off-screen; a null contentDescription marks it as decorative for accessibility.
        Image(
            painter = painterResource(id = R.drawable.bg_verification_success),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(1f),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        // Title and subtitle come from the card transaction module's resources (CardTR), while the
        // image and the close label come from the shared R.
        Text(
            text = stringResource(id = CardTR.string.card_transaction_success_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center,
        )
        SpacerWith(16.dp)
        Text(
            text = stringResource(id = CardTR.string.card_transaction_success_subtitle),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = MaterialTheme.colors.textWeakColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1Medium,
        )
        SpacerWith(92.dp)
        TertiaryButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            text = stringResource(id = R.string.close),
            onClick = onCloseClick,
        )
    }
}

@PhonePreview
@Composable
fun TransactionConfirmationSuccessScreenPreview() {
    // Wrapping in the theme makes the MaterialTheme typography and colors, such as textWeakColor,
    // resolve in the preview.
    BelneTraComposeTheme {
        TransactionConfirmationSuccessScreen(
            onCloseClick = {},
        )
    }
}
