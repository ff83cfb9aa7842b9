/*
 * Shows the success screen that follows card transfer verification, with a full-width
 * illustration, a centred title and subtitle, and a continue button. The public composable gets
 * its view model from Koin and forwards any error in that view model's state to onError. Layout is
 * handled by a stateless content composable that needs only the click callback. Because it holds
 * no view model, the preview can render that content inside the app theme.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.compose.koinViewModel
import com.belnetra.mobile.resources.R as CommonR

@Composable
fun CardVerificationSuccessScreen(
    onNextClick: () -> Unit,
    onError: (ApiError) -> Unit
) {
    // koinViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse it and its init work runs once for that owner.
    val viewModel: CardVerificationSuccessViewModel = koinViewModel()
    // Reading state here makes this composable recompose when the view model sets an error, which
    // is reported once.
    LaunchedEffect(viewModel.state.error) { viewModel.state.error?.let(onError) }
    // Only the click callback is passed down, so the layout does not depend on the view model or
    // its state.
    CardVerificationSuccessContent(onNextClick)
}

@Composable
private fun CardVerificationSuccessContent(
    onNextClick: () -> Unit
) {
    // The 32dp bottom padding keeps the button off the screen edge; the texts and the button keep
    // their measured heights below the image.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) lets the image take all the height left after the texts, spacers and button
        // are measured. FillWidth scales the image to the column width, and centre alignment
        // decides how any vertical overflow or gap is placed. A null contentDescription marks the
        // image as decorative for accessibility services.
        Image(
            painter = painterResource(id = CommonR.drawable.bg_verification_success),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )
        // The 24dp start and end padding here matches the subtitle and the button, so all three
        // line up.
        Text(
            stringResource(id = R.string.card_verification_success_title),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )
        SpacerWith(height = 16.dp)
        Text(
            stringResource(id = R.string.card_verification_success_subtitle),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            color = MaterialTheme.colors.textWeakColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1Medium
        )
        SpacerWith(height = 60.dp)
        // The button spans the full width minus the same 24dp side insets and calls the screen's
        // onNextClick directly.
        PrimaryButtonWithTrailingIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            text = stringResource(id = CommonR.string.btn_continue),
            onClick = onNextClick,
            iconId = CommonR.drawable.ic_baseline_keyboard_arrow_right_24
        )
    }
}

/**
 * The preview exercises only the layout, with a no-op click handler and no view model or error
 * handling.
 */
@PhonePreview
@Composable
private fun CardVerificationSuccessContentPreview() {
    BelneTraComposeTheme {
        CardVerificationSuccessContent(onNextClick = {})
    }
}
