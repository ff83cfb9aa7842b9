/*
 * Compose screen that shows AML questions and answers above a pinned continue button. AmlQaScreen
 * reads the question list from a Koin view model and passes it to ScreenContent, along with two
 * callbacks. Tapping a question sends an OpenQuestion event to the view model. Rows keep no open
 * flag of their own: item.open in whatever list the view model later exposes drives both the arrow
 * rotation and the answer's visibility. An answer may carry a link button that opens a URL through
 * the composition's Context, and the preview builds its list from AmlQaProvider without the view
 * model.
 */
package com.belnetra.mobile.aml.qa.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import com.belnetra.mobile.aml.qa.R
import com.belnetra.mobile.aml.qa.application.AmlQaProvider
import com.belnetra.mobile.aml.qa.application.model.QaItem
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.common.compose.ext.clickableWithoutRippleEffect
import com.belnetra.mobile.common.compose.ext.toAnnotatedString
import com.belnetra.mobile.common.compose.ext.toSpanned
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.theme.PP_green_100
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.body2Medium
import com.belnetra.mobile.common.compose.theme.labelL
import com.belnetra.mobile.common.compose.theme.labelM
import com.belnetra.mobile.common.compose.ui.component.button.PrimaryButtonWithTrailingIcon
import com.belnetra.mobile.common.compose.ui.component.button.SecondaryButton
import com.belnetra.mobile.common.compose.ui.component.divider.GrayDivider
import com.belnetra.mobile.common.compose.ui.component.spacer.SpacerWith

@Composable
fun AmlQaScreen(
    onMoveForward: () -> Unit,
) {
    // Resolved through Koin and tied to the nearest ViewModelStoreOwner, so recompositions reuse
    // the same instance instead of creating a new one.
    val model = koinViewModel<AmlQaViewModel>()

    // Question taps become OpenQuestion events, but onMoveForward is passed straight through, so
    // leaving the screen never goes through the view model.
    ScreenContent(
        model.state.qaList,
        onQuestionClick = { model.handle(AmlQaViewModel.AmlQaUiEvent.OpenQuestion(it)) },
        onMoveForward
    )
}

@Composable
internal fun ScreenContent(
    qaList: List<QaItem>,
    onQuestionClick: (QaItem) -> Unit,
    onMoveForward: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the section only the height left after the button is measured, which
        // keeps the button pinned at the bottom while the section scrolls.
        QaSection(
            modifier = Modifier.weight(1f),
            qaList,
            onQuestionClick
        )

        PrimaryButtonWithTrailingIcon(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 24.dp),
            text = stringResource(id = com.belnetra.mobile.resources.R.string.btn_continue),
            onClick = onMoveForward,
            iconId = com.belnetra.mobile.resources.R.drawable.ic_arrow_forward
        )
    }
}

@Composable
private fun QaSection(
    modifier: Modifier = Modifier,
    list: List<QaItem>,
    onQuestionClick: (QaItem) -> Unit,
) {
    // The scroll covers the image, headings and info rows as well as the questions, so they all
    // move together.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.bg_qa),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp),
            alignment = Alignment.Center
        )

        Title()
        SubTitle()

        InfoSection()

        Text(
            modifier = Modifier.padding(top = 24.dp, bottom = 24.dp, start = 24.dp),
            text = stringResource(id = R.string.aml_qa_section_title),
            style = MaterialTheme.typography.labelL,
        )

        // A plain loop composes every row at once and has no keys, so rows are matched by
        // position; if the list were reordered, each row's remembered rotation would stay with the
        // position, not the item.
        list.forEach {
            QaRow(it, onQuestionClick)
        }
    }
}

@Composable
private fun Title() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        text = stringResource(id = R.string.aml_qa_screen_title),
        style = MaterialTheme.typography.h2,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SubTitle() {
    Text(
        modifier = Modifier.padding(top = 16.dp, bottom = 24.dp, start = 24.dp, end = 24.dp),
        text = stringResource(id = R.string.aml_qa_screen_info),
        style = MaterialTheme.typography.body1Medium,
        color = MaterialTheme.colors.textWeakColor,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun InfoSection() {
    // InfoSection has no layout of its own, so these two rows and the 24dp spacer go straight into
    // the calling Column.
    InfoRow(R.drawable.ic_clockcountdown, R.string.info_1)

    SpacerWith(24.dp)

    InfoRow(R.drawable.ic_identificationcard, R.string.info_2)
}

@Composable
private fun InfoRow(@DrawableRes iconId: Int, @StringRes textId: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier) {
            // Round green badge holding the icon
            Row(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(PP_green_100)
                    .wrapContentHeight(Alignment.CenterVertically)
            ) {
                Image(
                    painter = painterResource(iconId),
                    contentDescription = null,
                    contentScale = ContentScale.Inside,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center
                )
            }
        }

        // align(CenterVertically) overrides the Row's Top alignment for the text alone. The string
        // is converted to Spanned and then to AnnotatedString instead of being shown as plain
        // text.
        Text(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically),
            text = stringResource(id = textId).toSpanned().toAnnotatedString(),
            style = MaterialTheme.typography.body1Medium,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun QaRow(item: QaItem, onQuestionClick: (QaItem) -> Unit) {
    // Starts at 0 degrees, so a row that is already open when first composed turns from 0 to 180
    // instead of appearing already turned.
    val rotationState = remember { Animatable(0f) }

    // A change of item.open cancels the running animation and restarts it from the current angle.
    // A quick second tap therefore reverses the arrow smoothly without snapping; for example, from
    // 90 degrees it turns back to 0.
    LaunchedEffect(item.open) {
        rotationState.animateTo(
            if (item.open) {
                180f
            } else {
                0f
            },
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on both the callback and the item, so the click lambda keeps the same identity
        // across recompositions until either one changes.
        val onClick = remember(onQuestionClick, item) {
            { onQuestionClick(item) }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRippleEffect(onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets long questions wrap and keeps the arrow at the trailing edge.
            Text(
                text = stringResource(id = item.questionId),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelM,
            )

            Icon(
                modifier = Modifier.graphicsLayer(rotationZ = rotationState.value),
                painter = painterResource(id = com.belnetra.mobile.resources.R.drawable.ic_arrow_down),
                contentDescription = null,
            )
        }

        // In a Column, AnimatedVisibility by default fades and expands the answer vertically in,
        // and shrinks and fades it out. The answer stays composed until the exit animation ends.
        AnimatedVisibility(item.open) {
            AnswerSection(item)
        }

        // Every row, the last included, ends with a divider.
        GrayDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 16.dp)
        )
    }
}

@Composable
private fun AnswerSection(item: QaItem) {
    // The Context is captured during composition so that the button's click lambda can use it
    // later.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            text = stringResource(id = item.answerId),
            style = MaterialTheme.typography.body2Medium,
            color = MaterialTheme.colors.textWeakColor
        )

        // No openUrlAction means the answer shows text only, with no button.
        item.openUrlAction?.let {
            SecondaryButton(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = it.buttonTextId),
                onClick = { context.openUrlInBrowser(it.url) },
            )
        }
    }
}

@PhonePreview
@Composable
private fun ScreenContentPreview() {
    val context = LocalContext.current
    // The provider is built directly from the preview's Context, bypassing Koin and the view
    // model. It is not remembered, so each recomposition of the preview creates it again.
    val provider = AmlQaProvider(context)

    BelneTraComposeTheme {
        Surface(color = MaterialTheme.colors.background) {
            ScreenContent(
                provider.provide(),
                onQuestionClick = { },
                onMoveForward = { }
            )
        }
    }
}
