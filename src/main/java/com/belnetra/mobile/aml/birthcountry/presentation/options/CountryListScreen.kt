/*
 * Shows a searchable list of countries for choosing a birth country, with a flag, a localized name
 * and a radio button on each row. CountryListScreen gets a CountryListViewModel from Koin, reads
 * its state, and forwards every search text change to it as a FilterCountries event. Selection and
 * back navigation go straight up to the caller. ScreenContent holds no state of its own: it draws
 * the toolbar, then either an empty message or a lazy list built from state.countries.
 */
package com.belnetra.mobile.aml.birthcountry.presentation.options

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.aml.birthcountry.R
import com.belnetra.mobile.aml.birthcountry.application.DEFAULT_LANGUAGE
import com.belnetra.mobile.base.presentation.getFlag
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.body1SemiBold
import com.belnetra.mobile.common.compose.theme.gray_f
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithSearch
import com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist.CountryToSelect
import org.koin.androidx.compose.koinViewModel

/**
 * The view model comes from koinViewModel, which scopes it to the current ViewModelStoreOwner, so
 * recompositions reuse the same instance rather than creating a new one.
 */
@Composable
fun CountryListScreen(
    onBackClick: () -> Unit,
    onCountrySelected: (CountryToSelect) -> Unit,
) {
    val model: CountryListViewModel = koinViewModel()

    // Only search text reaches the view model; a chosen country goes only to the caller's
    // onCountrySelected, which decides what happens next.
    ScreenContent(
        state = model.state,
        onBackClick = onBackClick,
        onSearchCountry = {
            model.handleEvent(CountryListViewModel.CountryListUiEvent.FilterCountries(it))
        },
        onCountrySelected = onCountrySelected
    )
}

/**
 * Takes state and callbacks as plain parameters, so it can be driven without a view model or Koin.
 */
@Composable
internal fun ScreenContent(
    state: CountryListViewModel.State,
    onBackClick: () -> Unit,
    onSearchCountry: (String) -> Unit,
    onCountrySelected: (CountryToSelect) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // imePadding sits on this inner column, so the toolbar and list shrink above the soft
        // keyboard while the user types in the search field.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The arguments are positional: title, search callback, back icon, back callback.
            // Their order must match ToolbarWithSearch's parameter order.
            ToolbarWithSearch(
                stringResource(id = R.string.country_list_top_bar_title),
                onSearchCountry,
                com.belnetra.mobile.resources.R.drawable.ic_circle_left,
                onBackClick
            )

            // One check covers both an empty source list and a filter that matches nothing. In
            // either case the message replaces the list entirely.
            if (state.countries.isEmpty()) {
                EmptyContent()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .animateContentSize()
                ) {
                    // No item key is given, so rows are matched by position. animateContentSize
                    // animates the height change when filtering changes how many rows there are.
                    items(state.countries) { country ->
                        CountryToSelectRow(
                            country = country,
                            onCountrySelected = onCountrySelected
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun EmptyContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(top = 64.dp),
            text = stringResource(id = R.string.country_list_no_countries_title),
            style = MaterialTheme.typography.h2
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(id = R.string.country_list_no_countries_info),
            style = MaterialTheme.typography.body1Medium
        )
    }
}

@Composable
internal fun CountryToSelectRow(
    country: CountryToSelect,
    onCountrySelected: (CountryToSelect) -> Unit
) {
    // The context is captured here because getFlag needs it to resolve the flag drawable.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickableWithoutRippleEffect {
                // A tap on the row and a tap on its radio button both call the same callback with
                // this row's country.
                onCountrySelected(country)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // getFlag yields a nullable drawable id. When it is null, no image is drawn and the name
        // moves to the row's start, still keeping its 16dp start padding.
        val flag = country.locale.getFlag(context)
        if (flag != null) {
            Image(
                painter = painterResource(flag),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .border(1.dp, gray_f, CircleShape),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }

        // Names are rendered in DEFAULT_LANGUAGE, not the device locale, so every row uses that
        // one language.
        val displayCountry = country.locale.getDisplayCountry(DEFAULT_LANGUAGE)
        // weight(1f) gives the name all the remaining width, which keeps the radio button pinned
        // to the row's end even for long names.
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(weight = 1f),
            text = displayCountry,
            style = MaterialTheme.typography.body1SemiBold
        )

        // The checked mark comes only from country.selected in the state. Tapping does not toggle
        // it locally; the mark changes only when new state arrives with a different value.
        RadioButton(
            selected = country.selected,
            onClick = {
                onCountrySelected(country)
            },
            colors = RadioButtonDefaults.colors(
                selectedColor = PP_green_600
            ),
        )
    }
}

@PhonePreview
@Composable
private fun ScreenContentPreview() {
    BelneTraComposeTheme {
    }
}

@PhonePreview
@Composable
private fun ScreenContentEmptyListPreview() {
    BelneTraComposeTheme {
    }
}
