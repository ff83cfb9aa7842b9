/*
 * Shows a static waiting screen while card verification runs, and turns the view model's state
 * into navigation callbacks. CardVerificationInProgressScreen gets its view model from Koin and
 * reacts to each new state by calling at most one navigation callback and the API error callback.
 * It tells the view model to stop checking when the screen leaves composition.
 * CardVerificationInProgressContent holds only the layout and the close button, so it can be
 * previewed without a view model.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.inprogress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.resources.R as ResourcesR
import org.koin.androidx.compose.koinViewModel

@Composable
fun CardVerificationInProgressScreen(
    onCloseClick: () -> Unit,
    onNavigateToError: () -> Unit,
    onNavigateToSuccessApplied: () -> Unit,
    onNavigateToContactCustomer: () -> Unit,
    onNavigateToContactBok: () -> Unit,
    onApiError: (ApiError) -> Unit,
) {
    // koinViewModel ties the view model to the nearest ViewModelStoreOwner, so the same instance
    // survives recomposition and configuration changes within that owner.
    val viewModel: CardVerificationInProgressViewModel = koinViewModel()

    // Only the first true flag in this order is acted on, so an error wins over success and the
    // contact routes. The callback runs once for each new state, not on every recomposition.
    LaunchedEffect(viewModel.state) {
        when {
            viewModel.state.navigateToError -> onNavigateToError()
            viewModel.state.navigateToSuccessApplied -> onNavigateToSuccessApplied()
            viewModel.state.navigateToContactCustomer -> onNavigateToContactCustomer()
            viewModel.state.navigateToContactBok -> onNavigateToContactBok()
        }

        // This is checked separately from the navigation flags, so an API error is reported even
        // while one of them is set.
        viewModel.state.apiError?.let {
            onApiError(it)
        }
    }

    // Nothing runs on entry. onDispose fires when the screen leaves composition or the lifecycle
    // owner changes, so checking does not continue after the screen is gone.
    DisposableEffect(LocalLifecycleOwner.current) {
        onDispose {
            viewModel.stopChecking()
        }
    }

    // Only the close action reaches the layout; every other outcome comes from the state effect
    // above.
    CardVerificationInProgressContent(
        onCloseClick = onCloseClick,
    )
}

@Composable
fun CardVerificationInProgressContent(
    onCloseClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the image all the height left after the texts and button are measured,
        // so on short screens the image shrinks instead of pushing the button off screen. A null
        // content description marks it as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.ic_in_progress_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = stringResource(R.string.card_verification_in_progress_title),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )
        // The 50 dp bottom padding sets the gap above the close button, wider than the 16 dp gap
        // under the title.
        Text(
            text = stringResource(R.string.card_verification_in_progress_subtitle),
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 50.dp),
            color = MaterialTheme.colors.textWeakColor,
            style = MaterialTheme.typography.body1Medium,
            textAlign = TextAlign.Center,
        )
        // The button only forwards to onCloseClick and does not itself stop checking.
        TertiaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
            text = stringResource(ResourcesR.string.btn_close),
            onClick = onCloseClick,
        )
    }
}

@PhonePreview
@Composable
fun CardVerificationInProgressContentPreview() {
    BelneTraComposeTheme {
        // A no-op close handler lets the preview render the layout alone.
        CardVerificationInProgressContent({})
    }
}
