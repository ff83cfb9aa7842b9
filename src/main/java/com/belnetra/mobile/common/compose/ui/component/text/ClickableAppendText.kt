/*
 * Builds one annotated string from a list of typed pieces and shows it as a single Text. Plain and
 * subtitle pieces become styled spans, phone and e-mail pieces become clickable links, and the two
 * break markers insert newlines. Nothing is added between pieces.
 */
package com.belnetra.mobile.common.compose.ui.component.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.belnetra.mobile.common.compose.theme.PP_green_600
import com.belnetra.mobile.common.compose.theme.body1Medium
import com.belnetra.mobile.common.compose.theme.textDefaultColor
import com.belnetra.mobile.common.compose.theme.textWeakColor
import com.belnetra.mobile.common.compose.ui.component.text.model.AppendText
import com.belnetra.mobile.common.compose.ui.component.text.model.AppendTextStyle

/**
 * Joins the pieces of [lines] into one text; phone numbers and e-mail addresses are links that
 * hand their text to [onPhoneClick] and [onEmailClick].
 */
@Composable
fun ClickableAppendText(
    modifier: Modifier = Modifier,
    lines: AppendText,
    onEmailClick: (String) -> Unit,
    onPhoneClick: (String) -> Unit,
) {
    // One green, bold link style is shared by phone and e-mail links.
    val linkStyles = TextLinkStyles(SpanStyle(color = PP_green_600, fontWeight = FontWeight.Bold))
    // The color is read here because theme colors can only be read from composable code, and the
    // builder lambda below is not composable.
    val subtitleColor = MaterialTheme.colors.textDefaultColor
    val text = buildAnnotatedString {
        // Pieces are appended in list order. For example, Normal("Call "), Phone("123"),
        // DoubleEnter gives "Call 123" followed by a blank line, and only "123" is clickable.
        lines.appendTextList.forEach { piece ->
            when (piece) {
                is AppendTextStyle.Normal -> append(piece.text)
                is AppendTextStyle.Subtitle ->
                    withStyle(SpanStyle(color = subtitleColor, fontWeight = FontWeight.Bold)) { append(piece.text) }
                is AppendTextStyle.Phone ->
                    withLink(LinkAnnotation.Clickable(piece.text, linkStyles) { onPhoneClick(piece.text) }) {
                        // The link's tag and the value passed to onPhoneClick are both the piece's
                        // own text; the same holds for e-mail below.
                        append(piece.text)
                    }
                is AppendTextStyle.Email ->
                    withLink(LinkAnnotation.Clickable(piece.text, linkStyles) { onEmailClick(piece.text) }) {
                        append(piece.text)
                    }
                AppendTextStyle.SingleEnter -> append("\n")
                AppendTextStyle.DoubleEnter -> append("\n\n")
            }
        }
    }
    // The base style and weak color apply to every piece. Subtitle and link spans override color
    // and weight only inside their own text.
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.body1Medium,
        color = MaterialTheme.colors.textWeakColor,
    )
}
