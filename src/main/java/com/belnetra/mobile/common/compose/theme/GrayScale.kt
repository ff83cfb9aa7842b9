/*
 * Fixed colours used by the theme palettes and by its light and dark text, separator and indicator
 * colours.
 */
package com.belnetra.mobile.common.compose.theme

import androidx.compose.ui.graphics.Color

/** The gray scale. */
val gray_f = Color(0xFFF5F5F5)
val gray_50 = Color(0xFFFAFAFA)
val gray_300 = Color(0xFFD4D4D8)
val gray_600 = Color(0xFF6B6B70)
val gray_800 = Color(0xFF2E2E33)
val gray_900 = Color(0xFF18181B)
