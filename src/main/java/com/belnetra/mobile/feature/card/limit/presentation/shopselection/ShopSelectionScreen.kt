/*
 * Builds a merchant-selection screen: a toolbar with a close icon, a search field under a
 * collapsible header, a thin divider, the merchant list, and a loading overlay on top. The entry
 * composable gets its view model from Koin, keeps the view model's navigation callbacks pointing
 * at the current ones, and passes each reported error to the caller. State flows down from the
 * view model into a stateless content tree, and user actions flow back up as view-model events.
 * Two previews render that content tree straight from hand-built states.
 */
package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.base.domain.model.MerchantModel
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.gray_f
import com.belnetra.mobile.common.compose.ui.component.input.SearchOutlinedTextField
import com.belnetra.mobile.common.compose.ui.component.toolbar.ToolbarWithLeadingIcon
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.feature.card.limit.R
import com.belnetra.mobile.feature.card.limit.application.model.NoLimitDescription
import com.belnetra.mobile.feature.card.limit.presentation.shopselection.ShopSelectionViewModel.UiEvent.CheckCustomerLimit
import com.belnetra.mobile.feature.card.limit.presentation.shopselection.ShopSelectionViewModel.UiEvent.SearchMerchantWith
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.resources.R as coreR
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun ShopSelectionScreen(
  onCloseClick: () -> Unit,
  navigateToLimitDefinition: (MerchantModel) -> Unit,
  navigateToNoLimitReason: (NoLimitDescription) -> Unit,
  onApiError: (ApiError) -> Unit
) {
  // Koin passes these parameters only when it first creates the view model for this owner. After
  // that the same instance is reused, also by a recreated fragment, so the effect below hands it
  // the navigation callbacks of the fragment composing now.
  val viewModel = koinViewModel<ShopSelectionViewModel> {
    parametersOf(
        ShopSelectionDirections(
            navigateToLimitDefinition,
            navigateToNoLimitReason
        )
    )
  }
  // SideEffect runs after every successful composition, not only the first, so any new lambda
  // instances the caller passes in replace the old ones before the view model next navigates.
  SideEffect { viewModel.directions = ShopSelectionDirections(navigateToLimitDefinition, navigateToNoLimitReason) }

  // Shown once for each error the view model reports.
  LaunchedEffect(viewModel.state.error) { viewModel.state.error?.let { onApiError(it) } }

  // Box stacks its children in order, so LoadingContent, declared after the content, is drawn
  // above it.
  Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
  ) {
    // Both callbacks become view-model events: a tapped merchant is sent as CheckCustomerLimit,
    // and a submitted query as SearchMerchantWith.
    ShopSelectionContent(
        viewModel.state,
        onCloseClick,
        { viewModel.handleEvent(CheckCustomerLimit(it)) },
        { viewModel.handleEvent(SearchMerchantWith(it)) }
    )
    // The overlay is only added on top while loading. The content stays composed underneath, so
    // the search text and the list remain in place.
    if (viewModel.state.loading) {
      LoadingContent()
    }
  }
}

@Composable
private fun ShopSelectionContent(
  state: ShopSelectionViewModel.State,
  onCloseClick: () -> Unit,
  onMerchantClick: (MerchantModel) -> Unit,
  onSearchByQuery: (String) -> Unit
) {
  Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    ToolbarWithLeadingIcon(
        title = stringResource(R.string.shop_selection_toolbar_title),
        iconResId = coreR.drawable.ic_close_round,
        onLeadingIconAction = onCloseClick
    )
    SearchContent(state.searchQuery, onSearchByQuery)
    // A full-width, 1dp bar in gray_f separates the search area from the list.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color = gray_f)
    )
    MerchantsList(state.merchants, onMerchantClick)
  }
}

@Composable
private fun SearchContent(value: String, onSearchByQuery: (String) -> Unit) {
  // Header visibility is local UI state, held only while this composable stays composed. It starts
  // out visible and is not part of the view model's State.
  var headerVisibility by remember { mutableStateOf(true) }
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .padding(24.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // Animates the title block in and out as the search field gains or loses focus, giving the
    // field more room while typing.
    AnimatedVisibility(
        visible = headerVisibility,
        content = {
          TitleWithTypeAndDescription(
              title = stringResource(R.string.shop_selection_search_title),
              type = stringResource(R.string.shop_selection_search_type),
              description = stringResource(R.string.shop_selection_search_description)
          )
        }
    )
    // The shown text always comes from state.searchQuery. Editing only changes it once the view
    // model updates that field. Done sends the typed query, and the clear icon sends an empty
    // string through the same search event. Focus true hides the header, and losing focus shows it
    // again.
    SearchOutlinedTextField(
        modifier = Modifier.fillMaxWidth(),
        placeHolderText = stringResource(R.string.shop_selection_search_label),
        value = value,
        focusChanged = { headerVisibility = !it },
        onDoneClick = onSearchByQuery,
        clearIconAction = { onSearchByQuery("") }
    )
  }
}

/**
 * Passes a default State straight to the content, so the preview needs no view model or Koin.
 */
@PhonePreview
@Composable
private fun ShopSelectionContentWithoutMerchantsPreview() {
  BelneTraComposeTheme {
    ShopSelectionContent(
        state = ShopSelectionViewModel.State(),
        onCloseClick = {},
        onMerchantClick = {},
        onSearchByQuery = {}
    )
  }
}

@PhonePreview
@Composable
private fun ShopSelectionContentWithMerchantsPreview() {
  BelneTraComposeTheme {
    // copy swaps only the merchant list for MerchantPreviewData.merchants and keeps every other
    // State field at its default.
    ShopSelectionContent(
        state = ShopSelectionViewModel.State().copy(
            merchants = MerchantPreviewData.merchants
        ),
        onCloseClick = {},
        onMerchantClick = {},
        onSearchByQuery = {}
    )
  }
}
