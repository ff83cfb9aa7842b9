/*
 * Shows a "partially refunded" status as a row pushed to the trailing edge: a themed text label,
 * then a 24dp return icon, with a phone preview that renders it inside the app theme.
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

/**
 * Suppressed so the literal dp sizes used below (24 and 8) need no named constants.
 */
@Suppress("MagicNumber")
@Composable
fun ItemStatusPartiallyRefundedUI() {
    // fillMaxWidth with Arrangement.End puts the label and icon at the right edge whatever the
    // parent width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp end padding is the gap before the icon, and TextAlign.End keeps wrapped lines
        // flush right against it.
        Text(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 8.dp,
                ),
            text = stringResource(id = R.string.dashboard_expenses_transaction_partially_refunded),
            style = MaterialTheme.typography.body1Gilroy,
            textAlign = TextAlign.End,
        )

        // The icon comes from the shared resources module's R, not the feature R, and its null
        // description leaves the label as the only text read aloud.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.ic_resource_return),
            contentDescription = null,
        )
    }
}

@PhonePreview
@Composable
private fun ItemStatusPartiallyRefundedUIPreview() {
    // Wrapped in the app theme so the preview shows the app's typography styles.
    BelneTraComposeTheme {
        ItemStatusPartiallyRefundedUI()
    }
}
