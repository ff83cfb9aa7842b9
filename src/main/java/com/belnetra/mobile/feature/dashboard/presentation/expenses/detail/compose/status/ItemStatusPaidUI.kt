/*
 * Draws a full-width, right-aligned status row for a paid expense: a green label followed by a
 * green check icon, both centred vertically. It mirrors the overdue row in layout, padding and
 * sizes, and differs only in text, colour, icon and test tag. It takes no parameters and holds no
 * state. A private preview renders it inside the app theme.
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
 * UI tests should use this constant rather than the literal, because its value follows a different
 * pattern from the overdue tag.
 */
const val TEST_TAG_ITEM_STATUS_PAID_UI = "TestTagItemStatusPaidUI"

@Composable
fun ItemStatusPaidUI() {
    Row(
        modifier = Modifier
            .testTag(tag = TEST_TAG_ITEM_STATUS_PAID_UI)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label string comes from the dashboard feature's own R class, while the colour and
        // icon come from the shared resources R imported above.
        Text(
            text = stringResource(id = com.belnetra.mobile.feature.dashboard.R.string.dashboard_expenses_detail_status_paid),
            modifier = Modifier.padding(start = 24.dp, end = 8.dp),
            color = colorResource(id = R.color.pp_green_600),
            style = MaterialTheme.typography.body1Gilroy,
            textAlign = TextAlign.End
        )

        // The description is null since the adjacent label already states the status, and the tint
        // uses the same colour as the text.
        Icon(
            painter = painterResource(id = R.drawable.baseline_check_black_24dp),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(id = R.color.pp_green_600),
        )
    }
}

@PhonePreview
@Composable
private fun ItemStatusPaidUIPreview() {
    BelneTraComposeTheme {
        ItemStatusPaidUI()
    }
}
