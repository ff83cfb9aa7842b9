/*
 * Defines the app's Compose text styles: a Material Typography value whose heading and overline
 * slots use the Gilroy extra-bold family, plus extension getters on Typography that add body,
 * label and caption styles built from the Inter and Gilroy font files. The extension getters never
 * read their receiver; each read builds a new TextStyle from fixed values, so
 * `MaterialTheme.typography.body1Bold` and similar calls sit next to the built-in slots. A private
 * preview draws every style in a labelled row for comparison.
 */
package com.belnetra.mobile.common.compose.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belnetra.mobile.resources.R

/**
 * Each FontFamily wraps a single font file, so weight comes from which file is picked rather than
 * from a FontWeight. Because the headings and overline set their own family, `defaultFontFamily`
 * reaches only the Material slots left at their defaults, such as body1 or caption.
 */
private val interMedium = FontFamily(Font(R.font.inter_medium))
private val interBold = FontFamily(Font(R.font.inter_bold))
private val interSemiBold = FontFamily(Font(R.font.inter_semi_bold))
/**
 * Unlike the three Inter families, this one is public, so other code can apply Gilroy directly.
 */
val GilroyExtraBold = FontFamily(Font(R.font.gilroy_extra_bold))

/**
 * Here are pre-defined Inter and Gilroy typography styles.
 */
val Typography = Typography(
    defaultFontFamily = interMedium,
    h1 = TextStyle(
        fontSize = 40.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 48.sp,
    ),
    h2 = TextStyle(
        fontSize = 32.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 40.sp,
    ),
    h3 = TextStyle(
        fontSize = 24.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 32.sp,
    ),
    h4 = TextStyle(
        fontSize = 20.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 28.sp,
    ),
    overline = TextStyle(
        fontSize = 12.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 16.sp,
    ),
)

/**
 * The body1 styles share 16 sp text on a 24 sp line and differ only in family. The body2 styles
 * use 14 sp on 20 sp. That leaves 8 sp and 6 sp of leading respectively.
 */
val Typography.body1Medium
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = interMedium,
        lineHeight = 24.sp,
    )

val Typography.body1SemiBold
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = interSemiBold,
        lineHeight = 24.sp,
    )

val Typography.body1Bold
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = interBold,
        lineHeight = 24.sp,
    )

val Typography.body1Gilroy
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 24.sp,
    )

val Typography.body2Medium
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = interMedium,
        lineHeight = 20.sp,
    )

val Typography.body2SemiBold
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = interSemiBold,
        lineHeight = 20.sp,
    )

val Typography.body2Bold
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = interBold,
        lineHeight = 20.sp,
    )

val Typography.body2Gilroy
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 20.sp,
    )

/**
 * This style holds the same values as h4 (20 sp, 28 sp line, Gilroy), labelM matches body1Gilroy
 * and labelSBold matches body2Gilroy. Each is a separate definition, so editing one leaves its
 * twin unchanged.
 */
val Typography.labelL
    @Composable
    get() = TextStyle(
        fontSize = 20.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 28.sp,
    )

val Typography.labelM
    @Composable
    get() = TextStyle(
        fontSize = 16.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 24.sp,
    )

val Typography.labelSBold
    @Composable
    get() = TextStyle(
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = GilroyExtraBold,
        lineHeight = 20.sp,
    )

/**
 * This style shares overline's 12 sp size and 16 sp line height but uses Inter medium instead of
 * Gilroy.
 */
val Typography.captionS
    @Composable
    get() = TextStyle(
        fontSize = 12.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = interMedium,
        lineHeight = 16.sp,
    )

@Preview
@Composable
private fun TypographyPreview() {
    // Inside this wrapper, the h1–overline rows show the slots of the Typography this theme
    // provides. The extension rows show the same fixed styles under any theme.
    BelneTraComposeTheme {
        Column {
            RowWithTextAndStyle("Heading 1", "h1", MaterialTheme.typography.h1)
            RowWithTextAndStyle("Heading 2", "h2", MaterialTheme.typography.h2)
            RowWithTextAndStyle("Heading 3", "h3", MaterialTheme.typography.h3)
            RowWithTextAndStyle("Heading 4", "h4", MaterialTheme.typography.h4)
            RowWithTextAndStyle("Overline", "overline", MaterialTheme.typography.overline)
            RowWithTextAndStyle("Body 1 Medium", "body1Medium", MaterialTheme.typography.body1Medium)
            RowWithTextAndStyle("Body 1 SemiBold", "body1SemiBold", MaterialTheme.typography.body1SemiBold)
            RowWithTextAndStyle("Body 1 Bold", "body1Bold", MaterialTheme.typography.body1Bold)
            RowWithTextAndStyle("Body 1 Gilroy", "body1Gilroy", MaterialTheme.typography.body1Gilroy)
            RowWithTextAndStyle("Body 2 Medium", "body2Medium", MaterialTheme.typography.body2Medium)
            RowWithTextAndStyle("Body 2 SemiBold", "body2SemiBold", MaterialTheme.typography.body2SemiBold)
            RowWithTextAndStyle("Body 2 Bold", "body2Bold", MaterialTheme.typography.body2Bold)
            RowWithTextAndStyle("Body 2 Gilroy", "body2Gilroy", MaterialTheme.typography.body2Gilroy)
            RowWithTextAndStyle("Label L", "labelL", MaterialTheme.typography.labelL)
            RowWithTextAndStyle("Label M", "labelM", MaterialTheme.typography.labelM)
            RowWithTextAndStyle("Label S Bold", "labelSBold", MaterialTheme.typography.labelSBold)
            RowWithTextAndStyle("Caption S", "captionS", MaterialTheme.typography.captionS)
        }
    }
}

/**
 * Lays out one sample: the style's code name, in the default Text style, sits in a fixed 150 dp
 * column, and the sample text fills the rest of the width. The 16 dp bottom padding separates rows
 * in the preview Column.
 */
@Composable
private fun RowWithTextAndStyle(
    text: String,
    description: String,
    style: TextStyle,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = description,
            modifier = Modifier.width(150.dp),
        )
        // `weight(1f)` comes from RowScope, so this Text must stay directly inside the Row. It
        // takes all width left after the 150 dp label and wraps long text within it.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = style,
        )
    }
}
