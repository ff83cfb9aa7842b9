/*
 * Renders the card tab from CardPanelViewModel state. It shows nothing until a status arrives, an
 * introduction when no application exists, a continue button for any other unfinished status, and
 * the tutorial, limit and restrict row once the card is finished. Two bottom sheets are driven by
 * one nullable Sheet value that is kept in step with the sheet state.
 */
package com.belnetra.mobile.feature.card.dashboard.presentation.main

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.belnetra.mobile.base.domain.model.CardStatusModel.Status
import com.belnetra.mobile.base.presentation.fragment.ComposableFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.common.compose.theme.body1SemiBold
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.feature.card.dashboard.R
import com.belnetra.mobile.feature.card.dashboard.presentation.composable.ActiveCardLimit
import com.belnetra.mobile.feature.card.dashboard.presentation.composable.InactiveCardLimit
import com.belnetra.mobile.feature.card.dashboard.presentation.composable.TutorialCard
import com.belnetra.mobile.feature.card.dashboard.presentation.main.modal.CancelLimitModal
import com.belnetra.mobile.feature.card.dashboard.presentation.main.modal.RestrictCardModal
import com.belnetra.mobile.feature.dashboard.databinding.ItemCardSubtitlesBinding
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import com.belnetra.mobile.feature.dashboard.R as DashboardR
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * Identifies the open bottom sheet; inside the screen, null means no sheet is open.
 */
private enum class Sheet { CANCEL_LIMIT, RESTRICT_CARD }

/**
 * The card panel: with no application, what the card gives and the button that creates it; with
 * one in progress, the flow its status names; with the card, the tutorial, the running limit
 * (extend, cancel) and restricting the card. It loads each time it is shown.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CardPanelScreen(navigateToFlow: (NavigationFlow) -> Unit, onApiError: (ApiError) -> Unit) {
    // Resolved through Koin for the current ViewModelStoreOwner, so the state survives
    // recomposition and configuration changes.
    val viewModel = koinViewModel<CardPanelViewModel>()
    val state = viewModel.state
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    var sheet by remember { mutableStateOf<Sheet?>(null) }
    // closeSheet first waits for the hide animation to finish and only then clears sheet, so the
    // content stays on screen while it slides away.
    val closeSheet: () -> Unit = { scope.launch { sheetState.hide(); sheet = null } }

    // Keyed on Unit, so the load runs each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    // Restarts whenever apiError changes and passes on only non-null errors.
    LaunchedEffect(state.apiError) { state.apiError?.let(onApiError) }
    // Opening a sheet means setting sheet; any non-null value animates the sheet in.
    LaunchedEffect(sheet) { if (sheet != null) sheetState.show() }
    // When the user dismisses by swiping or tapping the scrim, isVisible turns false and sheet is
    // cleared here. This way both routes to closing end with sheet set to null.
    LaunchedEffect(sheetState.isVisible) { if (!sheetState.isVisible) sheet = null }
    // Back closes the open sheet. With no sheet the handler is disabled, and back goes to the
    // usual handler.
    BackHandler(enabled = sheet != null) { closeSheet() }

    // The 1dp spacer after the when gives the sheet content some height even when sheet is null or
    // there is no limit.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            when (sheet) {
                // With no running limit, this branch shows nothing. The amount is followed by a
                // space and the currency string. On confirm, cancelLimit is started before the
                // sheet closes.
                Sheet.CANCEL_LIMIT -> state.limit?.let { limit ->
                    CancelLimitModal(
                        merchantName = limit.merchantName,
                        limit = "${limit.limit} ${stringResource(ResourcesR.string.currency)}",
                        onCancelLimitConfirmClick = { viewModel.cancelLimit(); closeSheet() },
                        onCloseModalClick = closeSheet,
                    )
                }
                Sheet.RESTRICT_CARD -> RestrictCardModal(onCloseClick = closeSheet)
                null -> Unit
            }
            Spacer(modifier = Modifier.height(1.dp))
        },
    ) {
        // Inside the Box, LoadingContent comes after the column, so it draws on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(24.dp)
            ) {
                // status stays null until the first load provides one, and a failure keeps
                // whatever status was already there.
                when (val status = state.status) {
                    null -> Unit
                    // The button here starts CardDesignFlow.
                    Status.NotStarted -> CardIntroduction(onCreateClick = { navigateToFlow(NavigationFlow.CardDesignFlow) })
                    Status.Finished -> {
                        // tutorialVisible lives only in the ViewModel, so a hidden tutorial stays
                        // hidden only as long as the ViewModel does.
                        if (state.tutorialVisible) {
                            TutorialCard(onHideTutorialClick = viewModel::hideTutorial, onHowCardWorksClick = { navigateToFlow(NavigationFlow.CardTutorialFlow) })
                            SpacerWith(height = 24.dp)
                        }
                        // A running limit shows a cancel action, which opens the sheet, and an
                        // extend action, which calls the ViewModel at once. Without a limit,
                        // InactiveCardLimit is shown instead.
                        state.limit?.let {
                            ActiveCardLimit(cardLimit = it, onLimitCancelClick = { sheet = Sheet.CANCEL_LIMIT }, onExtendTimeLimitClick = viewModel::extendLimit)
                        } ?: InactiveCardLimit()
                        SpacerWith(height = 24.dp)
                        RestrictCardRow(onClick = { sheet = Sheet.RESTRICT_CARD })
                    }
                    else -> {
                        // Every status other than null, NotStarted and Finished shows one continue
                        // button, whose target comes from Status.flow().
                        Text(text = stringResource(R.string.card_panel_application_title), style = MaterialTheme.typography.h4)
                        SpacerWith(height = 24.dp)
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.card_panel_application_continue),
                            onClick = { navigateToFlow(status.flow()) },
                        )
                    }
                }
            }
            // state.loading starts true and is set again by each load.
            if (state.loading) LoadingContent()
        }
    }
}

/** What the card gives (the card subtitles and its regulations), and the button that creates it. */
@Composable
private fun CardIntroduction(onCreateClick: () -> Unit) {
    // The binding's inflate takes a parent, so a vertical LinearLayout is created to hold the
    // inflated views. The factory runs once, and with no update block the views are never
    // refreshed.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            val parent = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            ItemCardSubtitlesBinding.inflate(LayoutInflater.from(context), parent).root
        },
    )
    SpacerWith(height = 24.dp)
    PrimaryButton(modifier = Modifier.fillMaxWidth(), text = stringResource(DashboardR.string.dashboard_card_create), onClick = onCreateClick)
}

@Composable
private fun RestrictCardRow(onClick: () -> Unit) {
    // clickable comes before padding, so the 12dp vertical padding is part of the tap area, and
    // this row shows a ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(ResourcesR.drawable.ic_card_dashboard_menu_restrict_card), contentDescription = null)
        Text(
            text = stringResource(R.string.restrict_card_modal_title),
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.body1SemiBold,
        )
    }
}

/** The onboarding flow that an application with this status goes on with. */
private fun Status.flow(): NavigationFlow = when (this) {
    // In this screen, NotStarted and Finished are handled before flow() is called, so the else
    // branch is reached only by statuses not listed here.
    Status.RequireVerificationTransfer -> NavigationFlow.CardVerificationTransferRequiredFlow
    Status.VerificationTransferInProgress -> NavigationFlow.CardVerificationInProgressFlow
    Status.VerificationTransferFailure -> NavigationFlow.CardVerificationFailureFlow
    Status.RequireCustomerPepContact -> NavigationFlow.CardContactCustomerFlow
    // Two statuses share one flow: both RequireBokContact and Failure lead to CardContactBokFlow.
    Status.RequireBokContact, Status.Failure -> NavigationFlow.CardContactBokFlow
    Status.Ready -> NavigationFlow.CardVerificationSuccessFlow
    // Started: the application holds its design; the steps go on from the consents.
    else -> NavigationFlow.CardConsentsFlow
}

/** The dashboard's cards tab (destination `card_panel` of its nested graph). */
class CardPanelFragment : ComposableFragment() {

    @Composable
    override fun ViewContent() {
        // Both actions are forwarded to the hosting activity's methods of the same name.
        CardPanelScreen(navigateToFlow = { parentActivity.navigateToFlow(it) }, onApiError = { parentActivity.onApiError(it) })
    }
}
