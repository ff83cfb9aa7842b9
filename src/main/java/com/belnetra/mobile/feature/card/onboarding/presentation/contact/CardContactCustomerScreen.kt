/*
 * Draws a full-screen notice with an illustration, a title, a subtitle and a close button, and
 * leaves the close action to the caller. An outer column that fills the screen holds an inner
 * column that stacks everything from the bottom and centres it horizontally. The image is the only
 * weighted child, so it takes whatever height the texts and button leave. A preview renders the
 * screen inside the app theme with a close action that does nothing.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.resources.R as CommonR

@Composable
internal fun CardContactCustomerScreen(
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 32dp bottom padding keeps the close button clear of the screen edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weight 1f hands the image all vertical space left after the texts and button are
            // measured, and FillWidth scales it to the full width while keeping its aspect ratio;
            // the null description marks it as decorative for accessibility.
            Image(
                painter = painterResource(id = R.drawable.ic_contact_bg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = stringResource(R.string.card_contact_customer_title),
                modifier = Modifier.padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
            // The 66dp bottom padding sets the gap between the subtitle and the close button.
            Text(
                text = stringResource(R.string.card_contact_customer_subtitle),
                modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 66.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1Medium
            )
            // The button label comes from the shared resources module, while the texts above use
            // this feature's own strings.
            TertiaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(id = CommonR.string.btn_close),
                onClick = onCloseClick,
            )
        }
    }
}

@PhonePreview
@Composable
fun CardContactCustomerScreenPreview() {
    BelneTraComposeTheme {
        CardContactCustomerScreen(
            onCloseClick = {},
        )
    }
}
