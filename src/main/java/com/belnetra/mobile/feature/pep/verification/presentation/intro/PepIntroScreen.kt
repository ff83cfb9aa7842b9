/*
 * Shows the intro screen of the PEP verification flow: a close toolbar, a decorative image, a
 * title with a message, and a continue button. It holds no state, and navigation is left to the
 * caller: the close icon calls onCloseClick and the button calls onMoveForward.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.intro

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
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithLeadingIcon
import com.belnetra.mobile.feature.pep.verification.R
import com.belnetra.mobile.resources.R as CommonR

@Composable
internal fun PepIntroScreen(
    onCloseClick: () -> Unit,
    onMoveForward: () -> Unit
) {
    // Adds nothing of its own, and the preview below renders the content directly.
    PepIntroContent(onCloseClick, onMoveForward)
}

@Composable
internal fun PepIntroContent(
    onCloseClick: () -> Unit,
    onMoveForward: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Toolbar with an empty title string, whose round close icon is bound to onCloseClick.
        ToolbarWithLeadingIcon(
            "",
            CommonR.drawable.ic_close_round,
            onCloseClick,
            0.dp
        )
        // A null content description keeps this decorative image out of accessibility services,
        // and FillWidth scales it to the screen width while keeping its aspect ratio, so its
        // height varies with the device.
        Image(
            painter = painterResource(R.drawable.bg_intro_dots),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )

        // weight(1f) gives this column all the height left after the toolbar, image and button,
        // which pins the button to the bottom and centers the two texts vertically in that gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.pep_intro_screen_title),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center
            )

            SpacerWith(16.dp)

            Text(
                text = stringResource(R.string.pep_intro_screen_message),
                color = MaterialTheme.colors.textWeakColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1Medium
            )
        }
        // Continue button with a forward arrow, sitting 32 dp above the bottom edge.
        PrimaryButtonWithTrailingIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
            text = stringResource(CommonR.string.btn_continue),
            onClick = onMoveForward,
            iconId = CommonR.drawable.ic_arrow_forward
        )
    }
}

@Composable
@PhonePreview
private fun PepIntroContentPreview() {
    // The preview passes no-op callbacks, so tapping close or continue there does nothing.
    BelneTraComposeTheme {
        PepIntroContent({}, {})
    }
}
