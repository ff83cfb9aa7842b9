package com.belnetra.mobile.common.compose.ui.component.divider

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.theme.separatorColor

/**
 * A 1 dp separator line; a caller's fixed width and height (a vertical line) take precedence.
 */
@Composable
fun GrayDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        color = MaterialTheme.colors.separatorColor,
        thickness = 1.dp,
    )
}
