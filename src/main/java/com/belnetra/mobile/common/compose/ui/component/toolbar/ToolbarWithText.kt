/*
 * Shows a text title inside an elevated toolbar of fixed height, styled with the theme's h2
 * typography. The title is anchored at the top-left of the padded area.
 */
package com.belnetra.mobile.common.compose.ui.component.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme

@Composable
fun ToolbarWithText(text: String) {
    // The height is fixed at 120dp. After 56dp top and 24dp bottom padding, the text has 120 − 56
    // − 24 = 40dp of vertical space.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        elevation = 8.dp
    ) {
        // TopStart keeps the text at the top-left of the padded area rather than centring it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(start = 24.dp, top = 56.dp, end = 24.dp, bottom = 24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.h2
            )
        }
    }
}

@Composable
@PhonePreview
private fun ToolbarWithTextPreview() {
    BelneTraComposeTheme {
    }
}
