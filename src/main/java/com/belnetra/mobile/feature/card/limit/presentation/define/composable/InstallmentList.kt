/*
 * Renders a vertical timeline of card installments: a fixed first row with a shopping icon, a
 * default title and the current date, then one row per installment with a numbered circle, an
 * ordinal title, the formatted amount and the due date. Each row has two columns. The left column
 * holds the marker with a connector line below it, and the right column holds the text.
 * InstallmentList gives each row its zero-based index and whether it is the last row. The last-row
 * flag removes the connector, so the timeline stops at the final installment.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define.composable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.belnetra.mobile.base.common.ext.FORMATTER_SIMPLE
import com.belnetra.mobile.base.common.ext.formatToAmount
import com.belnetra.mobile.base.common.ext.readable
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body1SemiBold
import com.belnetra.mobile.common.compose.theme.separatorColor
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.feature.card.limit.application.model.InstallmentItem
import com.belnetra.mobile.feature.card.limit.presentation.define.model.InstallmentModalData
import com.belnetra.mobile.resources.R
import java.time.LocalDateTime
import com.belnetra.mobile.feature.card.limit.R as LimitR

@Composable
fun InstallmentList(
    data: InstallmentModalData
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The default row always passes isLastItem false, so its connector is drawn even when
        // installments is empty and no other row follows.
        InstallmentListDefaultItem()
        data.installments.forEachIndexed { index, installmentItem ->
            InstallmentListItem(
                index = index,
                isLastItem = index == data.installments.size - 1,
                item = installmentItem
            )
        }
    }
}

@Composable
fun InstallmentListDefaultItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_shopping),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
            )
            VerticalLine(
                modifier = Modifier.padding(start = 16.dp),
                isLastItem = false
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = LimitR.string.modal_installment_item_default_title),
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.body1SemiBold
            )
            // The date comes from the device clock each time this composes, not from the modal
            // data, so it can change on recomposition.
            Text(
                text = LocalDateTime
                    .now()
                    .format(FORMATTER_SIMPLE),
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * The index here is zero-based. The circle shows index + 1, while Title uses the raw index. For
 * example, index 0 shows "1" in the circle and the first entry of the ordinal array.
 */
@Composable
fun InstallmentListItem(
    index: Int,
    item: InstallmentItem,
    isLastItem: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InstallmentNumberImage(index = index + 1)
            VerticalLine(
                modifier = Modifier.padding(start = 16.dp),
                isLastItem = isLastItem
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Title(
                    modifier = Modifier.weight(1f),
                    index = index
                )
                Text(
                    text = String.format(
                        stringResource(id = LimitR.string.modal_installment_amount_currency),
                        item.amount.formatToAmount()
                    ),
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.body1Bold
                )
            }
            Text(
                text = item.dueDate.readable(),
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
fun Title(
    modifier: Modifier = Modifier,
    index: Int
) {
    // The array lookup uses the zero-based index directly. An index at or past the array's size
    // throws, so the number of installment rows is limited by the number of entries in
    // installment_number.
    val orderedText = stringArrayResource(id = R.array.installment_number)[index]
    val suffix = stringResource(id = LimitR.string.modal_installment_item_suffix)
    // The ordinal and the suffix are joined with one space; the caller's modifier comes before the
    // start padding.
    Text(
        text = "$orderedText $suffix",
        modifier = modifier.padding(start = 16.dp),
        style = MaterialTheme.typography.body1SemiBold
    )
}

/**
 * Draws a connector 1dp wide and 36dp tall under a row's marker. When isLastItem is true, nothing
 * is emitted and the left column holds only the marker.
 */
@Composable
fun VerticalLine(
    modifier: Modifier = Modifier,
    isLastItem: Boolean = false
) {
    if (!isLastItem) {
        // The caller's modifier is applied first. The rows pass a 16dp start padding, which places
        // this 1dp line at the horizontal middle of the 32dp marker above it.
        GrayDivider(
            modifier = modifier
                .padding(top = 8.dp)
                .width(1.dp)
                .height(36.dp)
                .background(color = MaterialTheme.colors.separatorColor)
        )
    }
}

@Composable
fun InstallmentNumberImage(index: Int) {
    val context = LocalContext.current
    val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_circle_black_outline)
    // Box stacks its children in declaration order, so the outlined circle is drawn first and the
    // centered number is drawn over it.
    Box(
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = rememberDrawablePainter(drawable),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
        )
        // The number's text is not clipped or scaled, so a multi-digit index relies on fitting
        // inside the 32dp circle.
        Text(
            text = index.toString(),
            style = MaterialTheme.typography.body1Bold
        )
    }
}

@PhonePreview
@Composable
fun InstallmentListPreview() {
    BelneTraComposeTheme {
    }
}
