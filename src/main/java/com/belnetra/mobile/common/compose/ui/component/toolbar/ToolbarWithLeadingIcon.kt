/*
 * Draws two elevated header bars for full-screen flows. One has a large tappable icon over an
 * optional title; the other has a tappable icon-and-label row over a progress bar. Both wrap a
 * padded column on the theme background in a Surface that casts the shadow, and they leave every
 * action to the caller's lambdas.
 */
package com.belnetra.mobile.common.compose.ui.component.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.theme.activeIndicatorColor
import com.belnetra.mobile.common.compose.theme.body1Gilroy
import com.belnetra.mobile.common.compose.theme.inactiveIndicatorColor

/**
 * A header with a clickable icon (back or close) above its title; an empty title shows the icon only.
 */
@Composable
fun ToolbarWithLeadingIcon(
    title: String,
    iconResId: Int,
    onLeadingIconAction: () -> Unit,
    elevation: Dp = 8.dp,
) {
    // elevation defaults to 8dp; passing 0.dp draws the bar flat against the content below it.
    Surface(modifier = Modifier.fillMaxWidth(), elevation = elevation) {
        // background comes before padding in the chain, so the 24dp frame is filled with the theme
        // background as well.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 24.dp),
        ) {
            // Only the 40dp icon reacts to taps, with no ripple; the title is not clickable.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clickableWithoutRippleEffect(onLeadingIconAction),
            )
            // With an empty title, both the Text and its 16dp top gap are skipped, leaving just
            // the icon inside a 24dp frame.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.h2,
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
        }
    }
}

/**
 * A header with a labelled back icon and the progress of a multi-step process under it.
 */
@Composable
fun ToolbarWithLeadingIconWithProgressBar(
    progress: Float,
    leadingIconText: String,
    leadingIconImage: Int,
    onLeadingIconClick: () -> Unit,
    elevation: Dp = 8.dp,
) {
    Surface(modifier = Modifier.fillMaxWidth(), elevation = elevation) {
        // This is the same frame as above, except for 16dp at the bottom, under the progress bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
        ) {
            // The whole row, icon and label together, is the tap target, again without a ripple.
            Row(
                modifier = Modifier.clickableWithoutRippleEffect(onLeadingIconClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = leadingIconImage),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                )
                Text(
                    text = leadingIconText,
                    style = MaterialTheme.typography.body1Gilroy,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
            // progress runs from 0 to 1. For example, step 2 of 4 passes 0.5, which fills half the
            // width in the active color and leaves the rest in the inactive one.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = MaterialTheme.colors.activeIndicatorColor,
                backgroundColor = MaterialTheme.colors.inactiveIndicatorColor,
            )
        }
    }
}
