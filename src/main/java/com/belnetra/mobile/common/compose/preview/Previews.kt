package com.belnetra.mobile.common.compose.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/** A whole-screen preview on a phone. */
@Preview(showBackground = true, device = Devices.PHONE)
annotation class PhonePreview

/** A preview of a single view, sized to its content. */
@Preview(showBackground = true)
annotation class ViewPreview

/** Puts previewed content on the theme's background with some room around it. */
@Composable
fun PreviewBox(content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(16.dp),
        content = content,
    )
}

object PreviewDataFactory {
    object Defaults {
        const val text = "Continue"
        val texts = listOf("Continue", "Next", "Confirm", "Save", "Send", "Close")
    }
}
