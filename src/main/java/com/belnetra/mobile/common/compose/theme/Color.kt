/*
 * Fixed brand and neutral colours as ARGB values for the theme palettes and button defaults; none
 * of them change with dark mode.
 */
package com.belnetra.mobile.common.compose.theme

import androidx.compose.ui.graphics.Color

val PP_green = Color(0xFF00A86B)
val PP_green_100 = Color(0xFFD9F2E8)
val PP_green_600 = Color(0xFF008556)
val PP_purple = Color(0xFF5B2A86)

val Gray = Color(0xFF8E8E93)
val Gray_g = Color(0xFFE6E6E6)

val black = Color(0xFF000000)
val white = Color(0xFFFFFFFF)
val red_error = Color(0xFFD32F2F)
