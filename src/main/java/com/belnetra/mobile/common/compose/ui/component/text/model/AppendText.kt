package com.belnetra.mobile.common.compose.ui.component.text.model

/**
 * The pieces of a [com.belnetra.mobile.common.compose.ui.component.text.ClickableAppendText], in order.
 */
data class AppendText(
    val appendTextList: List<AppendTextStyle>,
)

sealed class AppendTextStyle {
    data class Normal(val text: String) : AppendTextStyle()
    data class Subtitle(val text: String) : AppendTextStyle()
    /** A phone number that dials when clicked. */
    data class Phone(val text: String) : AppendTextStyle()
    /** An e-mail address that opens the mail app when clicked. */
    data class Email(val text: String) : AppendTextStyle()
    data object SingleEnter : AppendTextStyle()
    data object DoubleEnter : AppendTextStyle()
}
