/*
 * A Compose text block that collapses to a fixed number of lines and switches to the full text on
 * tap, but only after layout shows the text really overflows. ExpandableText holds the expansion
 * state and two values tied to the current text: whether tapping is enabled, and the character
 * offset where the last collapsed line ends. The Text layout callback sets both after a collapsed
 * layout that overflows. prepareString then rebuilds the string each recomposition: a styled start
 * text, then either the full text with a show-less label or cut text ending in an ellipsis and a
 * show-more label.
 */
package com.belnetra.mobile.common.compose.ui.component.text

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.belnetra.mobile.common.compose.R
import com.belnetra.mobile.common.compose.preview.PhonePreview
import com.belnetra.mobile.common.compose.theme.Dimension
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme
import com.belnetra.mobile.common.compose.theme.body2Medium

/**
 * Line count used while collapsed when collapsedMaxLine is not passed.
 */
const val DEFAULT_MINIMUM_TEXT_LINE = 4

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    text: String,
    showMoreText: String,
    showLessText: String,
    startAdditionalText: AdditionalText? = null,
    textStyle: TextStyle = MaterialTheme.typography.body2Medium,
    appendTextColor: Color = PP_green_600,
    collapsedMaxLine: Int = DEFAULT_MINIMUM_TEXT_LINE
) {
    // Seeded from expanded only on first composition; remember has no key, so later changes to the
    // parameter do not reset it.
    var isExpanded by remember {
        mutableStateOf(expanded)
    }
    // Keyed on text, so a new string starts non-clickable and must overflow again before taps do
    // anything.
    var clickable by remember(text) {
        mutableStateOf(false)
    }
    // Cut offset for the collapsed string; stays 0 until onTextLayout reports an overflow.
    var lastCharIndex by remember(text) {
        mutableStateOf(0)
    }

    Box(
        modifier = modifier
            .then(
                Modifier.clickable(clickable) {
                    // Only reachable once clickable is true, because clickable(false) disables the
                    // modifier.
                    isExpanded = !isExpanded
                }
            )
    ) {
        // Before the first overflow this is the plain text, so the first layout measures the
        // unmodified string.
        val preparedString = prepareString(
            clickable = clickable,
            startAdditionalText = startAdditionalText,
            isExpanded = isExpanded,
            text = text,
            style = textStyle,
            appendTextColor = appendTextColor,
            showLessText = showLessText,
            lastCharIndex = lastCharIndex,
            showMoreText = showMoreText
        )

        /**
         * onTextLayout will query to the layout, and its text.
         * If the layout text is overflow, only then text view will able to collapse/expand.
         *
         *
         * @see hasVisualOverflow parameter
         *
         */
        Text(
            text = preparedString,
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLine,
            onTextLayout = { textLayoutResult ->
                if (!isExpanded && textLayoutResult.hasVisualOverflow) {
                    // Writing state here recomposes with the truncated string; nothing sets it
                    // back to false for the same text, and the update runs only while collapsed.
                    clickable = true
                    lastCharIndex = textLayoutResult.getLineEnd(
                        collapsedMaxLine - 1
                    )
                }
            },
            style = textStyle
        )
    }
}

/**
 * Builds one of three shapes: the raw text with no prefix when not clickable; otherwise the start
 * text followed by either the full text and show-less label, or the cut text and show-more label.
 */
@Composable
private fun prepareString(
    clickable: Boolean,
    startAdditionalText: AdditionalText?,
    isExpanded: Boolean,
    text: String,
    style: TextStyle,
    appendTextColor: Color,
    showLessText: String,
    lastCharIndex: Int,
    showMoreText: String
): AnnotatedString = buildAnnotatedString {
    if (clickable) {
        addAdditionalStartText(
            startAdditionalText = startAdditionalText
        )
        if (isExpanded) {
            expandedText(
                text = text,
                style = style,
                appendTextColor = appendTextColor,
                showLessText = showLessText
            )
        } else {
            unexpandedText(
                text = text,
                lastCharIndex = lastCharIndex,
                showMoreText = showMoreText,
                style = style,
                appendTextColor = appendTextColor
            )
        }
    } else {
        append(text)
    }
}

@Composable
private fun AnnotatedString.Builder.addAdditionalStartText(
    startAdditionalText: AdditionalText?
) {
    if (startAdditionalText != null) {
        // pop in finally closes exactly this style, so the main text never inherits the prefix
        // style.
        val styleIndex = pushStyle(startAdditionalText.style.toSpanStyle())
        try {
            append(startAdditionalText.text)
        } finally {
            pop(styleIndex)
        }
    }
}

@Composable
private fun AnnotatedString.Builder.expandedText(
    text: String,
    style: TextStyle,
    appendTextColor: Color,
    showLessText: String
) {
    append(text)
    append(" ")
    // The label keeps the given style but takes appendTextColor as its color.
    withStyle(style.copy(color = appendTextColor).toSpanStyle()) {
        append(showLessText)
    }
}

@Composable
private fun AnnotatedString.Builder.unexpandedText(
    text: String,
    lastCharIndex: Int,
    showMoreText: String,
    style: TextStyle,
    appendTextColor: Color
) {
    // Drops the label length plus 4 for the "... " suffix so the result fits on the cut line; e.g.
    // offset 200 and a 9-character label keep 187 characters, and 187 + 4 + 9 = 200.
    val adjustedText = text.substring(startIndex = 0, endIndex = lastCharIndex).dropLast(showMoreText.length + 4)
    append(adjustedText)
    append("... ")
    withStyle(style.copy(color = appendTextColor).toSpanStyle()) {
        append(showMoreText)
    }
}

@Composable
@PhonePreview
fun ExpandableTextPreview() {
    // Collapsed preview using the default line count.
    BelneTraComposeTheme {
        ExpandableText(
            modifier = Modifier.padding(Dimension.Space16),
            text = stringResource(id = R.string.common_preview_paragraph_1),
            showMoreText = stringResource(id = R.string.common_preview_expandable_text_action_show_more),
            showLessText = stringResource(id = R.string.common_preview_expandable_text_action_show_less)
        )
    }
}

@Composable
@PhonePreview
fun ExpandableTextExpandedPreview() {
    // Preview that starts with expanded set to true.
    BelneTraComposeTheme {
        ExpandableText(
            modifier = Modifier.padding(Dimension.Space16),
            expanded = true,
            text = stringResource(id = R.string.common_preview_paragraph_1),
            showMoreText = stringResource(id = R.string.common_preview_expandable_text_action_show_more),
            showLessText = stringResource(id = R.string.common_preview_expandable_text_action_show_less)
        )
    }
}
