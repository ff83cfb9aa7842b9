package com.belnetra.mobile.feature.dashboard

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The text of the view [id] as shown, with the amounts' non-breaking spaces as plain ones. */
fun Activity.textOf(id: Int): String? = findViewById<TextView>(id)?.text?.toString()?.plain()

fun Dialog.textOf(id: Int): String? = findViewById<TextView>(id)?.text?.toString()?.plain()

private fun String.plain() = replace('\u00a0', ' ').replace('\u202f', ' ')

/** The texts of the view [id] in each row the list shows. */
fun RecyclerView.rowTexts(id: Int): List<String> =
    (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

fun View.descendants(): Sequence<View> =
    sequenceOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).descendants() } } ?: emptySequence())

/** The dialog on top, if one is showing. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Clicks [view] until [done] holds (what it opens may wait for data), past the click debounce each time. */
fun ComposeTestRule.clickUntil(view: View, done: () -> Boolean) = waitUntil(5_000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    done() || run {
        view.performClick()
        // What the click sent gets up to a second to be answered before it counts as not taken.
        repeat(50) { if (!done()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        done()
    }
}
