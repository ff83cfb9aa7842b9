/*
 * Builds the card transaction confirmation screen in Jetpack Compose. The stateful entry point
 * gets its view model from Koin, keeps the view model's navigation directions in step with the
 * caller's lambdas, reports API errors upward and shows a loading overlay while the state says so.
 * The stateless content draws a toolbar, a title, the transaction rows from the state and the
 * confirm and cancel buttons. Confirm goes straight to the caller's callback, while cancel is
 * handed to the view model.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.presentation.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2SemiBold
import com.belnetra.mobile.common.compose.theme.captionS
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithIconAndLeadingIcon
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.feature.card.transaction.confirmation.R
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun CardTransactionConfirmationScreen(
    onApiError: (apiError: ApiError) -> Unit,
    onConfirmationClick: () -> Unit,
    navigateToSuccess: () -> Unit,
    navigateToCancel: () -> Unit
) {
    // Koin uses these parameters only when it first creates the view model for this owner. Later
    // compositions, also of a recreated fragment, reuse it and hand it their own lambdas below.
    val viewModel = koinViewModel<CardTransactionConfirmationViewModel> {
        parametersOf(
            CardTransactionDirections(navigateToSuccess, navigateToCancel)
        )
    }
    // SideEffect runs after every successful composition, so the view model always holds the
    // lambdas from the latest one rather than those it was created with.
    SideEffect { viewModel.directions = CardTransactionDirections(navigateToSuccess, navigateToCancel) }
    // Shown once for each error the view model reports.
    LaunchedEffect(viewModel.state.apiError) {
        viewModel.state.apiError?.let { onApiError(it) }
    }

    // Only cancel goes through the view model. Confirm never touches its state.
    CardTransactionConfirmationContent(
        state = viewModel.state,
        onConfirmClick = onConfirmationClick,
        onCancelClick = {
            viewModel.cancelTransaction()
        }
    )

    // Emitted after the content, so in the enclosing layout it comes later than the screen it
    // covers.
    if (viewModel.state.loading) {
        LoadingContent()
    }
}

@Composable
internal fun CardTransactionConfirmationContent(
    state: CardTransactionConfirmationViewModel.State,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarWithIconAndLeadingIcon(
            iconId = com.belnetra.mobile.resources.R.drawable.ic_logo_belnetra
        )
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 32.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.card_transaction_confirmation_screen_title),
                style = MaterialTheme.typography.h2,
            )
            16.dp.SpacerWith()
            // weight(1f) gives this column all height left after the title, spacer and buttons,
            // which keeps the buttons at the bottom. The rows sit in no scrolling container.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                RowsWithTransactionInformation(state.rows)
            }
            ActionButtons(onConfirmClick, onCancelClick)
        }
    }
}

@Composable
private fun RowsWithTransactionInformation(list: List<DataRow>) {
    // Rows keep the list's order, and each gets 8 dp above it. An empty list draws nothing and
    // leaves the weighted area blank.
    list.forEach { dataRow ->
        RowWith(
            modifier = Modifier.padding(top = 8.dp),
            data = dataRow
        )
    }
}

@Composable
private fun ActionButtons(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // These buttons are emitted into the caller's Column, so they stack vertically with a 16 dp
    // gap.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(com.belnetra.mobile.resources.R.string.confirm),
        onClick = onConfirmClick
    )
    16.dp.SpacerWith()
    TertiaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(com.belnetra.mobile.resources.R.string.cancel),
        onClick = onCancelClick
    )
}

/**
 * One entry: a caption-sized title in the weak text colour, the value in semibold, an 8 dp gap and
 * a divider.
 */
@Composable
fun RowWith(
    modifier: Modifier = Modifier,
    data: DataRow
) {
    // The caller's modifier comes first, so the 8 dp top padding from
    // RowsWithTransactionInformation is applied before fillMaxWidth.
    Column(
        modifier = modifier.then(
            Modifier.fillMaxWidth()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = data.title,
            color = MaterialTheme.colors.textWeakColor,
            style = MaterialTheme.typography.captionS
        )
        Text(
            text = data.value,
            style = MaterialTheme.typography.body2SemiBold
        )
        8.dp.SpacerWith()
        GrayDivider()
    }
}

/**
 * Renders only the theme with an empty body, so the preview shows no screen content.
 */
@PhonePreview
@Composable
fun CardTransactionConfirmationContentPreview() {
    BelneTraComposeTheme {
    }
}
