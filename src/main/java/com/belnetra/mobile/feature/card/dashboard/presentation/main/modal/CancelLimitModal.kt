/*
 * Shows a confirmation panel for cancelling a card limit: a title, an explanatory sentence, a
 * confirm button and a close button, stacked vertically at full width. The sentence is built by
 * interleaving three localized fragments with the merchant name and the limit, with both values
 * emphasised. Both click callbacks are passed straight to the buttons, and no state is held here.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.main.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.body1SemiBold
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.dashboard.R
import com.belnetra.mobile.resources.R as CommonR

@Composable
internal fun CancelLimitModal(
    merchantName: String,
    limit: String,
    onCancelLimitConfirmClick: () -> Unit,
    onCloseModalClick: () -> Unit
) {
    // The fixed 24/32 dp padding is applied before navigationBarsPadding, so the system bar inset
    // adds to it and the bottom button stays clear of the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.cancel_card_limit_modal_title),
            style = MaterialTheme.typography.h4
        )
        16.dp.SpacerWith()

        // The weak colour set here is the base for the whole string; the two inserted values
        // override it through their own span style.
        Text(
            text = buildInformationText(
                merchantName = merchantName,
                limit = limit
            ),
            style = MaterialTheme.typography.body1Medium,
            color = MaterialTheme.colors.textWeakColor
        )
        32.dp.SpacerWith()

        // Confirming only invokes the callback, and nothing here hides the panel, so the caller
        // decides whether to dismiss it.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cancel_card_limit_modal_confirm_button),
            onClick = onCancelLimitConfirmClick
        )
        12.dp.SpacerWith()

        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = CommonR.string.close),
            onClick = onCloseModalClick
        )
    }
}

/**
 * Marked composable because stringResource and MaterialTheme read composition locals, so it can
 * only be called during composition.
 */
@Composable
private fun buildInformationText(
    merchantName: String,
    limit: String
): AnnotatedString {
    return buildAnnotatedString {

        // Semibold text in onBackground makes the values stand out against the weak base colour.
        val body1SemiBoldOnBackground = MaterialTheme.typography.body1SemiBold
            .copy(color = MaterialTheme.colors.onBackground)

        // Fixed order is part 1, merchant, part 2, limit, part 3; with merchant "Shop" and limit
        // "₺1.000,00" it reads part1 + Shop + part2 + ₺1.000,00 + part3, so every translation must
        // fit that order.
        append(stringResource(id = R.string.cancel_card_limit_modal_info_part_1))
        // toSpanStyle keeps only character-level attributes, since a span inside one Text cannot
        // carry paragraph styling.
        withStyle(body1SemiBoldOnBackground.toSpanStyle()) {
            append(merchantName)
        }

        append(stringResource(id = R.string.cancel_card_limit_modal_info_part_2))
        withStyle(body1SemiBoldOnBackground.toSpanStyle()) {
            append(limit)
        }
        append(stringResource(id = R.string.cancel_card_limit_modal_info_part_3))
    }
}

@PhonePreview
@Composable
private fun CancelLimitModalPreview() {
    // Wrapping the preview in the app theme lets the custom typography and colour extensions
    // resolve.
    BelneTraComposeTheme {
        CancelLimitModal(
            merchantName = "Trendyol",
            limit = "₺1.000,00",
            onCancelLimitConfirmClick = {},
            onCloseModalClick = {}
        )
    }
}
