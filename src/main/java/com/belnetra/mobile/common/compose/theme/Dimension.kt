/*
 * Spacing values: a fixed constant object, and a Dimensions class that the theme supplies to
 * Compose.
 */
package com.belnetra.mobile.common.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimension {
    val Space16: Dp = 16.dp
}

/**
 * Spacing values reached through [BelneTraTheme.dimensions].
 */
class Dimensions(
    val spaceRegularDp12: Dp = 12.dp,
)
