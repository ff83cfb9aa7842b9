/*
 * Shows a success screen after a card agreement, with a title, the card image over a background
 * picture, a subtitle and a proceed button, all stacked toward the bottom. The public entry gets
 * its view model from Koin, asks it to patch the given notification, and passes the model's state
 * to a stateless content function that lays out the parts. A tap on the proceed button is not
 * handled here and goes straight to the caller's callback.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.agreementsuccess

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.feature.card.onboarding.domain.model.Card
import com.belnetra.mobile.feature.card.onboarding.presentation.composable.AgreementSuccessCardView
import org.koin.androidx.compose.koinViewModel

@Composable
fun CardAgreementSuccessScreen(
    notificationId: String?,
    onBtnProceedClick: () -> Unit,
) {
    // The view model comes from Koin's Compose helper, which keeps one instance for the owning
    // ViewModelStoreOwner across recompositions instead of creating a new one each time.
    val model = koinViewModel<CardAgreementSuccessViewModel>()
    // Keyed on notificationId, so the patch runs when the screen enters composition and again only
    // when the id changes, not on every recomposition. A null id skips the call entirely.
    LaunchedEffect(notificationId) {
        notificationId?.run { model.patchNotification(this) }
    }
    ScreenContent(
        state = model.state,
        onBtnProceedClick = onBtnProceedClick,
    )
}

@Composable
private fun ScreenContent(
    state: CardAgreementSuccessViewModel.CardSuccessState,
    onBtnProceedClick: () -> Unit,
) {
    // Arrangement.Bottom packs all children at the bottom, so any spare height appears above the
    // header rather than between the parts.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Header()
        CardWithBackground {
            // Only the image URL is taken from the state's card, and a new Card is built from it
            // for the view.
            AgreementSuccessCardView(
                card = Card(imageUrl = state.card.imageUrl),
            )
        }
        TextContent()
        ButtonProceed(
            onBtnProceedClick = onBtnProceedClick,
        )
    }
}

@Composable
private fun Header() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp,
            ),
        text = stringResource(R.string.card_success_title),
        color = MaterialTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2,
    )
}

@Composable
private fun CardWithBackground(
    content: @Composable () -> Unit,
) {
    // The Box draws its children in order, so the background image comes first and the card row is
    // drawn over it. The row is aligned to the bottom center with 48dp bottom padding, which keeps
    // the card above the background's lower edge.
    Box(modifier = Modifier.fillMaxWidth()) {
        CardBackground()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = 48.dp,
                )
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            content()
        }
    }
}

@Composable
private fun CardBackground() {
    // FillWidth scales the image to the full width and sets its height from the aspect ratio. The
    // null content description marks the image as decorative for accessibility.
    Image(
        painter = painterResource(R.drawable.bg_card_success),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun TextContent() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 48.dp,
            ),
        text = stringResource(R.string.card_success_subtitle),
        color = MaterialTheme.colors.textWeakColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1Medium,
    )
}

@Composable
private fun ButtonProceed(
    onBtnProceedClick: () -> Unit,
) {
    // The 32dp bottom padding keeps the button clear of the screen's lower edge.
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 32.dp,
            ),
        text = stringResource(R.string.card_success_proceed_btn),
        onClick = onBtnProceedClick,
    )
}

@PhonePreview
@Composable
private fun ScreenContentPreview() {
    BelneTraComposeTheme {

    }
}
