/*
 * Provides three Compose primary buttons that differ only in their content: text alone, an icon
 * before the text, or an icon after it. Each one wraps a Material Button with a 48dp height, the
 * shape from PrimaryButtonDefaults, and colors that default to PrimaryButtonDefaults.buttonColors.
 * The label is drawn in body1Gilroy. The buttons hold no state, so callers own the click handling
 * and the enabled flag. Private previews show the variants, enabled and disabled, inside
 * BelneTraComposeTheme and a PreviewBox.
 */
package com.belnetra.mobile.common.compose.ui.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ButtonColors
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.R
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.preview.PreviewBox
import com.belnetra.mobile.common.compose.preview.PreviewDataFactory
import com.belnetra.mobile.common.compose.preview.ViewPreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.BelneTraTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy

/**
 * Both icon variants share this value, so every icon is an 18dp square. As a top-level value it is
 * built once and reused on each recomposition.
 */
private val IconSizeModifier = Modifier.size(18.dp)

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors = PrimaryButtonDefaults.buttonColors
) {
    // The 48dp height is chained after the caller's modifier, so a height the caller has already
    // fixed takes precedence, while width and other modifiers pass through. When enabled is false,
    // the Button ignores clicks and draws with the disabled entries of colors.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = PrimaryButtonDefaults.buttonShape,
        colors = colors
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1Gilroy
        )
    }
}

@Composable
fun PrimaryButtonWithLeadingIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @DrawableRes iconId: Int,
    colors: ButtonColors = PrimaryButtonDefaults.buttonColors
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = PrimaryButtonDefaults.buttonShape,
        colors = colors
    ) {
        // Vertical centering keeps the 18dp icon level with the middle of the text line, whatever
        // the label's font height.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and announce only the label.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = IconSizeModifier
            )
            // A fixed 8dp gap separates icon and label; the trailing variant keeps the same gap
            // with the order reversed.
            Spacer(Modifier.width(8.dp))
            Text(
                text = text,
                style = MaterialTheme.typography.body1Gilroy
            )
        }
    }
}

@Composable
fun PrimaryButtonWithTrailingIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    @DrawableRes iconId: Int,
    colors: ButtonColors = PrimaryButtonDefaults.buttonColors
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = PrimaryButtonDefaults.buttonShape,
        colors = colors
    ) {
        // The layout matches the leading variant with the children swapped, so the icon sits after
        // the label.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                style = MaterialTheme.typography.body1Gilroy
            )
            Spacer(Modifier.width(8.dp))
            // This icon is also decorative, so only the text is announced.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = IconSizeModifier
            )
        }
    }
}

/**
 * Each preview wraps one button in BelneTraComposeTheme and PreviewBox, with an empty onClick
 * because no interaction is exercised.
 */
@ViewPreview
@Composable
private fun PrimaryButtonPreview() {
    BelneTraComposeTheme {
        PreviewBox {
            PrimaryButton(
                text = PreviewDataFactory.Defaults.text,
                onClick = { }
            )
        }
    }
}

/**
 * This preview differs from the one above only in enabled = false, which isolates the disabled
 * colors.
 */
@ViewPreview
@Composable
private fun PrimaryButtonDisabledPreview() {
    BelneTraComposeTheme {
        PreviewBox {
            PrimaryButton(
                text = PreviewDataFactory.Defaults.text,
                enabled = false,
                onClick = { }
            )
        }
    }
}

@ViewPreview
@Composable
private fun PrimaryButtonWithLeadingIconPreview() {
    BelneTraComposeTheme {
        PreviewBox {
            PrimaryButtonWithLeadingIcon(
                text = PreviewDataFactory.Defaults.text,
                iconId = R.drawable.img_bg_temporary_icon,
                onClick = { }
            )
        }
    }
}

@ViewPreview
@Composable
private fun PrimaryButtonWithLeadingIconDisabledPreview() {
    BelneTraComposeTheme {
        PreviewBox {
            PrimaryButtonWithLeadingIcon(
                text = PreviewDataFactory.Defaults.text,
                iconId = R.drawable.img_bg_temporary_icon,
                enabled = false,
                onClick = { }
            )
        }
    }
}

@ViewPreview
@Composable
private fun PrimaryButtonWithTrailingIconPreview() {
    BelneTraComposeTheme {
        PreviewBox {
            PrimaryButtonWithTrailingIcon(
                text = PreviewDataFactory.Defaults.text,
                iconId = R.drawable.img_bg_temporary_icon,
                onClick = { }
            )
        }
    }
}

/**
 * Stacks all six combinations of variant and enabled state in one column. It reads texts[0]
 * through texts[5], so PreviewDataFactory.Defaults.texts must hold at least six entries or the
 * preview fails with an index error.
 */
@PhonePreview
@Composable
private fun PhoneWithButtons() {
    BelneTraComposeTheme {
        PreviewBox {
            Column {
                PrimaryButtonWithTrailingIcon(
                    text = PreviewDataFactory.Defaults.texts[0],
                    iconId = R.drawable.img_bg_temporary_icon,
                    onClick = { }
                )
                // The same themed spacing separates every pair of buttons, so differences in
                // height or padding stand out.
                Spacer(Modifier.height(BelneTraTheme.dimensions.spaceRegularDp12))
                PrimaryButtonWithLeadingIcon(
                    text = PreviewDataFactory.Defaults.texts[1],
                    iconId = R.drawable.img_bg_temporary_icon,
                    onClick = { }
                )
                Spacer(Modifier.height(BelneTraTheme.dimensions.spaceRegularDp12))
                PrimaryButton(
                    text = PreviewDataFactory.Defaults.texts[2],
                    onClick = { }
                )
                Spacer(Modifier.height(BelneTraTheme.dimensions.spaceRegularDp12))
                // The second half repeats the three variants in the same order but disabled, so
                // each disabled button can be compared with its enabled version above.
                PrimaryButtonWithTrailingIcon(
                    text = PreviewDataFactory.Defaults.texts[3],
                    iconId = R.drawable.img_bg_temporary_icon,
                    enabled = false,
                    onClick = { }
                )
                Spacer(Modifier.height(BelneTraTheme.dimensions.spaceRegularDp12))
                PrimaryButtonWithLeadingIcon(
                    text = PreviewDataFactory.Defaults.texts[4],
                    iconId = R.drawable.img_bg_temporary_icon,
                    enabled = false,
                    onClick = { }
                )
                Spacer(Modifier.height(BelneTraTheme.dimensions.spaceRegularDp12))
                PrimaryButton(
                    text = PreviewDataFactory.Defaults.texts[5],
                    enabled = false,
                    onClick = { }
                )
            }
        }
    }
}
