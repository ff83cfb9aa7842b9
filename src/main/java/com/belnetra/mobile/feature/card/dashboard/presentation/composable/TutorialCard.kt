/*
 * Draws the dashboard tutorial card: a rounded panel with a title, a close icon, a subtitle and a
 * forward-arrow text button. The card holds no state of its own. The close icon calls
 * onHideTutorialClick and the button calls onHowCardWorksClick, so the caller decides whether the
 * card stays on screen. Background, text and icon colors are picked from isSystemInDarkTheme(), so
 * they follow the device's dark-mode setting.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.ViewPreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.black
import com.belnetra.mobile.common.compose.theme.gray_50
import com.belnetra.mobile.common.compose.theme.gray_800
import com.belnetra.mobile.common.compose.theme.gray_900
import com.belnetra.mobile.common.compose.theme.gray_300
import com.belnetra.mobile.common.compose.theme.white
import com.belnetra.mobile.common.compose.ui.component.button.TextButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.dashboard.R
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * The expression body returns the Column directly. Shape and typography come from MaterialTheme,
 * so they depend on the enclosing theme.
 */
@Composable
fun TutorialCard(
    onHideTutorialClick: () -> Unit,
    onHowCardWorksClick: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(
            color = if (isSystemInDarkTheme()) gray_800 else gray_50,
            shape = MaterialTheme.shapes.medium,
        )
        .padding(24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the title all the width the icon leaves, so a long title wraps instead
        // of pushing the close icon off the card.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.card_dashboard_how_card_works_title),
                color = if (isSystemInDarkTheme()) white else black,
                style = MaterialTheme.typography.h4,
            )
        }
        // The tap area is only the icon's own bounds, because no padding or minimum size is added.
        // With a null contentDescription, accessibility services give the icon no spoken label.
        Icon(
            painter = painterResource(id = ResourcesR.drawable.baseline_close_24dp),
            modifier = Modifier.clickable { onHideTutorialClick() },
            contentDescription = null,
            tint = if (isSystemInDarkTheme()) white else black,
        )
    }
    // Adds 8dp between the header and the subtitle. The 24dp spacer below separates the subtitle
    // from the button.
    SpacerWith(8.dp)
    Text(
        text = stringResource(id = R.string.card_dashboard_how_card_works_subtitle),
        color = if (isSystemInDarkTheme()) gray_300 else gray_900,
        style = MaterialTheme.typography.body2,
    )
    SpacerWith(24.dp)
    // The button receives the callback unchanged, so each tap calls onHowCardWorksClick once with
    // no extra handling here.
    TextButtonWithTrailingIcon(
        text = stringResource(id = R.string.card_dashboard_how_card_works_button_text),
        onClick = onHowCardWorksClick,
        iconId = ResourcesR.drawable.ic_arrow_forward_green
    )
}

@ViewPreview
@Composable
fun HowCardWorksViewPreview() {
    // The theme wrapper lets MaterialTheme shapes and typography resolve in the preview. The empty
    // lambdas make taps do nothing.
    BelneTraComposeTheme {
        TutorialCard(
            onHideTutorialClick = {},
            onHowCardWorksClick = {}
        )
    }
}
