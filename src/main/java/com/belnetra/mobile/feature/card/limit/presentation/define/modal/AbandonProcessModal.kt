/*
 * Shows a confirmation sheet asking whether to abandon the current process, with a title, a
 * primary button that confirms abandoning and a tertiary button that continues. It holds no state
 * and does no navigation. Both taps go unchanged to the caller's callbacks, so whoever hosts the
 * modal must close it and act on the choice.
 */
package com.belnetra.mobile.feature.card.limit.presentation.define.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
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
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.limit.R

@Composable
fun AbandonProcessModal(
    onAbandonProcessConfirmClick : () -> Unit,
    onContinueProcessClick: () -> Unit,
) {
    // navigationBarsPadding comes after the fixed padding, so the system navigation bar inset adds
    // to the 32dp bottom margin and the buttons stay clear of the bar.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.define_limit_abandon_process_modal_title),
            style = MaterialTheme.typography.h4,
        )

        // The 32dp gap separates the title from the buttons, and the 16dp spacer below keeps the
        // two buttons apart.
        SpacerWith(32.dp)

        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.define_limit_abandon_process_modal_primary_button_title),
            onClick = onAbandonProcessConfirmClick,
        )

        SpacerWith(16.dp)

        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.define_limit_abandon_process_modal_tertiary_button_title),
            onClick = onContinueProcessClick,
        )
    }
}

@PhonePreview
@Composable
fun AbandonProcessModalPreview() {
    BelneTraComposeTheme {
        // The empty lambdas let the preview draw both buttons while taps do nothing.
        AbandonProcessModal(
            {},
            {}
        )
    }
}
