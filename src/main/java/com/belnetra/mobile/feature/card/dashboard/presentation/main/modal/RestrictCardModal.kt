/*
 * Shows a modal body that explains card restriction and offers ways to get in touch. The title
 * row, the information text and the action buttons are stacked in that order in one column. The
 * caller's onCloseClick is passed down to the close icon and to both buttons, so the caller owns
 * dismissal. Each button runs its contact action first and then calls onCloseClick.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.main.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.base.common.ext.dialNumber
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.body1SemiBold
import com.belnetra.mobile.common.compose.theme.textDefaultColor
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.SecondaryButton
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.dashboard.R
import com.belnetra.mobile.resources.R as ResourcesR

@Composable
fun RestrictCardModal(
    onCloseClick: () -> Unit,
) {
    // The fixed padding comes before navigationBarsPadding, so the inset is added inside it. The
    // bottom gap is therefore 32 dp plus the navigation bar height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleRow(onCloseClick)
        SpacerWith(height = 16.dp)
        InformationContent()
        SpacerWith(height = 32.dp)
        ActionButtons(onCloseClick)
    }
}

@Composable
private fun TitleRow(onCloseClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all the width the 24 dp icon does not use. This keeps the
        // icon at the end of the row, and a long title wraps instead of pushing the icon out.
        Text(
            text = stringResource(R.string.restrict_card_modal_title),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.textDefaultColor,
            style = MaterialTheme.typography.h4,
        )
        // Tapping the icon calls onCloseClick directly, with no ripple, and closes the modal
        // without starting any contact action.
        Icon(
            painter = painterResource(ResourcesR.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickableWithoutRippleEffect(onCloseClick)
        )
    }
}

/**
 * These texts are emitted with no wrapping layout, so they stack only because the caller places
 * them inside a Column.
 */
@Composable
private fun InformationContent() {
    Text(
        text = stringResource(R.string.restrict_card_modal_info_1),
        color = MaterialTheme.colors.textDefaultColor,
        style = MaterialTheme.typography.body1SemiBold,
    )
    SpacerWith(height = 24.dp)
    Text(
        text = stringResource(R.string.restrict_card_modal_subtitle_1),
        color = MaterialTheme.colors.textDefaultColor,
        style = MaterialTheme.typography.body1Bold,
    )
    Text(
        text = stringResource(R.string.restrict_card_modal_subtitle_1_info),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body1Medium,
    )
    SpacerWith(height = 24.dp)
    Text(
        text = stringResource(R.string.restrict_card_modal_subtitle_2),
        color = MaterialTheme.colors.textDefaultColor,
        style = MaterialTheme.typography.body1Bold,
    )
    Text(
        text = stringResource(R.string.restrict_card_modal_subtitle_2_info),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body1Medium,
    )
}

@Composable
private fun ActionButtons(onCloseClick: () -> Unit) {
    // LocalContext and stringResource are composable reads, so they must happen here during
    // composition and not inside the onClick lambdas. The lambdas capture the results.
    val context = LocalContext.current
    val bokPhoneNumber = stringResource(ResourcesR.string.BOK_phone_number)
    
    // The dial call gets the resolved phone string, then onCloseClick runs, so the modal closes
    // after the dial request is made.
    SecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.restrict_card_modal_button_1_title),
        onClick = {
            context.dialNumber(bokPhoneNumber)
            onCloseClick()
        }
    )
    SpacerWith(height = 16.dp)
    // openUrlInBrowser receives the resource id itself rather than a resolved string, unlike
    // dialNumber above. onCloseClick again runs after the action is launched.
    TertiaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(ResourcesR.string.write_to_us),
        onClick = {
            context.openUrlInBrowser(ResourcesR.string.url_contact)
            onCloseClick()
        }
    )
}

@PhonePreview
@Composable
fun RestrictCardModalPreview() {
    BelneTraComposeTheme {
        // The trailing lambda is the onCloseClick argument; it is a no-op here, so taps in the
        // preview do nothing.
        RestrictCardModal {}
    }
}
