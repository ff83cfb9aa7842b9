/*
 * Two composables draw the same right-aligned status row for an expense detail item, a text label
 * followed by a return icon, and differ only in the string resource they show. A preview renders
 * the reported variant inside the app theme.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * Shows the row for a reported refund, using the
 * dashboard_expenses_detail_order_return_status_reported string.
 */
@Composable
fun ItemStatusRefundReportedUI() {
    // The row fills the full width so that Arrangement.End can push the label and icon to the
    // right edge; without fillMaxWidth the row would wrap its content and the arrangement would
    // have no effect.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The 8dp end padding is the gap between label and icon, and the 24dp start padding keeps
        // a long label clear of the left side.
        Text(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 8.dp
            ), text = stringResource(id = R.string.dashboard_expenses_detail_order_return_status_reported),
            style = MaterialTheme.typography.body1Gilroy,
            textAlign = TextAlign.End
        )

        // The null content description makes accessibility services skip the icon, so the label
        // text alone carries the status.
        Icon(
            painter = painterResource(id = ResourcesR.drawable.ic_resource_return),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * Shows the row for a finished refund; its layout repeats the reported variant, so a layout change
 * should be made in both functions.
 */
@Composable
fun ItemStatusRefundedUI() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            modifier = Modifier.padding(
                start = 24.dp,
                end = 8.dp
            ), text = stringResource(id = R.string.dashboard_expenses_transaction_refunded),
            style = MaterialTheme.typography.body1Gilroy,
            textAlign = TextAlign.End
        )

        Icon(
            painter = painterResource(id = ResourcesR.drawable.ic_resource_return),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}

@PhonePreview
@Composable
private fun ItemStatusRefundReportedUIPreview() {
    // The theme wrapper supplies the MaterialTheme typography that the row reads, so the preview
    // matches the styled app.
    BelneTraComposeTheme {
        ItemStatusRefundReportedUI()
    }
}
