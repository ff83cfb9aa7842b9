/*
 * Lays out an installment plan details panel: a fixed header with a title and close icon, then a
 * scrolling body with commission and interest rate rows, a labelled schedule separator, the
 * installment list and a closing paragraph of terms. Every figure shown comes from the single
 * InstallmentModalData passed in, and the only outward signal is onCloseClick, fired when the
 * close icon is tapped. Small private composables keep spacing and typography consistent, so the
 * entry point reads as a top-to-bottom sequence.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.theme.labelSBold
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.limit.R
import com.belnetra.mobile.feature.card.limit.presentation.define.composable.InstallmentList
import com.belnetra.mobile.feature.card.limit.presentation.define.model.InstallmentModalData

/**
 * Header sits outside the scrolling Column, so the title and close icon stay put while the figures
 * and schedule scroll beneath them; navigationBarsPadding comes after the 32dp bottom padding, so
 * both insets add up and the last text clears the system navigation bar.
 */
@Composable
internal fun InstallmentPlanModal(
    data: InstallmentModalData,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 32.dp
            )
            .navigationBarsPadding()
    ) {
        Header(onCloseClick)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            SpacerWith(height = 20.dp)
            // String.format without a Locale uses the device default locale, so any numeric
            // formatting in the template follows the user's settings; the resource template
            // decides how commissionAmount is rendered.
            InfoRow(
                title = stringResource(id = R.string.modal_installment_commission_amount_title),
                value = String.format(
                    stringResource(id = R.string.modal_installment_commission_amount_value),
                    data.commissionAmount
                )
            )
            Divider()
            InfoRow(
                title = stringResource(id = R.string.modal_installment_interest_rate_title),
                value = String.format(
                    stringResource(id = R.string.modal_installment_interest_rate_value),
                    data.interestRate
                )
            )
            ScheduleDivider()
            // The whole data object is handed over rather than single fields, so the list reads
            // whatever it needs from the same source as the rows above.
            InstallmentList(data = data)
            BottomText(data)
        }
    }
}

@Composable
private fun Header(onCloseClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(bottom = 16.dp),
            text = stringResource(id = R.string.modal_installment_title),
            style = MaterialTheme.typography.h4
        )
        // The close control is a fixed 24dp icon whose tap calls onCloseClick directly, with no
        // ripple feedback.
        Icon(
            painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithoutRippleEffect { onCloseClick() }
        )
    }
}

/**
 * Spacing is asymmetric, 12dp above and 16dp below, to separate the two info rows.
 */
@Composable
private fun Divider() {
    GrayDivider(
        modifier = Modifier.padding(
            top = 12.dp,
            bottom = 16.dp
        )
    )
}

/**
 * The label keeps 16dp clearance before the line, and CenterVertically aligns the line with the
 * middle of the label text.
 */
@Composable
private fun ScheduleDivider() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = 16.dp),
            text = stringResource(id = R.string.modal_installment_schedule),
            style = MaterialTheme.typography.labelSBold
        )
        GrayDivider()
    }
}

@Composable
private fun BottomText(data: InstallmentModalData) {
    // The nine arguments are positional and must match the placeholders in
    // modal_installment_bottom_text in this exact order; swapping two of them silently swaps
    // figures in the text, and a template expecting more arguments than supplied throws
    // MissingFormatArgumentException at composition.
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = String.format(
            stringResource(id = R.string.modal_installment_bottom_text),
            data.rrso,
            data.loanAmount,
            data.amountToPay,
            data.interestRate,
            data.costAmount,
            data.commissionAmount,
            data.interestAmount,
            data.installmentCount,
            data.duration
        ),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body2Medium
    )
}

/**
 * The title takes all remaining width through weight, so the value stays at the right edge and a
 * long title wraps instead of pushing the value off screen.
 */
@Composable
private fun InfoRow(title: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(weight = 1f),
            text = title,
            style = MaterialTheme.typography.body1Bold
        )
        Text(
            text = value,
            style = MaterialTheme.typography.body1Bold
        )
    }
}

@PhonePreview
@Composable
private fun InstallmentPlanModalPreview() {
    BelneTraComposeTheme {
    }
}
