/*
 * Builds the address-entry form for the AML flow: a fixed title, then a scrolling column of
 * street, building number, flat number, postal code and city fields, a read-only country field and
 * a continue button. AddressScreen gets an AddressScreenViewModel from Koin and is the only place
 * that talks to it, turning field edits, country changes and the continue click into
 * AddressScreenUiEvent objects passed to handleEvent. The private composables only read
 * model.state and report edits through the updateValue lambda, so the view model's State is what
 * every field shows. Each keystroke goes through the view model before a field shows it.
 */
package com.belnetra.mobile.aml.address.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.belnetra.mobile.aml.address.R
import com.belnetra.mobile.aml.address.presentation.texttransformation.PostalCodeTextTransformation
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2SemiBold
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.input.InputFieldWithError
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.compose.koinViewModel
import java.util.Locale
import com.belnetra.mobile.resources.R as CommonR

/**
 * Upper bound for the raw postal code text, counted in digits before PostalCodeTextTransformation
 * formats it for display.
 */
private const val MAX_POSTAL_CODE_LEN = 5

/**
 * Entry point: the caller supplies the chosen country as a StateFlow and the navigation callbacks,
 * and the view model holds all form state.
 */
@Composable
fun AddressScreen(
    selectedCountry: StateFlow<Locale>?,
    onMoveToCountryChoose: (Locale) -> Unit,
    onApiError: (ApiError) -> Unit,
    moveForward: () -> Unit,
) {
    val model = koinViewModel<AddressScreenViewModel>()
    // A null selectedCountry gives a null country, so no UpdateCountry event is sent and the form
    // keeps whatever country its state already has.
    val country = selectedCountry?.collectAsState()?.value
    country?.let {
        // This is sent from the composition body, so it is sent again each time AddressScreen
        // recomposes with a non-null country.
        model.handleEvent(AddressScreenViewModel.AddressScreenUiEvent.UpdateCountry(it))
    }
    // Content is still composed below the loading indicator, so the form stays in the tree while a
    // request runs.
    if (model.state.loading) {
        LoadingContent()
    }
    // The continue click puts onApiError and moveForward inside the ValidateAndSendData event, so
    // any navigation or error reporting happens from the view model's handling of that event, not
    // from this composable.
    Content(
        state = model.state,
        updateValue = { input, value -> model.handleEvent(AddressScreenViewModel.AddressScreenUiEvent.UpdateValue(input, value)) },
        onMoveToCountryChoose = onMoveToCountryChoose,
        onMoveForwardClick = {
            model.handleEvent(
                AddressScreenViewModel.AddressScreenUiEvent.ValidateAndSendData(
                    onApiError = onApiError,
                    moveForward = moveForward,
                ),
            )
        },
    )
}

@Composable
private fun Content(
    state: AddressScreenViewModel.State,
    updateValue: (AddressScreenViewModel.AddressScreenUiEvent.UpdateInput, String) -> Unit,
    onMoveToCountryChoose: (Locale) -> Unit,
    onMoveForwardClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        SpacerWith(height = 32.dp)
        ScreenTitle()
        // Only this inner column scrolls; ScreenTitle above it stays fixed, and the continue
        // button scrolls with the fields.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Inputs(
                state = state,
                updateValue = updateValue,
            )
            // Country is not typed here; tapping it hands the current locale to the caller, which
            // is expected to feed a new choice back through selectedCountry.
            CountryField(
                onMoveToCountryChoose = onMoveToCountryChoose,
                country = state.inputsState.country,
            )
            PrimaryButtonWithTrailingIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                text = stringResource(id = CommonR.string.btn_continue),
                onClick = onMoveForwardClick,
                iconId = CommonR.drawable.ic_arrow_forward,
            )
        }
    }
}

@Composable
private fun Inputs(
    state: AddressScreenViewModel.State,
    updateValue: (AddressScreenViewModel.AddressScreenUiEvent.UpdateInput, String) -> Unit,
) {
    // Each text field's edit is passed through filterNotAllowedCharacters before reaching the view
    // model, so the view model sees the filtered value. Because the field displays state, the
    // filtered text is what appears.
    InputField(
        value = state.inputsState.street,
        onValueChange = {
            updateValue(AddressScreenViewModel.AddressScreenUiEvent.UpdateInput.STREET, it.filterNotAllowedCharacters())
        },
        hint = stringResource(id = R.string.aml_address_screen_input_hint_hint_street),
        errorText = state.validationResult?.streetResult.errorText(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
    )

    InputField(
        value = state.inputsState.buildingNr,
        onValueChange = {
            updateValue(AddressScreenViewModel.AddressScreenUiEvent.UpdateInput.BUILDING_NR, it.filterNotAllowedCharacters())
        },
        hint = stringResource(id = R.string.aml_address_screen_input_hint_hint_building_nr),
        errorText = state.validationResult?.buildingNrResult.errorText(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
    )

    // The flat number field always passes errorText = null, so it never shows a validation message
    // here, unlike the other fields.
    InputFieldWithError(
        modifier = Modifier.fillMaxWidth(),
        value = state.inputsState.flatNr,
        hint = stringResource(id = R.string.aml_address_screen_input_hint_hint_flat_nr),
        errorText = null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        onValueChange = {
            updateValue(AddressScreenViewModel.AddressScreenUiEvent.UpdateInput.FLAT_NR, it.filterNotAllowedCharacters())
        },
    )

    PostalCode(
        state = state,
        updateValue = updateValue,
    )

    // City is the last field, so its IME action is Done where the others use Next.
    InputField(
        value = state.inputsState.city,
        onValueChange = {
            updateValue(AddressScreenViewModel.AddressScreenUiEvent.UpdateInput.CITY, it.filterNotAllowedCharacters())
        },
        hint = stringResource(id = R.string.aml_address_screen_input_hint_city),
        errorText = state.validationResult?.cityResult.errorText(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
    )
}

/**
 * The postal code keeps raw digits in state; PostalCodeTextTransformation changes only how they
 * are drawn, and Compose passes the untransformed text to onValueChange.
 */
@Composable
private fun PostalCode(
    state: AddressScreenViewModel.State,
    updateValue: (AddressScreenViewModel.AddressScreenUiEvent.UpdateInput, String) -> Unit,
) {
    InputFieldWithError(
        modifier = Modifier.fillMaxWidth(),
        value = state.inputsState.postalCode,
        hint = stringResource(id = R.string.aml_address_screen_input_hint_postal_code),
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        visualTransformation = PostalCodeTextTransformation(),
        errorText = state.validationResult?.postalCodeResult.errorText(),
        onValueChange = {
            // Only digits are accepted, up to the full postal code length
            if (it.length <= MAX_POSTAL_CODE_LEN && it.all { char ->
                    char.isDigit()
                }
            ) {
                // Rejected edits are simply not forwarded, so the field keeps its previous state
                // value. With MAX_POSTAL_CODE_LEN 5, typing "12345" is accepted, a sixth digit
                // giving "123456" is dropped, and "12a" is dropped. An empty string passes both
                // checks (length 0, all() is true on empty), so clearing the field works.
                updateValue(AddressScreenViewModel.AddressScreenUiEvent.UpdateInput.POSTAL_CODE, it)
            }
        },
    )
}

/**
 * Wrapper that fixes full width and single-line mode for the plain text fields, leaving value,
 * hint, error and keyboard settings to the caller.
 */
@Composable
private fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    errorText: String? = null,
    keyboardOptions: KeyboardOptions,
) {
    InputFieldWithError(
        modifier = Modifier.fillMaxWidth(),
        value = value,
        hint = hint,
        errorText = errorText,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        onValueChange = onValueChange,
    )
}

@Composable
private fun CountryField(
    onMoveToCountryChoose: (Locale) -> Unit,
    country: Country,
) {
    // The click is handled by this Box rather than the text field, because a disabled
    // OutlinedTextField does not take input.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRippleEffect {
                onMoveToCountryChoose(country.locale)
            },
    ) {
        // enabled = false keeps the keyboard and cursor away and makes onValueChange a no-op. The
        // disabled colors are overridden so the value is drawn with the normal content color and
        // alpha instead of the greyed-out disabled look, while the border and label use the
        // disabled and medium alphas.
        OutlinedTextField(
            value = country.getDisplayName(),
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            textStyle = MaterialTheme.typography.body2SemiBold,
            label = {
                Text(text = stringResource(id = R.string.aml_address_screen_input_hint_country))
            },
            trailingIcon = {
                Icon(
                    painter = painterResource(id = CommonR.drawable.ic_arrow_forward),
                    contentDescription = null,
                )
            },
            singleLine = true,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                disabledTextColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                disabledBorderColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
                disabledLabelColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            ),
        )
    }
}

@Composable
private fun ScreenTitle() {
    // The background image and title text share this Box with centered alignment, so the title is
    // drawn over the middle of the image, which fills the width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = CommonR.drawable.bg_title_background),
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
        )
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.aml_address_screen_title),
            style = MaterialTheme.typography.h2,
            textAlign = TextAlign.Center,
        )
    }
}

@PhonePreview
@Composable
private fun ContentPreview() {
    BelneTraComposeTheme {
    }
}
