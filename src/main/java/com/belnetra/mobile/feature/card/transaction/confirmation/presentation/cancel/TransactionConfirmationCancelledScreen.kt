/*
 * Shows the screen for a cancelled card transaction confirmation: a decorative failure
 * illustration, a centred title and subtitle, and a full-width close button. The screen keeps no
 * state. Its only output is the onCloseClick callback, so the caller decides what closing does. A
 * preview renders it inside the app theme.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation.cancel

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
import com.belnetra.mobile.feature.card.transaction.confirmation.R
import com.belnetra.mobile.resources.R as DesignR

@Composable
fun TransactionConfirmationCancelledScreen(
    onCloseClick: () -> Unit,
) {
    // Bottom arrangement and the weighted image work together: the image takes all height the text
    // and button leave free, so those stay pinned 32dp above the bottom edge on any screen size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With weight 1f the image height is whatever space is left over. FillWidth scales it to
        // the full width and centres it, so on short screens it is cropped top and bottom. A null
        // contentDescription marks it as decorative for accessibility services.
        Image(
            painter = painterResource(DesignR.drawable.bg_verification_failure),
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            alignment = Alignment.Center,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        Text(
            text = stringResource(R.string.card_transaction_cancel_title),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )

        SpacerWith(16.dp)

        Text(
            text = stringResource(R.string.card_transaction_cancel_subtitle),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            color = MaterialTheme.colors.textWeakColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1Medium,
        )

        SpacerWith(92.dp)

        // Tapping the button hands straight to onCloseClick, and it is the only user action on
        // this screen.
        TertiaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(DesignR.string.close),
            onClick = onCloseClick,
        )
    }
}

/**
 * The preview wraps the screen in the theme because textWeakColor and body1Medium are read from
 * MaterialTheme. It passes a no-op close callback.
 */
@PhonePreview
@Composable
fun TransactionConfirmationCancelledScreenPreview() {
    BelneTraComposeTheme {
        TransactionConfirmationCancelledScreen(
            onCloseClick = {},
        )
    }
}
