/*
 * Shows a full-screen failure page for transfer verification: an illustration, a title, a subtitle
 * and two buttons. The primary button slides up a contact bottom sheet with dial and email
 * actions, and the other button calls onClose. The public composable gets its view model from Koin
 * using notificationId, forwards state API errors to onApiError, and hosts the content inside a
 * ModalBottomSheetLayout. One sheet state and one remembered coroutine scope are shared by the
 * back handler, the sheet's close callback and the contact button, because showing and hiding the
 * sheet are suspend calls.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.transferverification.failure

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.AbsoluteCutCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.base.common.ext.dialNumber
import com.belnetra.mobile.base.common.ext.openEmailApp
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.button.TertiaryButton
import com.belnetra.mobile.common.compose.ui.generic.ContactBokBottomDialog
import com.belnetra.mobile.feature.card.onboarding.R
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransferVerificationFailureScreen(
    notificationId: String?,
    onClose: () -> Unit,
    onApiError: (ApiError) -> Unit,
) {
    val context = LocalContext.current
    // The notificationId is passed through parametersOf, so the view model is built with it;
    // koinViewModel keeps the same instance across recompositions.
    val viewModel = koinViewModel<TransferVerificationFailureViewModel> { parametersOf(notificationId) }
    // Holds the error last forwarded and is compared with the view model state on every
    // recomposition.
    var apiError by remember { mutableStateOf<ApiError?>(null) }

    // Report each new API error only once
    if (apiError != viewModel.state.apiError) {
        // The local copy is updated before the callback runs, so a recomposition caused by
        // onApiError finds equal values and does not report again. When the state error returns to
        // null, the copy becomes null without a callback, so a later equal error is reported
        // again.
        apiError = viewModel.state.apiError
        apiError?.run(onApiError)
    }

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )

    // Enabled only while the sheet is visible, so back first closes the sheet; when it is hidden,
    // back goes to other handlers.
    BackHandler(sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    // A zero-size cut corner gives the sheet square corners, and the transparent scrim leaves the
    // content behind it undimmed.
    ModalBottomSheetLayout(
        sheetContent = {
            ContactBokBottomDialog(
                onCloseDialog = { scope.launch { sheetState.hide() } },
                onDialClick = { context.dialNumber(it) },
                onEmailClick = { context.openEmailApp(it) },
            )
        },
        sheetState = sheetState,
        sheetShape = AbsoluteCutCornerShape(0.dp),
        scrimColor = Color.Transparent,
    ) {
        // The contact button only shows the sheet; the dialog content is built once in
        // sheetContent above.
        ScreenContent(
            onContactWithBok = { scope.launch { sheetState.show() } },
            onClose = onClose,
        )
    }
}

@Composable
private fun ScreenContent(
    onContactWithBok: () -> Unit,
    onClose: () -> Unit,
) {
    // Arrangement.Bottom and the 32 dp bottom padding keep the text and buttons at the foot of the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1 gives the image all height left over after the text and buttons. FillWidth with
        // BottomCenter scales it to full width and keeps its bottom edge against the title.
        Image(
            painter = painterResource(R.drawable.bg_verification_failure),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.FillWidth,
        )
        TitleText()
        SubtitleText()
        Actions(
            onContactWithBok = onContactWithBok,
            onClose = onClose,
        )
    }
}

@Composable
private fun TitleText() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 24.dp,
                end = 24.dp,
                bottom = 16.dp,
            ),
        text = stringResource(R.string.card_verification_failure_title),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2,
    )
}

@Composable
private fun SubtitleText() {
    // With no width modifier, this text wraps to its content and is centered by the Column's
    // horizontal alignment.
    Text(
        text = stringResource(R.string.card_verification_failure_subtitle),
        color = MaterialTheme.colors.textWeakColor,
        style = MaterialTheme.typography.body1Medium,
    )
}

@Composable
private fun Actions(
    onContactWithBok: () -> Unit,
    onClose: () -> Unit,
) {
    // The 52 dp top padding separates the buttons from the subtitle.
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 52.dp,
                end = 24.dp,
                bottom = 16.dp,
            ),
        text = stringResource(R.string.card_verification_failure_action_btn),
        onClick = onContactWithBok,
    )
    TertiaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                end = 24.dp,
            ),
        text = stringResource(com.belnetra.mobile.resources.R.string.close),
        onClick = onClose,
    )
}

@PhonePreview
@Composable
private fun TransferVerificationFailureScreenPreview() {
    // Previews ScreenContent alone, so neither Koin nor the bottom sheet is needed.
    BelneTraComposeTheme {
        ScreenContent(
            onContactWithBok = {},
            onClose = {},
        )
    }
}
