/*
 * Lets a screen be written as a single composable. The fragment's view is a ComposeView that draws
 * ViewContent inside the app theme, while the toolbar and back handling still come from
 * InjectionFragment.
 */
package com.belnetra.mobile.base.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belnetra.mobile.common.compose.theme.BelneTraComposeTheme

/** A screen drawn by Compose: [ViewContent] in the app's theme. */
abstract class ComposableFragment : InjectionFragment(0) {

    @Composable
    abstract fun ViewContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view is destroyed, not the fragment
            // itself, so it follows the view through back stack changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { BelneTraComposeTheme { ViewContent() } }
        }
}
