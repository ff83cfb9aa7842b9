/*
 * Renders the address step of registration as a Compose screen whose state lives in a view model
 * created by Koin from the navigation arguments. The root composable pushes country changes from
 * an outside flow into the view model and shows a loader while the state says it is loading. It
 * then hands the state and event lambdas to a stateless Content. Content lays out a toolbar, a
 * title, a scrolling column of text inputs, a read-only country field that opens a picker, and a
 * continue button that asks the view model to validate and send. Every edit goes back to the view
 * model as an update event, and field errors are read from the state's validation result.
 */
package com.belnetra.mobile.feature.registration.presentation.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.aml.address.presentation.AddressInputsState
import com.belnetra.mobile.aml.address.presentation.filterNotAllowedCharacters
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2SemiBold
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.input.InputFieldWithError
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithLeadingIconWithProgressBar
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.feature.registration.R
import com.belnetra.mobile.feature.registration.presentation.address.RegisterAddressViewModel.AddressScreenUiEvent
import com.belnetra.mobile.feature.registration.presentation.address.RegisterAddressViewModel.AddressScreenUiEvent.UpdateInput
import com.belnetra.mobile.feature.registration.presentation.address.texttransformation.PostalCodeTextTransformation
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.resources.R as RR
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun AddressScreen(
    navArgs: RegisterAddressFragmentArgs,
    selectedCountry: StateFlow<Locale>?,
    onMoveToCountryChoose: (Locale) -> Unit,
    onApiError: (ApiError?) -> Unit,
    moveForward: () -> Unit,
    onBackClick: () -> Unit
) {
    // The navigation arguments are given as Koin creation parameters, so the view model receives
    // them when it is built.
    val viewModel = koinViewModel<RegisterAddressViewModel> { parametersOf(navArgs) }

    // This runs in the composable body, so the current country is sent again on every
    // recomposition, not only when it changes. A null flow or a null value sends nothing.
    selectedCountry?.collectAsState()?.value?.let {
        viewModel.handleEvent(AddressScreenUiEvent.UpdateCountry(it))
    }

    // The loader is emitted alongside Content, not instead of it, so the form stays composed while
    // loading.
    if (viewModel.state.loading) {
        LoadingContent()
    }

    // Both onApiError and moveForward travel inside ValidateAndSendData, so the view model decides
    // which one to call after validation.
    Content(
        viewModel.state,
        { input, value -> viewModel.handleEvent(AddressScreenUiEvent.UpdateValue(input, value)) },
        onMoveToCountryChoose,
        { viewModel.handleEvent(AddressScreenUiEvent.ValidateAndSendData(onApiError, moveForward)) },
        onBackClick
    )
}

@Composable
internal fun Content(
    state: RegisterAddressViewModel.State,
    updateValue: (UpdateInput, String) -> Unit,
    onMoveToCountryChoose: (Locale) -> Unit,
    onMoveForwardClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The progress value is a fixed fraction for this step, not computed from state.
        ToolbarWithLeadingIconWithProgressBar(
          progress = 0.72f,
          leadingIconText = stringResource(RR.string.back),
          leadingIconImage = RR.drawable.ic_circle_left,
          onLeadingIconClick = onBackClick,
          elevation = 0.dp
        )

        ScreenTitle()

        // Only this inner column scrolls, so the toolbar and title stay in place above it. Each
        // field emitted by Inputs is a direct child, so the 16.dp spacing applies between every
        // input.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Inputs(state, updateValue)

            CountryField(
                onMoveToCountryChoose,
                state.inputsState.country
            )

            // The bottom padding sits inside the scrolling column, so it shows up as space below
            // the button once the content is scrolled to the end.
            PrimaryButtonWithTrailingIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                text = stringResource(RR.string.btn_continue),
                onClick = onMoveForwardClick,
                iconId = RR.drawable.ic_arrow_forward
            )
        }
    }
}

@Composable
private fun Inputs(
    state: RegisterAddressViewModel.State,
    updateValue: (UpdateInput, String) -> Unit
) {
    // Each keystroke passes through filterNotAllowedCharacters before it reaches state, so
    // disallowed characters, typed or pasted, are never stored. validationResult is null until
    // validation has run, and the safe call then hands a null result to errorText.
    InputField(
        value = state.inputsState.street,
        onValueChange = { newValue: String ->
            updateValue(
                UpdateInput.STREET,
                newValue.filterNotAllowedCharacters()
            )
        },
        hint = stringResource(R.string.hint_street),
        errorText = state.validationResult?.streetResult.errorText,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )

    // The building number uses a text keyboard, unlike the flat number, so the user can type
    // non-digits. Its content is still filtered the same way as the street.
    InputField(
        value = state.inputsState.buildingNr,
        onValueChange = { newValue: String ->
            updateValue(
                UpdateInput.BUILDING_NR,
                newValue.filterNotAllowedCharacters()
            )
        },
        hint = stringResource(R.string.hint_street_nr),
        errorText = state.validationResult?.buildingNrResult.errorText,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        )
    )

    // The flat number is never given an error text and has no result in the validation state. It
    // only gets the character filter and a number keyboard.
    InputFieldWithError(
        modifier = Modifier.fillMaxWidth(),
        value = state.inputsState.flatNr,
        hint = stringResource(R.string.hint_flat_nr),
        errorText = null,
        enabled = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        onValueChange = { newValue: String ->
            updateValue(
                UpdateInput.FLAT_NR,
                newValue.filterNotAllowedCharacters()
            )
        }
    )

    // The postal code has its own digit-only rule instead of the character filter, so it is built
    // separately.
    PostalCode(state, updateValue)

    // City is the last input, so its IME action is Done rather than Next.
    InputField(
        value = state.inputsState.city,
        onValueChange = { newValue: String ->
            updateValue(
                UpdateInput.CITY,
                newValue.filterNotAllowedCharacters()
            )
        },
        hint = stringResource(R.string.hint_city),
        errorText = state.validationResult?.cityResult.errorText,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
    )
}

/**
 * State keeps only the raw digits, and PostalCodeTextTransformation changes only how they are
 * shown. A change is applied whole or dropped whole. From "1234", typing "5" stores "12345". A
 * sixth digit gives "123456", which is rejected, so the field keeps "12345". Pasting "12-345" is
 * rejected too, because the dash is not a digit.
 */
@Composable
private fun PostalCode(
    state: RegisterAddressViewModel.State,
    updateValue: (UpdateInput, String) -> Unit
) {
    InputFieldWithError(
        modifier = Modifier.fillMaxWidth(),
        value = state.inputsState.postalCode,
        hint = stringResource(R.string.hint_postal_code),
        errorText = state.validationResult?.postalCodeResult.errorText,
        enabled = true,
        visualTransformation = PostalCodeTextTransformation(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        onValueChange = { newValue: String ->
            // Only up to five digits are accepted; the dash is added by the visual transformation
            if (newValue.length <= 5 && newValue.all { it.isDigit() })
                updateValue(UpdateInput.POSTAL_CODE, newValue)
        }
    )
}


/**
 * This wrapper fixes full width and enabled = true for the plain text inputs, so each call site
 * only passes value, hint, error and keyboard options.
 */
@Composable
private fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions
) {
    InputFieldWithError(
        modifier = Modifier.fillMaxWidth(),
        value = value,
        hint = hint,
        enabled = true,
        keyboardOptions = keyboardOptions,
        errorText = errorText,
        onValueChange = onValueChange
    )
}

/**
 * The text field is disabled so it never takes focus or a keyboard. Taps fall through to the Box,
 * which opens the picker with the currently selected locale, and onValueChange is a no-op.
 */
@Composable
private fun CountryField(
    onMoveToCountryChoose: (Locale) -> Unit,
    country: Country
) {
    Box (
        modifier = Modifier.fillMaxWidth().clickableWithoutRippleEffect { onMoveToCountryChoose(country.locale) },
        contentAlignment = Alignment.TopStart
    ) {
        // The disabled colours are overridden so the country text uses the ambient content colour
        // and alpha instead of the greyed disabled look. The border and label still use the
        // disabled and medium alphas.
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = country.getDisplayName(),
            textStyle = MaterialTheme.typography.body2SemiBold,
            label = {
                Text(
                    text = stringResource(id = R.string.hint_home_country),
                    style = MaterialTheme.typography.subtitle2
                )
            },
            singleLine = true,
            onValueChange = {},
            trailingIcon = {
                Icon(
                    painter = painterResource(id = RR.drawable.ic_arrow_down),
                    modifier = Modifier.size(24.dp),
                    contentDescription = ""
                )
            },
            colors = TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                disabledBorderColor = MaterialTheme.colors.onSurface.copy(
                    alpha = ContentAlpha.disabled
                ),
                disabledLabelColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
            ),
            enabled = false
        )
    }

}

/**
 * The title has no state and is built only from resources, so it is the same for every country and
 * input.
 */
@Composable
private fun ScreenTitle() {
    // Box centres the title text over the background image, which comes first. The image scales
    // to the full width.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(RR.drawable.bg_title_background),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Text(
            text = stringResource(id = R.string.prompt_address),
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The preview state sets only the inputs' country, using the device's default locale. All other
 * state fields keep their defaults. Every callback, including the trailing onBackClick lambda,
 * does nothing.
 */
@PhonePreview
@Composable
private fun ContentPreview() {
    BelneTraComposeTheme {
        Content(
            RegisterAddressViewModel.State(inputsState = AddressInputsState(country = Country(Locale.getDefault()))),
            { _, _ -> }, {}, {}
        ) { }
    }
}
