/*
 * Renders the core block of the define-limit screen: a bold heading, then two green tappable texts
 * split by a gray divider. The block keeps no state of its own. Each tap is forwarded to a lambda
 * from the caller, so the parent decides what a tap opens. A phone preview renders it inside the
 * app theme with empty callbacks.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body2Bold
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith

import com.belnetra.mobile.feature.card.limit.R

/**
 * Both lower texts are clickable through clickableWithoutRippleEffect, and only the green color
 * marks them as tappable. The heading text takes no taps.
 */
@Composable
fun CoreContent(
    onShowInstallmentPlan: () -> Unit,
    onShowTransactionAmountConditions: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.define_limit_core_title_1),
            style = MaterialTheme.typography.body1Bold
        )

        // The 16dp gap separates the heading from the first link. The divider's own 12dp top and
        // 16dp bottom padding spaces the second link.
        SpacerWith(16.dp)

        Text(
            modifier = Modifier.clickableWithoutRippleEffect { onShowInstallmentPlan() },
            text = stringResource(id = R.string.define_limit_core_title_2),
            color = PP_green_600,
            style = MaterialTheme.typography.body2Bold
        )

        // This resolves to the private Divider below, because no material Divider is imported in
        // this file.
        Divider()

        Text(
            modifier = Modifier.clickableWithoutRippleEffect { onShowTransactionAmountConditions() },
            text = stringResource(id = R.string.define_limit_core_title_3),
            color = PP_green_600,
            style = MaterialTheme.typography.body2Bold
        )
    }
}

/**
 * Keeping the divider padding in one helper means the spacing between the links changes in one
 * place.
 */
@Composable
private fun Divider() {
    GrayDivider(
        modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
    )
}

@PhonePreview
@Composable
fun CoreContentPreview() {
    BelneTraComposeTheme {
        // The no-op lambdas make taps in the preview do nothing.
        CoreContent(onShowInstallmentPlan = {}, onShowTransactionAmountConditions = {})
    }
}
