/*
 * Draws the top of the tutorial pager, with a row of progress segments (one per page) above a
 * title and a close icon. PagerTopBar stacks PagerIndicators over PagerHeader. The indicators read
 * the model's pager state when they compose, so the segments follow the current page. The header
 * only passes a tap on the close icon to the caller's callback. A preview renders the header alone
 * inside the app theme.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.composable.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.activeIndicatorColor
import com.belnetra.mobile.common.compose.theme.inactiveIndicatorColor
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.feature.card.dashboard.R
import com.belnetra.mobile.feature.card.dashboard.data.model.TutorialPagerModel

/**
 * Puts the indicators first so the progress segments sit above the title, inside 48dp of top
 * padding and 24dp of bottom padding.
 */
@Composable
internal fun PagerTopBar(model: TutorialPagerModel, onCloseClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 48.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PagerIndicators(model)
        PagerHeader(onCloseClick)
    }
}

@Composable
private fun PagerIndicators(model: TutorialPagerModel) {
    Row(
        modifier = Modifier
            .height(24.dp)
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Draws one segment per entry in pageList, so an empty list leaves the row blank. For
        // example, with three pages and currentPage 1, segments 0 and 1 are active and segment 2
        // is inactive.
        for (index in model.pageList.indices) {
            // Pages up to and including the current one are shown as active
            val pageCompletionIndicatorColor =
                if (model.pagerState.currentPage >= index) {
                    MaterialTheme.colors.activeIndicatorColor
                } else {
                    MaterialTheme.colors.inactiveIndicatorColor
                }

            // Padding comes before background, so each bar is drawn inside a 2dp margin that shows
            // as a gap between segments. Weight 1F shares the row width equally, and four pages
            // each get a quarter of the width left after the 24dp side padding. With top
            // alignment, the 2dp bars sit at the top of the 24dp row.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(0.dp))
                    .background(pageCompletionIndicatorColor)
                    .weight(1F)
                    .height(2.dp)
            )
        }
    }
}

@Composable
private fun PagerHeader(onCloseClick: () -> Unit) {
    // SpaceBetween pushes the title to the left edge and the close icon to the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.card_dashboard_how_card_works_title),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.h4
        )
        Icon(
            painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.baseline_close_24dp),
            contentDescription = null,
            modifier = Modifier.clickable { onCloseClick() },
            tint = MaterialTheme.colors.onSurface
        )
    }
}

@PhonePreview
@Composable
private fun PagerHeaderPreview() {
    BelneTraComposeTheme {
        // The trailing lambda is an empty close callback, so tapping the icon in the preview does
        // nothing.
        PagerHeader {}
    }
}
