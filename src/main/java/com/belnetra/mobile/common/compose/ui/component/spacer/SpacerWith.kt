package com.belnetra.mobile.common.compose.ui.component.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Empty space: [height] and [width] set one side each, [size] sets both.
 */
@Composable
fun SpacerWith(height: Dp = 0.dp, width: Dp = 0.dp, size: Dp? = null) {
    Spacer(modifier = Modifier.size(width = size ?: width, height = size ?: height))
}

/**
 * A square space of this size, e.g. `16.dp.SpacerWith()`.
 */
@Composable
fun Dp.SpacerWith() = SpacerWith(size = this)
