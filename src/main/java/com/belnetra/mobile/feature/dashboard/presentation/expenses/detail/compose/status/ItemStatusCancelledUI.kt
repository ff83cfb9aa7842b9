/*
 * Shows a full-width, right-aligned status row with a "transaction cancelled" label followed by a
 * 24dp icon. A phone preview below renders it inside the app theme. The composable takes no
 * arguments, so what it shows depends only on the string and drawable resources it loads.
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

@Composable
fun ItemStatusCancelledUI() {
    // Arrangement.End pushes the label and icon to the right edge of the full-width row, and
    // vertical centering lines the 24dp icon up with the text.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp end padding is the gap between the label and the icon.
        Text(
            text = stringResource(id = R.string.dashboard_expenses_transaction_canceled),
            modifier = Modifier.padding(start = 24.dp, end = 8.dp),
            style = MaterialTheme.typography.body1Gilroy,
            textAlign = TextAlign.End,
        )
        // The icon comes from the shared resources module's R, written out in full because this
        // file imports the dashboard feature's R. Its null contentDescription leaves the text
        // label as the only content with a description.
        Icon(
            painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.ic_x_circle),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}

@PhonePreview
@Composable
private fun ItemStatusCancelledUIPreview() {
    // The theme supplies the MaterialTheme typography that body1Gilroy is read from, so the
    // preview shows the real font style.
    BelneTraComposeTheme {
        ItemStatusCancelledUI()
    }
}
