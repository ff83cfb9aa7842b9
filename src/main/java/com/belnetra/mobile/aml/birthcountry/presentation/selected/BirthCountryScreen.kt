/*
 * Shows the birth-country step: a title, a bordered row with the selected country's flag and name,
 * and a continue button. BirthCountryScreen gets a BirthCountryViewModel from Koin and hands it
 * the navigation args. It then reads the ViewModel's state to show a loading indicator, report API
 * errors, and draw ScreenContent. Tapping the row passes the current selection out through
 * onSelectCountryClick. Continue does not navigate directly; it sends a SendData event that
 * carries the navigation callback to the ViewModel.
 */
package com.belnetra.mobile.aml.birthcountry.presentation.selected

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.aml.birthcountry.application.DEFAULT_LANGUAGE
import com.belnetra.mobile.aml.birthcountry.application.SelectedCountry
import com.belnetra.mobile.base.presentation.getFlag
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.gray_f
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1SemiBold
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.resources.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun BirthCountryScreen(
    onSelectCountryClick: (SelectedCountry) -> Unit,
    onMoveNextClick: () -> Unit,
    birthCountryNavArgs: BirthCountryNavArgs,
    onApiError: (ApiError) -> Unit,
) {
    // The parameters reach the ViewModel only when Koin creates it; later compositions get the
    // same instance back, so the args are also pushed on the next line.
    val viewModel: BirthCountryViewModel = koinViewModel { parametersOf(birthCountryNavArgs) }
    // This runs on every recomposition, not once, so it is called repeatedly with the same args.
    viewModel.updateArgs(birthCountryNavArgs)
    // LoadingContent is added alongside ScreenContent rather than replacing it, so the content
    // below stays composed while loading.
    if (viewModel.state.loading) {
        LoadingContent()
    }
    // Run as an effect, once per error, not during composition.
    viewModel.state.apiError?.let { apiError -> LaunchedEffect(apiError) { onApiError(apiError) } }
    // The trailing lambda is ScreenContent's onMoveNextClick. Tapping continue wraps the outer
    // onMoveNextClick in a SendData event, so navigation happens only if and when the ViewModel
    // invokes it.
    ScreenContent(state = viewModel.state, onSelectCountryClick) {
        viewModel.handleEvent(BirthCountryViewModel.BirthCountryUiEvent.SendData(onMoveNextClick))
    }
}

@Composable
fun ScreenContent(
    state: BirthCountryViewModel.State,
    onSelectCountryClick: (SelectedCountry) -> Unit,
    onMoveNextClick: () -> Unit
) {
    // imePadding keeps the column, and the bottom button with it, above the software keyboard when
    // it is open.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
    ) {
        SpacerWith(32.dp)
        ScreenTitle()
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        ) {
            SpacerWith(24.dp)
            SelectedCountryRow(onSelectCountryClick, state)
            // The weighted spacer takes all leftover height in the full-size column, which pins
            // the continue button to the bottom edge.
            Spacer(Modifier.weight(1f))
            PrimaryButtonWithTrailingIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                iconId = R.drawable.ic_arrow_forward,
                text = stringResource(id = R.string.btn_continue),
                onClick = onMoveNextClick
            )
        }
    }
}

/**
 * Draws the current selection as one tappable row; the whole row, not just the arrow icon, is the
 * click target.
 */
@Composable
private fun SelectedCountryRow(
    onSelectCountryClick: (SelectedCountry) -> Unit,
    state: BirthCountryViewModel.State
) {
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, gray_f, RoundedCornerShape(8.dp))
            .padding(16.dp)
            .clickableWithoutRippleEffect {
                // The lambda captures the state from the composition that built it, so the value
                // sent is the selection currently on screen.
                onSelectCountryClick(state.selectedCountry)
            }
    ) {
        // getFlag may return null; then no flag is drawn and the country name moves to the row's
        // start, still with its 16dp padding.
        state.selectedCountry.locale.getFlag(context)?.let { flagId ->
            Image(
                painter = painterResource(flagId),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .border(1.dp, gray_f, CircleShape)
            )
        }
        Text(
            text = state.selectedCountry.locale.getDisplayCountry(DEFAULT_LANGUAGE),
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            style = MaterialTheme.typography.body1SemiBold
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_forward),
            contentDescription = null
        )
    }
}

@Composable
private fun ScreenTitle() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The background image fills the width, and the Box's center alignment lays the title text
        // over its middle.
        Image(
            painter = painterResource(R.drawable.bg_title_background),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = "Wybierz swój kraj urodzenia",
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
    }
}

@PhonePreview
@Composable
private fun ScreenContentPreview() {
    BelneTraComposeTheme {
        // The preview needs no ViewModel or Koin, because ScreenContent takes a plain State; it
        // uses default State values and no-op callbacks.
        ScreenContent(
            state = BirthCountryViewModel.State(),
            onSelectCountryClick = {}
        ) { }
    }
}
