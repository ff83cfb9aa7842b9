/*
 * Shows why no card limit is available for a shop. The screen maps a NoLimitDescription value to a
 * list of styled text segments and shows them under a warning image and a title. Taps on the phone
 * and email segments go to the dialer or an email app. A close button stays at the bottom and
 * hands control back through onCloseClick.
 */
package com.belnetra.mobile.feature.card.limit.presentation.nolimitshop

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.base.common.ext.dialNumber
import com.belnetra.mobile.base.common.ext.openEmailApp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.component.text.ClickableAppendText
import com.belnetra.mobile.common.compose.ui.component.text.model.AppendText
import com.belnetra.mobile.common.compose.ui.component.text.model.AppendTextStyle
import com.belnetra.mobile.feature.card.limit.R
import com.belnetra.mobile.feature.card.limit.application.model.NoLimitDescription

/**
 * Stateless screen. The reason to show comes in as a parameter, and closing is left entirely to
 * the caller's callback.
 */
@Composable
internal fun NoLimitShopScreen(noLimitDescription: NoLimitDescription, onCloseClick: () -> Unit) {
    // The context is read once during composition and captured by the click lambdas, which need it
    // to start the dialer or the email app.
    val context = LocalContext.current

    // The outer column holds the scrollable content above the close button and its 32dp bottom
    // spacer.
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column only the height left after the button and the bottom
        // spacer. Long reason texts therefore scroll here, and the button stays visible instead of
        // being pushed off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            SpacerWith(40.dp)
            // contentDescription is null, so accessibility services treat the image as decorative.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.bg_verification_warning),
                contentScale = ContentScale.FillWidth,
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(start = 24.dp, top = 40.dp, end = 24.dp, bottom = 16.dp),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.no_limit_description_title),
                style = MaterialTheme.typography.h2,
            )
            // The email and phone callbacks pass the value they receive straight to the context
            // extensions.
            ClickableAppendText(
                modifier = Modifier.padding(horizontal = 24.dp),
                lines = noLimitDescription.toAppendText(),
                onEmailClick = { context.openEmailApp(it) },
                onPhoneClick = { context.dialNumber(it) },
            )
            SpacerWith(32.dp)
        }
        // The button sits outside the scrolling column, so it is not part of the scrolled content.
        TertiaryButton(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(id = com.belnetra.mobile.resources.R.string.close),
            onClick = onCloseClick,
        )
        SpacerWith(32.dp)
    }
}

@Composable
private fun NoLimitDescription.toAppendText(): AppendText = when (this) {
    // The longest text: 14 entries, made of 10 string resources and 4 DoubleEnter or SingleEnter
    // entries. It contains two Phone and two Email segments, and each of them reaches the
    // callbacks above.
    NoLimitDescription.KRD_AND_ERIF -> AppendText(
        appendTextList = listOf(
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_1)),
            AppendTextStyle.DoubleEnter,
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_2)),
            AppendTextStyle.Phone(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_3)),
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_4)),
            AppendTextStyle.Email(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_5)),
            AppendTextStyle.SingleEnter,
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_6)),
            AppendTextStyle.SingleEnter,
            AppendTextStyle.Phone(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_7)),
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_8)),
            AppendTextStyle.Email(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_9)),
            AppendTextStyle.DoubleEnter,
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_krd_and_erif_10)),
        ),
    )
    // One plain paragraph, with no clickable segments.
    NoLimitDescription.KRD -> AppendText(
        appendTextList = listOf(
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_krd)),
        ),
    )
    // 8 entries: 6 string resources, 2 DoubleEnter entries, and one Phone and one Email segment.
    // It has the same pattern as the opening of KRD_AND_ERIF.
    NoLimitDescription.ERIF -> AppendText(
        appendTextList = listOf(
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_erif_1)),
            AppendTextStyle.DoubleEnter,
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_erif_2)),
            AppendTextStyle.Phone(stringResource(R.string.no_limit_description_title_reason_erif_3)),
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_erif_4)),
            AppendTextStyle.Email(stringResource(R.string.no_limit_description_title_reason_erif_5)),
            AppendTextStyle.DoubleEnter,
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_erif_6)),
        ),
    )
    // One plain paragraph, like KRD.
    NoLimitDescription.CRIF -> AppendText(
        appendTextList = listOf(
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_crif)),
        ),
    )
    // One plain paragraph, with no contact links.
    NoLimitDescription.BELNETRA_ERROR -> AppendText(
        appendTextList = listOf(
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_belnetra_error)),
        ),
    )
    // The only branch that uses Subtitle, for its first segment, followed by a DoubleEnter and a
    // Normal paragraph.
    NoLimitDescription.LIMIT_ERROR -> AppendText(
        appendTextList = listOf(
            AppendTextStyle.Subtitle(stringResource(R.string.no_limit_description_title_reason_limit_error_1)),
            AppendTextStyle.DoubleEnter,
            AppendTextStyle.Normal(stringResource(R.string.no_limit_description_title_reason_limit_error_2)),
        ),
    )
    // NONE gives no reason to show; shop selection routes it to the limit definition instead.
    NoLimitDescription.NONE -> AppendText(appendTextList = emptyList())
}

/**
 * Preview with the ERIF reason, so the Phone and Email segments appear in the rendered text.
 */
@Composable
@PhonePreview
internal fun NoLimitDescriptionScreenPreview() {
    // The screen reads MaterialTheme.typography, so the preview wraps it in the app theme, and the
    // close callback does nothing.
    BelneTraComposeTheme {
        NoLimitShopScreen(
            noLimitDescription = NoLimitDescription.ERIF,
            onCloseClick = {},
        )
    }
}
