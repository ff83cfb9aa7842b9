/*
 * Renders one status line of an expense detail screen: a label on the left and a column of up to
 * two status badges on the right, with a divider underneath. The top badge is chosen by the type
 * of itemTop, and the bottom badge comes from itemBottom unless the refund-reported flag overrides
 * it. A preview shows the layout with a paid top status and a refunded bottom status.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.compose.status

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
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.DetailItemStatus

/**
 * Either badge may be absent, because any status not matched below renders nothing in its slot.
 */
@Composable
fun ItemStatusUI(
    @StringRes labelId: Int,
    itemTop: DetailItemStatus,
    itemBottom: DetailItemStatus,
    isOrderRefundStatusLabel: Boolean
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the label at the start and the badge column at the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = labelId),
                style = MaterialTheme.typography.body1Medium
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Paid, Overdue and DueDate are matched by type, so any instance of those classes
                // is accepted.
                when (itemTop) {
                    is DetailItemStatus.ItemStatusPaid -> {
                        ItemStatusPaidUI()
                    }

                    is DetailItemStatus.ItemStatusOverdue -> {
                        ItemStatusOverdueUI()
                    }

                    is DetailItemStatus.ItemStatusDueDate -> {
                        // Only the due-date badge needs data from the item, namely its
                        // daysUntilPayment.
                        ItemStatusDueDateUI(itemTop.daysUntilPayment)
                    }

                    else -> {}
                }

                // A reported refund replaces the bottom status label
                if (isOrderRefundStatusLabel) {
                    ItemStatusRefundReportedUI()
                } else {
                    // These cases are matched by equality with single values rather than by type,
                    // so an unlisted status leaves the bottom slot empty.
                    when (itemBottom) {
                        DetailItemStatus.ItemStatusRefunded -> {
                            ItemStatusRefundedUI()
                        }

                        DetailItemStatus.ItemStatusCancelled -> {
                            ItemStatusCancelledUI()
                        }

                        DetailItemStatus.ItemStatusPartiallyRefunded -> {
                            ItemStatusPartiallyRefundedUI()
                        }

                        else -> {}
                    }
                }
            }
        }
        // The divider sits inside the outer column, so it spans below both the label and the
        // badges.
        GrayDivider(modifier = Modifier.padding(top = 16.dp))
    }
}

@PhonePreview
@Composable
private fun ItemStatusUIPreview() {
    BelneTraComposeTheme {
        // With the flag false, this shows the paid badge above the refunded badge.
        ItemStatusUI(
            R.string.dashboard_expenses_detail_status,
            DetailItemStatus.ItemStatusPaid(123456L),
            DetailItemStatus.ItemStatusRefunded,
            false
        )
    }
}
