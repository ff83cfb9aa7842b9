/*
 * Shows a full-width, right-aligned text row saying how many days remain until a payment. It picks
 * a singular or plural string from the day count. The row carries a public test tag so UI tests
 * can find it. A phone preview renders it with 15 days inside the app theme.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy
import com.belnetra.mobile.resources.R

/**
 * UI tests can use this value to find the row by its test tag.
 */
const val TEST_TAG_ITEM_STATUS_DUE_DATE_UI = "ItemStatusDueDateUI"

@Composable
fun ItemStatusDueDateUI(daysUntilPayment: Long) {
    Row(
        modifier = Modifier
            .testTag(TEST_TAG_ITEM_STATUS_DUE_DATE_UI)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only exactly 1 picks the singular string. Every other value, including 0 and negative
        // counts, uses the plural string. Both branches pass the count as the format argument, so
        // 15 is formatted into the plural text.
        val text = if (daysUntilPayment == 1L) {
            stringResource(id = R.string.dashboard_expenses_due_date_singular, daysUntilPayment)
        } else {
            stringResource(id = R.string.dashboard_expenses_due_date_plural, daysUntilPayment)
        }

        // There is only start padding because no icon follows the text, unlike the cancelled row.
        Text(
            text = text,
            modifier = Modifier.padding(start = 24.dp),
            style = MaterialTheme.typography.body1Gilroy,
            textAlign = TextAlign.End,
        )
    }
}

@PhonePreview
@Composable
private fun ItemStatusDueDateUIPreview() {
    BelneTraComposeTheme {
        // The value 15 exercises the plural branch.
        ItemStatusDueDateUI(15)
    }
}
