/*
 * Draws a full-width, elevated toolbar row with a required image at the left and an optional
 * second image at the right end. The first image takes all width the optional one leaves over,
 * which pushes the optional image to the end of the row. Both images are 40dp tall and vertically
 * centred.
 */
package com.belnetra.mobile.common.compose.ui.component.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme

@Composable
fun ToolbarWithIconAndLeadingIcon(
    iconId: Int,
    leadingIcon: Int? = null
) {
    // No height is set here, so the toolbar is as tall as its content: 56dp top padding + 40dp
    // images + 24dp bottom padding = 120dp.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(start = 24.dp, top = 56.dp, end = 24.dp, bottom = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) sizes this image to the row's leftover width. CenterStart then pins the
            // drawable to the left inside that wide slot. A null contentDescription means
            // accessibility services skip the image.
            Image(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .weight(weight = 1f),
                alignment = Alignment.CenterStart
            )

            // With a null leadingIcon nothing is added, and the first image spans the whole padded
            // row.
            if (leadingIcon != null) {
                Image(
                    painter = painterResource(id = leadingIcon),
                    contentDescription = null,
                    modifier = Modifier.height(40.dp)
                )
            }
        }
    }
}

@PhonePreview
@Composable
private fun ToolbarWithIconAndLeadingIconPreview() {
    BelneTraComposeTheme {
    }
}
