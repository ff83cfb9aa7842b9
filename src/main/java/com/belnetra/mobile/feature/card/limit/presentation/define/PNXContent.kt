/*
 * Shows a PNX cost projection as three label/value rows separated by gray dividers, followed by a
 * consent text. Each row's value comes from filling a string resource pattern with fields of the
 * projection. Tapping anywhere on the consent text calls the supplied openPNXRegulations callback.
 * The private Divider and InfoRow helpers give all three rows the same spacing and layout.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2Bold
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.limit.R
import com.belnetra.mobile.feature.card.limit.presentation.define.model.CostProjection

@Composable
fun PNXContent(
    projection: CostProjection.PNX,
    openPNXRegulations: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // String.format fills the pattern using the default locale, so the pattern's placeholders
        // must match the count, order and types of the arguments; a missing or mismatched argument
        // throws during composition.
        InfoRow(
            title = stringResource(id = R.string.define_limit_pnx_title_1),
            value = String.format(
                stringResource(id = R.string.define_limit_pnx_value_1),
                projection.duration
            ),
        )
        Divider()
        // The arguments follow the pattern's order: installmentCount first, then
        // totalAmountPayable.
        InfoRow(
            title = stringResource(id = R.string.define_limit_pnx_title_2),
            value = String.format(
                stringResource(id = R.string.define_limit_pnx_value_2),
                projection.installmentCount,
                projection.totalAmountPayable
            )
        )
        Divider()
        InfoRow(
            title = stringResource(id = R.string.define_limit_pnx_title_3),
            value = String.format(
                stringResource(id = R.string.define_limit_pnx_value_3),
                projection.fee
            )
        )
        16.dp.SpacerWith()
        Text(
            text = buildAnnotatedString {
                // formatText writes into this builder, so any styling it adds stays inside the
                // single annotated string.
                projection.cardLimitActivationConsent.formatText(this)
            },
            modifier = Modifier.fillMaxWidth().clickableWithoutRippleEffect(
                onClick = { openPNXRegulations() }
            ),
            style = MaterialTheme.typography.body2Medium
        )
    }
}

@Composable
private fun Divider() {
    // The gap is 12 dp above and 16 dp below, so the space before the next row is larger than the
    // space after the previous one.
    GrayDivider(
        modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
    )
}

@Composable
private fun InfoRow(
    title: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the title whatever width is left after the value is measured, so the
        // value keeps its natural width at the right edge and a long title wraps instead.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.body2Bold
        )
        Text(
            text = value,
            style = MaterialTheme.typography.body2Bold
        )
    }
}

@PhonePreview
@Composable
fun PNXContentPreview() {
    // The theme wrapper provides the MaterialTheme typography that the body2 styles are read from.
    BelneTraComposeTheme {
        PNXContent(
            projection = fakePNXCostProjection,
            openPNXRegulations = {},
        )
    }
}
