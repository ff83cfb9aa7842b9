/*
 * Builds three Compose secondary buttons that share one look: a 48 dp height, the shape from
 * SecondaryButtonDefaults, colors the caller can override, and text in the theme's body1Gilroy
 * style. Each one wraps a Material Button and passes through onClick, enabled and the caller's
 * modifier. They differ only in content: plain text, or text with a drawable icon before or after
 * it, separated by an 8 dp gap. A private preview shows all three inside the app theme.
 */
package com.belnetra.mobile.common.compose.ui.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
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
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors = SecondaryButtonDefaults.buttonColors
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = SecondaryButtonDefaults.buttonShape,
        colors = colors
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1Gilroy
        )
    }
}

/**
 * Lays out the icon, then the text. iconId must be a drawable resource id that painterResource can
 * load.
 */
@Composable
fun SecondaryButtonWithLeadingIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    iconId: Int,
    colors: ButtonColors = SecondaryButtonDefaults.buttonColors
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = SecondaryButtonDefaults.buttonShape,
        colors = colors
    ) {
        // The Row keeps the icon and text together, centered vertically within the button's 48 dp
        // height.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = IconSizeModifier
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text, style = MaterialTheme.typography.body1Gilroy)
        }
    }
}

@Composable
fun SecondaryButtonWithTrailingIcon(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    iconId: Int,
    colors: ButtonColors = SecondaryButtonDefaults.buttonColors
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = SecondaryButtonDefaults.buttonShape,
        colors = colors
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = text, style = MaterialTheme.typography.body1Gilroy)
            Spacer(modifier = Modifier.width(8.dp))
            // This icon gets no size modifier, so it follows Icon's default sizing instead of the
            // fixed 18 dp used by the leading variant.
            Icon(painter = painterResource(id = iconId), contentDescription = null)
        }
    }
}

/**
 * Created once and reused on every recomposition of the leading-icon button.
 */
private val IconSizeModifier = Modifier.size(18.dp)

/**
 * Renders each variant with sample icons so they can be compared side by side in the IDE preview.
 */
@PhonePreview
@Composable
private fun SecondaryButtonPreview() {
    BelneTraComposeTheme {
        Column(Modifier.padding(8.dp)) {
            SecondaryButton(
                text = "Secondary Button",
                onClick = { },
                enabled = true
            )
            SecondaryButtonWithLeadingIcon(
                text = "Secondary Button",
                onClick = { },
                enabled = true,
                iconId = R.drawable.ic_home
            )
            SecondaryButtonWithTrailingIcon(
                text = "Secondary Button",
                onClick = { },
                enabled = true,
                iconId = R.drawable.ic_arrow_right
            )
        }
    }
}
