package com.belnetra.mobile.base.presentation.toolbar

/** How a screen wants the app toolbar; [onExitClickListener] runs on the toolbar's back button. */
data class ToolbarConfig(
    val type: ToolbarType,
    val onExitClickListener: () -> Unit = {}
)
