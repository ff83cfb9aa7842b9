/*
 * Wraps Material's TextButton in three variants: a plain label, a label with an icon before it,
 * and a label with an icon after it. Each variant fixes the height at 20dp, removes the content
 * padding and styles the label with body1Gilroy. The caller supplies the click handler, the
 * enabled flag and, if wanted, colours other than TextButtonDefaults.buttonColors. The icon
 * variants place icon and label in a vertically centred Row and differ only in their order and the
 * spacer width. Previews render each variant enabled and disabled inside BelneTraComposeTheme.
 */
package com.belnetra.mobile.common.compose.ui.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.R
import com.belnetra.mobile.common.compose.preview.ViewPreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy

/**
 * Plain label button; the enabled flag is passed straight through, so the disabled look comes from
 * the given ButtonColors.
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors = TextButtonDefaults.buttonColors,
    enabled: Boolean = true
) {

    // The modifier and contentPadding arguments match only Material's TextButton, so this call
    // resolves there and does not call itself. The empty PaddingValues drops Material's default
    // padding, so the label fills the 20dp height.
    TextButton(
        onClick = onClick,
        modifier = Modifier.height(20.dp),
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues()
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1Gilroy
        )
    }
}

/**
 * iconId goes to painterResource, so it must be a drawable resource id. It is last and has no
 * default, so callers name it when they skip the defaulted parameters.
 */
@Composable
fun TextButtonWithLeadingIcon(
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors = TextButtonDefaults.buttonColors,
    enabled: Boolean = true,
    iconId: Int
) {

    TextButton(
        onClick = onClick,
        modifier = Modifier.height(20.dp),
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the label next to it already names the button.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = TextButtonDefaults.iconSizeModifier,
            )

            // There is a 6dp gap between the leading icon and the label, while the trailing
            // variant uses 8dp.
            Spacer(Modifier.width(6.dp))

            Text(
                text = text,
                style = MaterialTheme.typography.body1Gilroy
            )
        }
    }
}

@Composable
fun TextButtonWithTrailingIcon(
    text: String,
    onClick: () -> Unit,
    colors: ButtonColors = TextButtonDefaults.buttonColors,
    enabled: Boolean = true,
    iconId: Int
) {

    TextButton(
        onClick = onClick,
        modifier = Modifier.height(20.dp),
        enabled = enabled,
        colors = colors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The label comes first here, followed by an 8dp gap and then the icon.
            Text(
                text = text,
                style = MaterialTheme.typography.body1Gilroy
            )

            Spacer(Modifier.width(8.dp))

            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = TextButtonDefaults.iconSizeModifier,
            )
        }
    }
}


/**
 * Each variant has an enabled preview and a disabled preview, so both colour states can be
 * compared.
 */
@ViewPreview
@Composable
fun TextButtonPreview() {
    BelneTraComposeTheme {
        TextButton(text = "Forget Password", onClick = { })
    }
}

@ViewPreview
@Composable
fun TextButtonDisabledPreview() {
    BelneTraComposeTheme {
        TextButton(text = "Forget Password", onClick = { }, enabled = false)
    }
}

@ViewPreview
@Composable
fun TextButtonWithLeadingIconPreview() {
    BelneTraComposeTheme {
        TextButtonWithLeadingIcon(
            text = "Add New Credit Account",
            onClick = { },
            iconId = R.drawable.ic_add_blue_32
        )
    }
}

@ViewPreview
@Composable
fun TextButtonWithLeadingIconDisabledPreview() {
    BelneTraComposeTheme {
        TextButtonWithLeadingIcon(
            text = "Add New Credit Account",
            onClick = { },
            iconId = R.drawable.ic_add_blue_32,
            enabled = false
        )
    }
}

@ViewPreview
@Composable
fun TextButtonWithTrailingIconPreview() {
    BelneTraComposeTheme {
        TextButtonWithTrailingIcon(
            text = "Support",
            onClick = { },
            iconId = R.drawable.ic_arrow_right
        )
    }
}

@ViewPreview
@Composable
fun TextButtonWithTrailingIconDisabledPreview() {
    BelneTraComposeTheme {
        TextButtonWithTrailingIcon(
            text = "Support",
            onClick = { },
            iconId = R.drawable.ic_arrow_right,
            enabled = false
        )
    }
}
