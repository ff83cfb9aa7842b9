/*
 * Gathers the colour and shape settings for four button styles, so callers pass these to Material
 * buttons instead of repeating them. The primary, secondary and tertiary styles share the pill
 * shape, while the text style has a transparent background and an icon size instead. The colours
 * are composable getters, evaluated during composition. Only the tertiary style reads the theme
 * background, so it follows the light or dark palette, while the others use fixed colours.
 */
package com.belnetra.mobile.common.compose.ui.component.button

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.theme.Gray
import com.belnetra.mobile.common.compose.theme.PP_green
import com.belnetra.mobile.common.compose.theme.PP_green_100
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.gray_300
import com.belnetra.mobile.common.compose.theme.white

/**
 * Pill shape shared by the 48 dp buttons.
 */
private val PillShape = RoundedCornerShape(24.dp)

object PrimaryButtonDefaults {
    // Disabled primary buttons keep white content on a gray_300 background.
    val buttonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            backgroundColor = PP_green,
            contentColor = white,
            disabledBackgroundColor = gray_300,
            disabledContentColor = white,
        )
    val buttonShape: Shape = PillShape
}

object SecondaryButtonDefaults {
    val buttonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            backgroundColor = PP_green_100,
            contentColor = PP_green_600,
            disabledBackgroundColor = gray_300,
            disabledContentColor = Gray,
        )
    val buttonShape: Shape = PillShape
}

object TertiaryDefaults {
    /**
     * The enabled and disabled backgrounds are both the theme background, so only the content
     * colour shows the disabled state.
     */
    val buttonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.background,
            contentColor = PP_green_600,
            disabledBackgroundColor = MaterialTheme.colors.background,
            disabledContentColor = Gray,
        )
    val buttonShape: Shape = PillShape
}

object TextButtonDefaults {
    /**
     * textButtonColors takes no disabled background; only the content colour turns Gray when the
     * button is disabled.
     */
    val buttonColors: ButtonColors
        @Composable
        get() = ButtonDefaults.textButtonColors(
            backgroundColor = Color.Transparent,
            contentColor = PP_green_600,
            disabledContentColor = Gray,
        )
    /**
     * A fixed 20 dp size for icons in text buttons; being a Modifier, callers can chain more onto
     * it.
     */
    val iconSizeModifier: Modifier = Modifier.size(20.dp)
}
