/*
 * Renders a modal sheet of transaction amount conditions. It shows a header row with a title and a
 * close icon, then a scrollable area with a subtitle and the given offers. The caller supplies the
 * offers and decides what closing does through the callback. Apart from the remembered scroll
 * position, the composable keeps no state of its own.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.feature.card.limit.R
import com.belnetra.mobile.feature.card.limit.presentation.define.composable.OfferList
import com.belnetra.mobile.feature.card.limit.presentation.define.model.Offer

/**
 * The navigation bar inset is added inside the fixed 24/32 dp padding, so the bottom of the
 * content stays clear of the system navigation bar.
 */
@Composable
fun TransactionAmountConditionsModal(
    offers: List<Offer>,
    onCloseClick: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
        .navigationBarsPadding()
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // With weight 1f the title takes all the width the icon leaves, so a long title wraps
        // instead of pushing the close icon off the right edge.
        Text(
            text = stringResource(id = R.string.modal_transaction_amount_conditions_title),
            style = MaterialTheme.typography.h4,
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 16.dp)
        )

        // Only the 24 dp icon itself responds to taps, and it shows no ripple when pressed.
        Icon(
            painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithoutRippleEffect(onClick = onCloseClick)
        )
    }

    // Only the subtitle and offers scroll, so the header with the close icon stays in place.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        SubTitle()
        OfferList(offers)
    }
}

@Composable
private fun SubTitle() = Text(
    text = stringResource(id = R.string.modal_transaction_amount_conditions_subtitle),
    style = MaterialTheme.typography.body2Medium,
    modifier = Modifier.padding(bottom = 16.dp)
)

@PhonePreview
@Composable
private fun TransactionAmountConditionsModalPreview() = BelneTraComposeTheme {
    TransactionAmountConditionsModal(
        offers = previewOffers,
        onCloseClick = {}
    )
}
