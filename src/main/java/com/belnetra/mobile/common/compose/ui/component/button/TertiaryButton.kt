/*
 * Draws three tertiary-styled buttons, all wrapping a Material Button at 48dp height with shape
 * and default colors from TertiaryDefaults: text only, icon before text, and icon after text. The
 * caller supplies onClick and may disable the button or pass other ButtonColors. A private preview
 * stacks every variant in enabled and disabled states.
 */
package com.belnetra.mobile.common.compose.ui.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonColors
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.R
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme

/**
 * Built once at file level and shared by the leading-icon button, so recompositions reuse one 18dp
 * size modifier instead of creating a new one each time.
 */
private val IconSizeModifier = Modifier.size(18.dp)

@Composable
fun TertiaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors = TertiaryDefaults.buttonColors
) {
    // The caller's modifier comes first and the height is appended after it, so a fixed height the
    // caller sets earlier in the chain wins over the 48dp request; with the default Modifier the
    // button is exactly 48dp tall.
    Button(
        onClick = onClick,
        modifier = modifier.height(height = 48.dp),
        enabled = enabled,
        shape = TertiaryDefaults.buttonShape,
        colors = colors
    ) {
        Text(text = text)
    }
}

@Composable
fun TertiaryWithLeadingIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @DrawableRes iconId: Int,
    colors: ButtonColors = TertiaryDefaults.buttonColors
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height = 48.dp),
        enabled = enabled,
        shape = TertiaryDefaults.buttonShape,
        colors = colors
    ) {
        // Centers icon and text on one vertical line, with the 8dp Spacer keeping them apart.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and announce only the text label.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = IconSizeModifier
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text)
        }
    }
}

@Composable
fun TertiaryWithTrailingIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @DrawableRes iconId: Int,
    colors: ButtonColors = TertiaryDefaults.buttonColors
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height = 48.dp),
        enabled = enabled,
        shape = TertiaryDefaults.buttonShape,
        colors = colors
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Mirrors the leading variant with the text first; no size modifier is applied to this
            // icon.
            Text(text = text)
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null
            )
        }
    }
}

@PhonePreview
@Composable
private fun TertiaryPreview() {
    // darkTheme is fixed to false so the preview always renders light colors.
    BelneTraComposeTheme(
        darkTheme = false
    ) {
        // Tertiary
        Column {
            TertiaryButton(
                text = "Tertiary",
                onClick = { }
            )
            // Each variant appears twice, the second with enabled = false, to compare disabled
            // colors side by side.
            TertiaryButton(
                text = "Tertiary",
                onClick = { },
                enabled = false
            )
            TertiaryWithLeadingIcon(
                text = "Tertiary",
                onClick = { },
                iconId = R.drawable.ic_twitter_icon_24dp
            )
            TertiaryWithLeadingIcon(
                text = "Tertiary",
                onClick = { },
                enabled = false,
                iconId = R.drawable.ic_twitter_icon_24dp
            )
            TertiaryWithTrailingIcon(
                text = "Tertiary",
                onClick = { },
                iconId = R.drawable.ic_chevron_right_24dp
            )
            TertiaryWithTrailingIcon(
                text = "Tertiary",
                onClick = { },
                enabled = false,
                iconId = R.drawable.ic_chevron_right_24dp
            )
        }
    }
}
