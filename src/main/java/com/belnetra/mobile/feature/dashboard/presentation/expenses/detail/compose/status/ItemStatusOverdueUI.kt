/*
 * Draws a full-width, right-aligned status row for an overdue expense: a red label followed by a
 * red error icon, both centred vertically. The composable takes no parameters and holds no state,
 * so its look depends only on the resources it reads. A test tag on the row lets UI tests find it,
 * and a private preview shows it inside the app theme.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Gilroy
import com.belnetra.mobile.resources.R

/**
 * Public so UI tests can look up the row by this tag; keep it distinct from the other status tags
 * so each state can be asserted on its own.
 */
const val TEST_TAG_ITEM_STATUS_OVERDUE_UI = "ItemStatusOverdueUI"

@Composable
fun ItemStatusOverdueUI() {
    Row(
        modifier = Modifier
            .testTag(tag = TEST_TAG_ITEM_STATUS_OVERDUE_UI)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 24dp start padding keeps a gap from anything to the left, and the 8dp end padding
        // separates the label from the icon.
        Text(
            text = stringResource(id = R.string.dashboard_expenses_due_date_overdue),
            modifier = Modifier.padding(start = 24.dp, end = 8.dp),
            color = colorResource(id = R.color.red_error),
            style = MaterialTheme.typography.body1Gilroy,
            textAlign = TextAlign.End
        )

        // The description is null because the label beside it already carries the meaning, so
        // screen readers announce the status once.
        Icon(
            painter = painterResource(id = R.drawable.baseline_error_outline_24dp),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.red_error),
        )
    }
}

@PhonePreview
@Composable
private fun ItemStatusOverdueUIPreview() {
    // The theme wrapper makes the preview resolve the typography and colours the same way the app
    // does.
    BelneTraComposeTheme {
        ItemStatusOverdueUI()
    }
}
