/*
 * Converts HTML strings into Compose AnnotatedString in two steps. toSpanned parses the markup
 * with the platform's HTML parser. toAnnotatedString copies the text and the supported span types.
 * Any other span type, such as a link, is dropped, and only its plain text remains.
 */
package com.belnetra.mobile.common.compose.ext

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Parses the HTML markup of a string (e.g. `<b>`) into styled text.
 */
fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Carries bold, italic, underline and colour spans over to Compose text.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The whole text is appended first, so span offsets from the Spanned map one to one onto the
    // AnnotatedString.
    append(this@toAnnotatedString.toString())
    getSpans(0, length, Any::class.java).forEach { span ->
        val style = when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                else -> null
            }
            is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
            else -> null
        }
        // Overlapping spans each add a style over their own range, so "<b><i>x</i></b>" comes out
        // both bold and italic.
        style?.let { addStyle(it, getSpanStart(span), getSpanEnd(span)) }
    }
}
