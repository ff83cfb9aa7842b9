/*
 * Sets up the app's Compose theme. BelneTraComposeTheme provides a Dimensions instance through a
 * composition local and wraps the content in MaterialTheme with the light or dark palette.
 * BelneTraTheme.dimensions reads that local back. The Colors extensions pick light or dark values
 * from Colors.isLight, so they follow whichever palette the theme installed.
 */
package com.belnetra.mobile.common.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

private val LightPalette = lightColors(
    primary = PP_green,
    primaryVariant = PP_green_600,
    secondary = PP_purple,
    background = white,
    surface = white,
    error = red_error,
    onPrimary = white,
    onSecondary = white,
    onBackground = gray_900,
    onSurface = gray_900,
)

private val DarkPalette = darkColors(
    primary = PP_green,
    primaryVariant = PP_green_600,
    secondary = PP_purple,
    background = gray_900,
    surface = gray_900,
    error = red_error,
    onPrimary = white,
    onSecondary = white,
    onBackground = white,
    onSurface = white,
)

/**
 * A static local: outside the theme the default Dimensions applies, and providing a different
 * value recomposes everything below the provider.
 */
private val LocalDimensions = staticCompositionLocalOf { Dimensions() }

@Composable
fun BelneTraComposeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // A new Dimensions instance is provided each time the theme composes.
    CompositionLocalProvider(LocalDimensions provides Dimensions()) {
        MaterialTheme(
            colors = if (darkTheme) DarkPalette else LightPalette,
            typography = Typography,
            content = content,
        )
    }
}

object BelneTraTheme {
    val dimensions: Dimensions
        @Composable
        get() = LocalDimensions.current
}

/**
 * isLight belongs to the active palette, so these follow the darkTheme argument passed to the
 * theme rather than the system setting directly.
 */
val Colors.textDefaultColor: Color
    @Composable
    get() = if (isLight) gray_900 else white

val Colors.textWeakColor: Color
    @Composable
    get() = if (isLight) gray_600 else gray_300

val Colors.separatorColor: Color
    @Composable
    get() = if (isLight) Gray_g else gray_800

val Colors.progressLoadingBackground: Color
    @Composable
    get() = if (isLight) white.copy(alpha = 0.8f) else black.copy(alpha = 0.8f)

/**
 * The same colour in both palettes.
 */
val Colors.activeIndicatorColor: Color
    @Composable
    get() = PP_green

val Colors.inactiveIndicatorColor: Color
    @Composable
    get() = if (isLight) gray_300 else gray_600
