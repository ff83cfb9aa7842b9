/*
 * Renders loan offers as bordered cards. OfferList passes each offer in list order to
 * OfferListItem, which stacks a min–max title, four label/value rows separated by dividers and a
 * summary paragraph. Most text is built by filling a string resource through String.format, so
 * each resource's placeholders must match the order and types of the arguments passed here.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.base.common.ext.toAmount
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.Gray
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.limit.R
import com.belnetra.mobile.feature.card.limit.presentation.define.model.Offer

/**
 * Emits one card per offer in the given order; an empty list yields an empty column.
 */
@Composable
internal fun OfferList(
    offers: List<Offer>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No key is given per item, so items are identified only by their position in the list.
        offers.forEach { offer ->
            OfferListItem(offer)
        }
    }
}

@Composable
private fun OfferListItem(offer: Offer) {
    // Padding comes before border, so the 16dp vertical space lies outside the outline and
    // separates stacked cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .border(1.dp, Gray, MaterialTheme.shapes.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both bounds are already strings and are inserted unchanged, so any formatting must
        // happen before they reach Offer.
        MinMaxTitle(offer.amountMin, offer.amountMax)
        InfoRow(
            title = stringResource(R.string.modal_transaction_amount_conditions_installment_count_title),
            value = offer.installmentCount.toString()
        )
        // InfoRow has no vertical padding, so the 16dp padding on every side of this divider
        // provides all the spacing between rows.
        Divider()
        InfoRow(
            title = stringResource(R.string.modal_transaction_amount_conditions_commission_amount_title),
            value = String.format(
                stringResource(R.string.modal_transaction_amount_conditions_commission_amount_value),
                offer.baseCommission
            )
        )
        Divider()
        InfoRow(
            title = stringResource(R.string.modal_transaction_amount_conditions_commission_interest_rate_title),
            value = String.format(
                stringResource(R.string.modal_transaction_amount_conditions_commission_interest_rate_value),
                offer.interestRate
            )
        )
        Divider()
        InfoRow(
            title = stringResource(R.string.modal_transaction_amount_conditions_rrso_title),
            value = String.format(
                stringResource(R.string.modal_transaction_amount_conditions_rrso_value),
                offer.rrso
            )
        )
        // With no divider after the last row, this call is the only separation before the summary
        // text.
        SpacerWith(16.dp)
        BottomText(offer)
    }
}

@Composable
private fun MinMaxTitle(min: String, max: String) {
    // End padding is zero, so a long title can run to the card's right edge, unlike the 16dp inset
    // of the rows.
    Text(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
        text = String.format(
            stringResource(R.string.modal_transaction_amount_conditions_min_max),
            min, max
        ),
        style = MaterialTheme.typography.h4
    )
}

@Composable
private fun Divider() {
    GrayDivider(
        modifier = Modifier.padding(16.dp)
    )
}

@Composable
private fun InfoRow(title: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 0.dp, 16.dp, 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 makes the title take all width left over by the value, which keeps values
        // right-aligned; a long title wraps instead of pushing the value out.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            style = MaterialTheme.typography.body1Bold
        )
        Text(
            text = value,
            style = MaterialTheme.typography.body1Bold
        )
    }
}

@Composable
private fun BottomText(offer: Offer) {
    // The nine arguments are positional and must follow the resource's placeholders; only the two
    // capital amounts and their difference go through toAmount.
    Text(
        modifier = Modifier
            .padding(16.dp, 0.dp, 16.dp, 16.dp),
        text = String.format(
            stringResource(R.string.modal_transaction_amount_conditions_bottom_text),
            offer.rrso,
            offer.sumOfCost.capital.toAmount(),
            offer.sumOfCost.amountToPay.toAmount(),
            offer.interestRate,
            (offer.sumOfCost.amountToPay - offer.sumOfCost.capital).toAmount(),
            offer.sumOfCost.commission,
            offer.sumOfCost.interest,
            offer.installmentCount,
            offer.loanDuration
        ),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body2Medium
    )
}

@PhonePreview
@Composable
fun OfferListPreview() {
    BelneTraComposeTheme {
        // Only amountMin is supplied, so the remaining Offer properties fall back to their
        // defaults in the preview.
        OfferList(
            listOf(
                Offer(
                    amountMin = "1 500,00"
                )
            )
        )
    }
}
