/*
 * Renders the AML consent step and connects it to AmlConsentsViewModel. AmlConsentsScreen gets the
 * view model from Koin and reads its state. It passes that state down to the stateless
 * ScreenContent and turns the user's actions into view-model events, which flow back up. The PEP
 * yes/no choice comes from a single boolean in PepConsentState. The continue button hands both
 * navigation callbacks to the view model in one event, so the screen itself never navigates. API
 * errors go to the caller, and a loading indicator is added while state.loading is true.
 */
package com.belnetra.mobile.aml.consents.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.aml.consents.R
import com.belnetra.mobile.aml.consents.presentation.AmlConsentsViewModel.AmlConsentsUiEvent
import com.belnetra.mobile.aml.consents.presentation.AmlConsentsViewModel.PepConsentState
import com.belnetra.mobile.aml.consents.presentation.AmlConsentsViewModel.State
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.theme.captionS
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.generic.ConsentRow
import com.belnetra.mobile.common.compose.ui.generic.ConsentUiModel
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.compose.koinViewModel

@Composable
fun AmlConsentsScreen(
    moveForward: () -> Unit,
    moveToAddress: () -> Unit,
    onApiError: (ApiError) -> Unit,
) {

    // koinViewModel ties the instance to the nearest ViewModelStoreOwner, so recomposition reuses
    // the same view model and its state instead of creating a new one.
    val viewModel = koinViewModel<AmlConsentsViewModel>()
    // Run as an effect, once per error, not during composition.
    viewModel.state.apiError?.let { LaunchedEffect(it) { onApiError(it) } }

    // ScreenContent receives only plain state and lambdas, which is why it can be rendered without
    // a view model; each lambda wraps its argument into the matching AmlConsentsUiEvent.
    ScreenContent(
        state = viewModel.state,
        onPepSelectionChanged = {
            viewModel.handleEvent(
                AmlConsentsUiEvent.PepStatementChanged(
                    it
                )
            )
        },
        onMoveNextClick = {
            viewModel.handleEvent(
                AmlConsentsUiEvent.SendConsentWithPepStatement(
                    moveForward = moveForward,
                    moveToAddress = moveToAddress
                )
            )
        }
    )
    // The content stays composed while loading; LoadingContent is emitted after ScreenContent,
    // alongside it rather than in place of it.
    if (viewModel.state.loading) {
        LoadingContent()
    }
}

@Composable
internal fun ScreenContent(
    state: State,
    onPepSelectionChanged: (Boolean) -> Unit,
    onMoveNextClick: () -> Unit,
) {
    // The outer column only adds the top spacing and the title; everything the user interacts with
    // sits in the padded central column below.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SpacerWith(height = 32.dp)

        ScreenTitle()

        // central part
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This consent is fixed: its text is hard-coded, consented is always true, and no
            // state or click handler is passed, so it does not change with the view-model state.
            ConsentRow(
                consentsUiModel = ConsentUiModel(
                    message = "Zgoda na regulamin aplikacji mobilnej i informację o przetwarzaniu moich danych osobowych...",
                    consented = true
                )
            )

            GrayDivider(modifier = Modifier.padding(vertical = 24.dp))

            // PepConsent emits its texts and option row straight into this column, so they stack
            // vertically under the divider.
            PepConsent(
                state = state.pepConsentState,
                onPepSelectionChanged = onPepSelectionChanged
            )

            // With weight(1f), this empty Box takes the height left over in the central column,
            // pushing the info text and the continue button to the bottom of the screen.
            Box(Modifier.weight(1f))

            Text(
                text = stringResource(R.string.aml_consents_bottom_screen_info),
                modifier = Modifier.padding(bottom = 12.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.captionS,
            )

            // Tapping continue only raises onMoveNextClick; the screen adds no check of the PEP
            // choice before the event is sent.
            PrimaryButtonWithTrailingIcon(
                text = stringResource(com.belnetra.mobile.resources.R.string.btn_continue),
                iconId = com.belnetra.mobile.resources.R.drawable.ic_arrow_forward,
                onClick = onMoveNextClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
            )
        }
    }
}


/**
 * Both radio buttons are driven by the single flag state.selected: "no" shows as selected when it
 * is false, and "yes" when it is true, so exactly one is marked. For example, with selected=false,
 * tapping "yes" calls onPepSelectionChanged(true); the mark moves only after the view model
 * updates state and the screen recomposes.
 */
@Composable
private fun PepConsent(
    state: PepConsentState,
    onPepSelectionChanged: (Boolean) -> Unit,
) {
    PepStateInfo()

    // SingleChoiceSegmentedButtonRow serves here as the horizontal container for the two plain
    // option Rows, laid out side by side.
    SingleChoiceSegmentedButtonRow {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            RadioButton(
                selected = !state.selected,
                onClick = { onPepSelectionChanged(false) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = PP_green_600
                )
            )
            Text(
                text = stringResource(R.string.aml_consents_screen_no_option),
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.body1Medium,
            )
        }

        // This keeps a 16dp gap between the "no" and "yes" options.
        SpacerWith(width = 16.dp)

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            RadioButton(
                selected = state.selected,
                onClick = { onPepSelectionChanged(true) },
                colors = RadioButtonDefaults.colors(
                    selectedColor = PP_green_600
                )
            )
            Text(
                text = stringResource(R.string.aml_consents_screen_yes_option),
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.body1Medium
            )
        }
    }
}

/**
 * Emits three Texts into the caller's column: a bold heading, a hard-coded description, and a
 * resource text in PP_green_600. That green text has no click handler here.
 */
@Composable
private fun PepStateInfo() {
    Text(
        text = "Osoba zajmująca eksponowane stanowisko polityczne",
        style = MaterialTheme.typography.body1Bold
    )

    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = "Jestem osobą zajmującą eksponowane stanowisko polityczne (PEP), członkiem rodziny PEP, osobą znaną jako bliski współpracownik PEP. ",
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body2Medium,
    )

    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = stringResource(R.string.aml_consents_screen_pep_read_info),
        color = PP_green_600,
        style = MaterialTheme.typography.body2Medium,
    )
}

/**
 * Public title banner, used at the top of ScreenContent; the 24dp top and 16dp bottom padding
 * apply around both the image and the text.
 */
@Composable
fun ScreenTitle() {
    // Box children are drawn in order, so the centered title text is painted over the full-width
    // image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 24.dp,
                bottom = 16.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.FillWidth scales the background to the full width and lets its height
        // follow the image's aspect ratio, so the image sets the height of the Box.
        Image(
            painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.bg_title_background),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The title uses the h2 style of the current MaterialTheme, so it follows whichever theme
        // wraps the screen.
        Text(
            text = stringResource(R.string.aml_consents_screen_title),
            style = MaterialTheme.typography.h2
        )
    }

}

@Composable
@PhonePreview
private fun ScreenContentPreview() {
    BelneTraComposeTheme {
    }
}
