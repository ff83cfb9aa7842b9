/*
 * Builds the PEP verification form in Compose. The public screen gets a view model from Koin and
 * passes its state to a stateless content composable. Checkbox toggles and the submit tap go back
 * to the view model as UI events. The content shows a fixed toolbar above a scrolling column:
 * title, info text, the asset and funds source checklists, the submit button and footer text. Each
 * checklist shows a free-text field when its getOther() entry is selected, and it colours its
 * checkboxes and errors from boolean flags in the state.
 */
package com.belnetra.mobile.feature.pep.verification.presentation.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body2Gilroy
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.theme.red_error
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.input.InputFieldWithError
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithLeadingIcon
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.feature.pep.verification.R
import com.belnetra.mobile.feature.pep.verification.application.model.AssetSource
import com.belnetra.mobile.feature.pep.verification.application.model.FundsSource
import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel.PepVerificationState
import com.belnetra.mobile.feature.pep.verification.presentation.form.PepVerificationViewModel.PepVerificationUiEvent
import com.belnetra.mobile.feature.pep.verification.presentation.form.model.AssetSourceState
import com.belnetra.mobile.feature.pep.verification.presentation.form.model.FundsSourceState
import com.belnetra.mobile.feature.pep.verification.presentation.form.model.SelectableSource
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.compose.koinViewModel
import com.belnetra.mobile.resources.R as ResourcesR

@Composable
fun PepVerificationScreen(
    onCloseClick: () -> Unit,
    onWhoIsPepClick: () -> Unit,
    onNavigateToSuccess: () -> Unit,
    onApiError: (ApiError) -> Unit,
) {
    // The content and the loading check below both read viewModel.state, so in one composition
    // they see the same state.
    val viewModel = koinViewModel<PepVerificationViewModel>()
    // A Box stacks its children in order, so the loading overlay declared after the content is
    // drawn over it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // These lambdas only wrap user actions into view-model events. The navigation callbacks
        // travel inside the VerifyAndSend event, so the view model decides whether success
        // navigation or the error callback runs.
        PepVerificationContent(
            state = viewModel.state,
            onCloseClick = onCloseClick,
            onWhoIsPepClick = onWhoIsPepClick,
            onSelectedAssetSourceChange = { source, isSelected ->
                viewModel.handleEvent(
                    PepVerificationUiEvent.SelectedAssetSourceChange(source, isSelected)
                )
            },
            onSelectedFundsSourceChange = { source, isSelected ->
                viewModel.handleEvent(
                    PepVerificationUiEvent.SelectedFundSourcesChange(source, isSelected)
                )
            },
            onVerifyAndSendClick = {
                viewModel.handleEvent(PepVerificationUiEvent.VerifyAndSend(onNavigateToSuccess, onApiError))
            }
        )

        // The overlay is added on top of the form, which stays composed beneath it.
        if (viewModel.state.loading) {
            LoadingContent()
        }
    }
}

/**
 * This takes all data and callbacks as parameters and holds no view model, so the preview at the
 * end can drive it with a hand-built state.
 */
@Composable
fun PepVerificationContent(
    state: PepVerificationState,
    onCloseClick: () -> Unit,
    onWhoIsPepClick: () -> Unit,
    onSelectedAssetSourceChange: (AssetSource, Boolean) -> Unit,
    onSelectedFundsSourceChange: (FundsSource, Boolean) -> Unit,
    onVerifyAndSendClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The toolbar has an empty title and a close icon that calls onCloseClick. It sits outside
        // the scrolling column, so it stays visible while the form scrolls.
        ToolbarWithLeadingIcon("", ResourcesR.drawable.ic_close_round, onCloseClick, 0.dp)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            ScreenTitle()
            PepInformationSection(onWhoIsPepClick)
            // AssetsSection takes the source state first and then the error flags.
            // FundSourcesSection below takes the selection error first. Keep the positional
            // arguments in step with each signature.
            AssetsSection(
                state.assetSources,
                state.assetSourcesError,
                state.assetSourcesOtherError,
                onSelectedAssetSourceChange
            )
            SpacerWith(16.dp)
            FundSourcesSection(
                state.fundSourcesError,
                state.fundSources,
                state.fundSourcesOtherError,
                onSelectedFundsSourceChange
            )
            // The button is never disabled. Problems reach the user only as error flags in the
            // state that comes back after the VerifyAndSend event.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                text = stringResource(R.string.pep_verification_screen_action_button_title),
                onClick = onVerifyAndSendClick
            )
            Text(
                text = stringResource(R.string.pep_verification_screen_bottom_screen_info),
                modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Of the three texts, only the second is clickable. It opens the who-is-PEP flow with no ripple
 * feedback.
 */
@Composable
private fun PepInformationSection(onWhoIsPepClick: () -> Unit) {
    Text(
        text = stringResource(R.string.pep_verification_screen_info_1),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body2Medium
    )
    Text(
        text = stringResource(R.string.pep_verification_screen_info_2),
        modifier = Modifier
            .padding(top = 8.dp)
            .clickableWithoutRippleEffect { onWhoIsPepClick() },
        color = PP_green_600,
        style = MaterialTheme.typography.body2Gilroy
    )
    Text(
        text = stringResource(R.string.pep_verification_screen_who_is_pep_action_button_title),
        modifier = Modifier.padding(top = 32.dp),
        style = MaterialTheme.typography.h4
    )
}

@Composable
private fun FundSourcesSection(
    fundSourcesError: Boolean,
    state: FundsSourceState,
    fundSourcesOtherError: Boolean,
    onSelectedFundsSourceChange: (FundsSource, Boolean) -> Unit
) {
    // The funds section has no top padding of its own. Its gap from the asset section comes from
    // the 16.dp spacer in the content.
    Text(
        text = stringResource(R.string.pep_verification_screen_funds_source_title),
        style = MaterialTheme.typography.body1Bold
    )
    // Rows follow the order of state.sources. A checkbox tap reports the source and its new
    // checked value to the callback. Nothing is changed here, so the box flips only once the state
    // changes.
    state.sources.forEach { sourceState ->
        val fundsSource = sourceState.source
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = sourceState.selected,
                onCheckedChange = { onSelectedFundsSourceChange(fundsSource, it) },
                colors = checkboxColors(fundSourcesError)
            )
            Text(
                text = stringResource(fundsSource.descriptionId),
                style = MaterialTheme.typography.body2Medium
            )
        }
    }
    // The field appears only while the getOther() entry is selected. Its text goes straight to
    // state::updateOtherInput rather than through a view-model event, unlike the checkbox changes.
    if (state.getOther().selected) {
        InputFieldWithError(
            modifier = Modifier.fillMaxWidth(),
            value = state.getOtherInputValue(),
            hint = stringResource(R.string.funds_source_other_input_hint),
            errorText = if (fundSourcesOtherError) {
                stringResource(R.string.funds_source_other_required_field)
            } else null,
            enabled = true,
            onValueChange = state::updateOtherInput
        )
    }
    // This caption reports a missing selection for the whole section. It is separate from the
    // other-field error above.
    if (fundSourcesError) {
        Text(
            text = stringResource(R.string.pep_verification_screen_lack_of_selection_error_title),
            color = red_error,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * This mirrors FundSourcesSection with asset types and strings. Only the title's 24.dp top padding
 * differs, which spaces it from the heading in PepInformationSection.
 */
@Composable
private fun AssetsSection(
    state: AssetSourceState,
    assetSourcesError: Boolean,
    assetSourcesOtherError: Boolean,
    onSelectedAssetSourceChange: (AssetSource, Boolean) -> Unit
) {
    Text(
        text = stringResource(R.string.pep_verification_screen_asset_source_title),
        modifier = Modifier.padding(top = 24.dp),
        style = MaterialTheme.typography.body1Bold
    )
    state.sources.forEach { sourceState ->
        val assetSource = sourceState.source
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = sourceState.selected,
                onCheckedChange = { onSelectedAssetSourceChange(assetSource, it) },
                colors = checkboxColors(assetSourcesError)
            )
            Text(
                text = stringResource(assetSource.descriptionId),
                style = MaterialTheme.typography.body2Medium
            )
        }
    }
    // As in the funds section, the typed text goes directly to state::updateOtherInput. Only a
    // selection change goes through the callback.
    if (state.getOther().selected) {
        InputFieldWithError(
            modifier = Modifier.fillMaxWidth(),
            value = state.getOtherInputValue(),
            hint = stringResource(R.string.asset_source_other_input_hint),
            errorText = if (assetSourcesOtherError) {
                stringResource(R.string.asset_source_other_required_field)
            } else null,
            enabled = true,
            onValueChange = state::updateOtherInput
        )
    }
    // Uses the same lack-of-selection string as the funds section, driven by assetSourcesError.
    if (assetSourcesError) {
        Text(
            text = stringResource(R.string.pep_verification_screen_lack_of_selection_error_title),
            color = red_error,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Checked boxes are always PP_green_600. The error flag only changes the unchecked colour:
 * error=true gives a red unchecked outline, and error=false leaves CheckboxDefaults' unchecked
 * colour.
 */
@Composable
private fun checkboxColors(error: Boolean): CheckboxColors {
    return if (error) {
        CheckboxDefaults.colors(
            checkedColor = PP_green_600,
            uncheckedColor = red_error
        )
    } else {
        CheckboxDefaults.colors(checkedColor = PP_green_600)
    }
}

@Composable
private fun ScreenTitle() {
    // The title is centred across the full width with 32.dp above and below, which sets the gap
    // before the info text.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        text = stringResource(R.string.pep_verification_screen_title),
        style = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center
    )
}

/**
 * The preview state leaves every source unselected and sets fundSourcesError and
 * assetSourcesOtherError to true. The funds boxes therefore show red outlines and the
 * lack-of-selection caption. The asset other-field error shows only if its getOther() entry is
 * selected, and here none are.
 */
@PhonePreview
@Composable
private fun PepVerificationContentPreview() {
    BelneTraComposeTheme {
        PepVerificationContent(
            state = PepVerificationState(
                loading = false,
                assetSources = AssetSourceState(sources = AssetSource.values().map {
                    SelectableSource(it, false)
                }),
                fundSources = FundsSourceState(sources = FundsSource.values().map {
                    SelectableSource(it, false)
                }),
                assetSourcesError = false,
                fundSourcesError = true,
                assetSourcesOtherError = true,
                fundSourcesOtherError = false
            ),
            onCloseClick = { },
            onWhoIsPepClick = { },
            onSelectedAssetSourceChange = { _, _ -> },
            onSelectedFundsSourceChange = { _, _ -> },
            onVerifyAndSendClick = { }
        )
    }
}
