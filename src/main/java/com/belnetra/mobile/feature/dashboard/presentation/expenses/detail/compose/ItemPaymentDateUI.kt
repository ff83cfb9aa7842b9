/*
 * Renders one labeled row of an expense detail screen: a label from a string resource on the left,
 * an optional value on the right and a gray divider underneath. The preview shows it inside the
 * app theme with an empty value.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose

import androidx.annotation.StringRes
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.feature.dashboard.R

/**
 * A null text renders as an empty string, so the label and divider still appear without a value.
 */
@Composable
fun ItemPaymentDateUI(
    @StringRes labelId: Int,
    text: String?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(labelId), style = MaterialTheme.typography.body1Medium)
            Text(
                text = text ?: "",
                Modifier.padding(start = 24.dp),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body1Gilroy,
            )
        }
        // The divider's 16dp top padding matches the row's top padding.
        GrayDivider(Modifier.padding(top = 16.dp))
    }
}

@PhonePreview
@Composable
private fun ItemPaymentDateUIPreview() {
    BelneTraComposeTheme {
        // The value is an empty string, so the preview shows the row with only its label.
        ItemPaymentDateUI(labelId = R.string.dashboard_expenses_detail_payment_date_unpaid, "")
    }
}
