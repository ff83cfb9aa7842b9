package com.belnetra.mobile.common.compose.ui.component.text

import androidx.compose.ui.text.TextStyle

/**
 * Text put in front of an [ExpandableText], in its own style.
 */
data class AdditionalText(
    val text: String,
    val style: TextStyle,
)
