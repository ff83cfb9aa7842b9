/*
 * Renders a static, scrollable explanation screen built only from string resources, under a
 * toolbar whose leading icon calls the supplied back callback. The entry point just forwards that
 * callback to the content composable. The content stacks a title, a paragraph, a numbered list and
 * three more paragraphs, with fixed 8 dp gaps. List rows reuse the paragraph text style. No state
 * is held beyond the remembered scroll position.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.captionS
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithLeadingIcon
import com.belnetra.mobile.feature.pep.verification.R

@Composable
internal fun PepVerificationDescriptionScreen(
    onBackClick: () -> Unit,
) {
    // The callback passes through unchanged, so the caller alone decides what going back does.
    WhoIsPepScreenContent(onBackClick)
}

@Composable
internal fun WhoIsPepScreenContent(
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithLeadingIcon(
            title = stringResource(id = R.string.who_is_pep_screen_top_bar_title),
            iconResId = com.belnetra.mobile.resources.R.drawable.ic_circle_left,
            onLeadingIconAction = onBackClick,
            0.dp
        )
        // The toolbar sits outside this column, so only the body scrolls and the toolbar stays at
        // the top. Padding comes before verticalScroll, so the 24 dp margins frame the scrolling
        // area rather than scrolling with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = stringResource(R.string.who_is_pep_screen_title),
                style = MaterialTheme.typography.h4
            )
            SpacerWith(size = 8.dp)
            InfoText(R.string.who_is_pep_screen_info_1)
            SpacerWith(size = 8.dp)
            // The order of these calls is the on-screen order, so the list always sits between the
            // first and second paragraphs.
            PepPoints()
            SpacerWith(size = 8.dp)
            InfoText(R.string.who_is_pep_screen_info_2)
            SpacerWith(size = 8.dp)
            InfoText(R.string.who_is_pep_screen_info_3)
            SpacerWith(size = 8.dp)
            InfoText(R.string.who_is_pep_screen_info_4)
        }
    }
}

// Numbered list of PEP categories, numbering starts at 1
@Composable
private fun PepPoints() {
    getPepPoints().forEachIndexed { index, stringId ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // forEachIndexed gives zero-based indexes, so index 9 (row_10) is shown as "10".
            Text(
                text = index.plus(1).toString(),
                modifier = Modifier.padding(end = 8.dp),
                color = MaterialTheme.colors.textWeakColor,
                style = MaterialTheme.typography.captionS
            )
            // The Row aligns to the top, so an entry that wraps keeps its first line level with
            // its number.
            InfoText(stringId)
        }
    }
}

@Composable
private fun InfoText(
    stringId: Int
) {
    Text(
        text = stringResource(stringId),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.captionS
    )
}

/**
 * Returns a new list of ten resource ids on each call. The list order alone sets each entry's
 * number.
 */
@Composable
private fun getPepPoints(): List<Int> {
    return listOf(
        R.string.who_is_pep_screen_pep_info_row_1,
        R.string.who_is_pep_screen_pep_info_row_2,
        R.string.who_is_pep_screen_pep_info_row_3,
        R.string.who_is_pep_screen_pep_info_row_4,
        R.string.who_is_pep_screen_pep_info_row_5,
        R.string.who_is_pep_screen_pep_info_row_6,
        R.string.who_is_pep_screen_pep_info_row_7,
        R.string.who_is_pep_screen_pep_info_row_8,
        R.string.who_is_pep_screen_pep_info_row_9,
        R.string.who_is_pep_screen_pep_info_row_10
    )
}

@PhonePreview
@Composable
private fun WhoIsPepScreenContentPreview() {
    BelneTraComposeTheme {
        // An empty lambda is passed because the preview has no navigation to perform.
        WhoIsPepScreenContent(onBackClick = {})
    }
}
