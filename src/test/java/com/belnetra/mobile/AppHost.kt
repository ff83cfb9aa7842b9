package com.belnetra.mobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color.green
import android.graphics.Color.red
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import org.robolectric.Shadows.shadowOf

/** The app that [launchApp] started last; [LenderServerRule] closes it as the test ends. */
internal var runningApp: ActivityScenario<NavHostActivity>? = null

/** Starts the app as its launcher does and hands back the host activity. */
fun launchApp(): NavHostActivity {
    // Compose's main dispatcher, which paging delivers through, is one for the whole run. An
    // earlier test's teardown can leave it waiting for a post that the fresh looper dropped; this
    // runs what it holds, so that it posts again.
    (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        .get(AndroidUiDispatcher.Main[ContinuationInterceptor]) as Runnable).run()
    var host: NavHostActivity? = null
    runningApp = ActivityScenario.launch(NavHostActivity::class.java).onActivity { host = it }
    return host!!
}

/** Types a PIN on the lock screen's pad. */
fun ComposeTestRule.typePin(pin: String) = pin.forEach { onNodeWithText(it.toString()).performClick() }

/** Types the PIN and waits until the lock screen has let the user in. */
fun ComposeTestRule.unlock(pin: String = "1234") {
    typePin(pin)
    waitUntil(5_000) { !isShown("Enter your PIN") }
}

/** Whether some Compose content on screen shows [text]; false when no Compose content is left. */
fun ComposeTestRule.isShown(text: String): Boolean =
    runCatching { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

/** Whether a view of the activity's window, such as a snackbar's, shows [text]. */
fun Activity.showsText(text: String): Boolean =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it is TextView }

/** Waits for [condition], running the main looper's work (fragment transactions, LiveData) meanwhile. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) = waitUntil(5_000) {
    shadowOf(Looper.getMainLooper()).idle()
    condition()
}

/**
 * Whether [title] is drawn over the image band behind it: where they meet, some dark pixel has no
 * green tint. Needs Robolectric's native graphics.
 */
fun ComposeTestRule.titleIsOnTop(activity: Activity, title: String): Boolean {
    val text = onNodeWithText(title).fetchSemanticsNode().boundsInWindow
    val area = onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)).fetchSemanticsNodes()
        .map { it.boundsInWindow }.first { it.overlaps(text) }.intersect(text)
    val root = activity.window.decorView
    val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    return (area.top.toInt() until area.bottom.toInt()).any { y ->
        (area.left.toInt() until area.right.toInt()).any { x -> shot.getPixel(x, y).let { red(it) < 100 && green(it) - red(it) < 8 } }
    }
}
