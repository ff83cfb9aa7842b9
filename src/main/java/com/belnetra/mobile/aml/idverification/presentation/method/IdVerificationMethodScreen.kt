/*
 * Renders a screen offering two ID verification options as tappable cards, each calling one of two
 * caller-supplied callbacks. IdVerificationMethodScreen stacks a title and the two cards in a
 * padded column. The first card uses ConstraintLayout so a pill-shaped badge can sit across its
 * top border. The second card is a plain bordered row whose border colour follows the system dark
 * setting. Both cards share one row layout: a circular icon, title and subtitle text, and a
 * trailing caret image.
 */
package com.belnetra.mobile.aml.idverification.presentation.method

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.belnetra.mobile.aml.idverification.R
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.PP_green_100
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.theme.gray_600
import com.belnetra.mobile.common.compose.theme.gray_f
import com.belnetra.mobile.common.compose.theme.labelL
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith

/**
 * Holds no state and only forwards taps, so the caller owns navigation. The order is fixed: the
 * first card calls onMethodObywatel and the second calls onMethodVideo.
 */
@Composable
fun IdVerificationMethodScreen(
        onMethodObywatel: () -> Unit,
        onMethodVideo: () -> Unit,
) {
    val paddingTop = 48.dp
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(
                            start = 24.dp,
                            top = paddingTop,
                            end = 24.dp,
                            bottom = 24.dp,
                    ),
    ) {
        Title()
        SpacerWith(size = 40.dp)
        IdVerificationMethodPopular(onClick = onMethodObywatel)
        SpacerWith(size = 16.dp)
        IdVerificationMethod(onClick = onMethodVideo)
    }
}

@Composable
private fun Title() {
    // Text wraps its content width here, so Center only aligns the lines relative to each other;
    // the text block itself sits at the column's start.
    Text(
            text = stringResource(id = R.string.verification_method_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
    )
}

@Composable
private fun IdVerificationMethodPopular(onClick: () -> Unit) {
    ConstraintLayout {
        // Card is composed before header, so the badge is drawn over the card's border rather than
        // under it.
        val (header, card) = createRefs()

        // Border comes before padding, so the outline sits on the outer edge and the 16dp inset
        // stays inside it. Clickable is applied after padding, so its hit area is the inset
        // content.
        Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                        .fillMaxWidth()
                        .border(
                                width = 1.dp,
                                color = PP_green_600,
                                shape = RoundedCornerShape(12.dp)
                        )
                        .padding(16.dp)
                        .constrainAs(card) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .clickableWithoutRippleEffect(onClick = { onClick() })
        ) {
            // The icon column takes its natural width, and the two weighted columns split what
            // remains.
            Column { LeftImage(resId = R.drawable.ic_user) }
            // Weights 1 and 0.1 split the leftover width 10:1. For example, 330dp left gives the
            // text about 300dp and the caret about 30dp.
            Column(modifier = Modifier.weight(1f)) {
                TextContent(
                        titleId = R.string.verification_method_title_1,
                        subTitleId = R.string.verification_method_subtitle_1
                )
            }
            // The caret asks for 68dp, but its column is limited to the weighted width, so the
            // image is laid out within that narrower space.
            Column(modifier = Modifier.weight(0.1f)) { RightImage() }
        }

        // Header sits centred on the card's top edge
        Row(
                modifier = Modifier
                        .padding(start = 16.dp)
                        .constrainAs(header) {
                            // The badge has no horizontal link, so it stays at the parent's start,
                            // moved 16dp inward by the padding before constrainAs.
                            top.linkTo(card.top)
                            bottom.linkTo(card.top)
                        },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
        ) {
            FastestMethodHeader()
        }
    }
}

@Composable
private fun FastestMethodHeader() {
    // CircleShape on a wide rectangle gives fully rounded ends. The padding comes after
    // background, so the green fill includes the 8dp by 3dp inset around the text.
    Text(
            text = stringResource(id = R.string.verification_method_fastest),
            modifier = Modifier
                    .background(
                            color = PP_green_600,
                            shape = CircleShape
                    )
                    .padding(
                            start = 8.dp,
                            end = 8.dp,
                            top = 3.dp,
                            bottom = 3.dp,
                    ),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption,
    )
}


@Composable
private fun IdVerificationMethod(onClick: () -> Unit) {

    // Same row structure as the first card but with no badge or ConstraintLayout; only the border
    // colour differs.
    Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                    .fillMaxWidth()
                    .border(
                            width = 1.dp,
                            color = borderColor,
                            shape = RoundedCornerShape(12.dp)
                    )
                    .padding(16.dp)
                    .clickableWithoutRippleEffect(onClick = { onClick() })
    ) {
        Column { LeftImage(resId = R.drawable.ic_videocamera) }
        Column(modifier = Modifier.weight(1f)) {
            TextContent(
                    titleId = R.string.verification_method_title_2,
                    subTitleId = R.string.verification_method_subtitle_2
            )
        }
        Column(modifier = Modifier.weight(0.1f)) { RightImage() }
    }
}

@Composable
private fun LeftImage(@DrawableRes resId: Int) {
    // Clipping before background keeps the green fill inside a 32dp circle.
    Row(
            modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(PP_green_100)
                    .wrapContentHeight(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
    ) {
        // ContentScale.Inside shrinks a drawable larger than 32dp to fit but never enlarges a
        // smaller one, which stays centred.
        Image(
                painterResource(resId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Inside,
        )
    }
}

@Composable
private fun TextContent(@StringRes titleId: Int, @StringRes subTitleId: Int) {
    // Both Texts are emitted with no container of their own, so they stack only because every
    // caller places TextContent inside a Column. The 12dp start padding separates them from the
    // icon.
    Text(
            text = stringResource(id = titleId),
            modifier = Modifier.padding(start = 12.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelL,
    )
    Text(
            text = stringResource(id = subTitleId),
            modifier = Modifier.padding(start = 12.dp, top = 6.dp),
            color = MaterialTheme.colors.textWeakColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2Medium,
    )
}

@Composable
private fun RightImage() {
    // Inside scales the caret down to fit whatever space its weighted column allows.
    Image(
            painterResource(id = R.drawable.ic_caretright),
            contentDescription = null,
            modifier = Modifier.size(68.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside,
    )
}

/**
 * The Composable getter calls isSystemInDarkTheme on every read, so the colour follows the device
 * setting, not any theme the caller wraps around the screen.
 */
private val borderColor: Color
    @Composable get() = if (isSystemInDarkTheme()) gray_600 else gray_f

/**
 * The preview wraps the screen in the app theme so typography and colours resolve, and passes
 * no-op callbacks.
 */
@PhonePreview
@Composable
fun IdVerificationMethodScreenPreview() {
    BelneTraComposeTheme {
        IdVerificationMethodScreen(
                onMethodObywatel = { },
                onMethodVideo = { }
        )
    }
}
