/*
 * Compose screen that explains, through string resources, what to do about the ID document and
 * lets the user retry the check. IdDocumentBlockedScreen gets its view model from Koin and reads
 * its state for the loading flag and any apiError. It lays out a scrollable body above a bottom
 * button. The button passes both outcome callbacks to checkIdDocument, so the view model decides
 * whether onDocumentValid or onDocumentBlocked runs. The private composables only build parts of
 * the layout and share no state.
 */
package com.belnetra.mobile.aml.iddocumentblocked.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belnetra.mobile.aml.iddocumentblocked.R
import com.belnetra.mobile.common.compose.ext.toAnnotatedString
import com.belnetra.mobile.common.compose.ext.toSpanned
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.PP_purple
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body1Bold
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.labelL
import com.belnetra.mobile.common.compose.theme.separatorColor
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButton
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith
import com.belnetra.mobile.common.compose.ui.generic.LoadingContent
import com.belnetra.mobile.networking.base.ApiError
import org.koin.androidx.compose.koinViewModel

@Composable
fun IdDocumentBlockedScreen(
    onDocumentValid: () -> Unit,
    onDocumentBlocked: () -> Unit,
    onApiError: (ApiError) -> Unit
) {
    // koinViewModel keeps the same instance for the current ViewModelStoreOwner across
    // recompositions, so the loading and error state is not reset when the screen redraws.
    val viewModel = koinViewModel<IdDocumentBlockedViewModel>()
    // Run as an effect, once per error, not during composition.
    viewModel.state.apiError?.let { LaunchedEffect(it) { onApiError(it) } }

    // The button is measured first and the inner column takes the remaining height through
    // weight(1f), so the button stays at the bottom while the body scrolls.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // verticalScroll comes before padding, so the 24dp padding is part of the scrolled content
        // rather than a fixed frame around it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PhoneImage()
            Text(
                stringResource(R.string.title),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h2
            )
            SpacerWith(height = 16.dp)
            Text(
                stringResource(R.string.subtitle),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1Medium
            )
            SpacerWith(height = 24.dp)
            HowTo()
        }
        // The screen never decides the outcome itself; it only hands both callbacks on and leaves
        // the choice to the view model.
        ButtonTryAgain { viewModel.checkIdDocument(onDocumentValid, onDocumentBlocked) }

    }
    // LoadingContent is emitted after the Column as a sibling, only while state.loading is true;
    // where it sits relative to the Column depends on the caller's layout.
    if (viewModel.state.loading) {
        LoadingContent()
    }
}

@Composable private fun PhoneImage() {
    Image(
        painter = painterResource(id = R.drawable.phone),
        contentDescription = null,
        Modifier
            .fillMaxWidth()
            .padding(start = 36.dp, top = 16.dp, end = 36.dp, bottom = 32.dp),
        alignment = Alignment.TopStart,
        contentScale = ContentScale.Inside
    )
}

@Composable private fun HowTo() {
    HowToTitle()
    SpacerWith(height = 16.dp)
    // Only the first step draws the connector line, which runs down from circle 1 toward circle 2;
    // the last step has nothing below it.
    HowToPoint(1, R.string.how_to_1, true)
    HowToPoint(2, R.string.how_to_2)
}

@Composable private fun HowToTitle() {
    Text(
        stringResource(R.string.how_to_title),
        Modifier.fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.labelL
    )
}

@Composable private fun HowToPoint(number: Int, @StringRes textId: Int, hasNumberLine: Boolean = false) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            // clip comes before background, which makes the purple fill circular within the 32dp
            // box. wrapContentHeight centres the digit vertically, because TextAlign.Center only
            // centres it horizontally.
            Text(
                text = number.toString(),
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(PP_purple)
                    .wrapContentHeight(Alignment.CenterVertically),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1Bold
            )
            // A 16dp start padding in the 32dp-wide column puts the 1dp line at the circle's
            // horizontal centre.
            if (hasNumberLine) VerticalLine(Modifier.padding(start = 16.dp))
        }
        // The resource text goes through toSpanned and then toAnnotatedString before display,
        // rather than being shown as a raw string.
        Text(
            text = stringResource(textId).toSpanned().toAnnotatedString(),
            Modifier.padding(start = 12.dp),
            style = MaterialTheme.typography.body1Medium
        )
    }
}

@Composable
private fun VerticalLine(modifier: Modifier = Modifier) {
    // The fixed 54dp height does not follow the height of the step text beside it.
    GrayDivider(
        modifier = modifier
            .width(1.dp)
            .height(54.dp)
            .background(MaterialTheme.colors.separatorColor)
    )
}

@Composable private fun ButtonTryAgain(onClick: () -> Unit) {
    PrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 32.dp),
        text = stringResource(R.string.try_again),
        onClick = onClick
    )
}

@PhonePreview
@Composable
fun IdDocumentBlockedScreenPreview() {
    BelneTraComposeTheme {
        // All three callbacks are empty lambdas, so a retry or an error does nothing in the
        // preview.
        IdDocumentBlockedScreen({}, {}, {})
    }
}
