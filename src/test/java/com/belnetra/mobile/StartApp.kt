/*
 * Launches the app through launchApp with no signed-in user, gathers the texts shown by visible
 * views and by Compose semantics nodes, and prints them together with the current destination's
 * name. It then draws the decor view into a bitmap and writes it out as a PNG. Native graphics
 * mode is set on the class so that the drawing produces real pixels.
 */
package com.belnetra.mobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command, not a test (surefire leaves it out unless asked: `mvn -q test -Dtest=StartApp`).
 * Starts the lender API stand-in, then the app as its launcher does, and prints what the first
 * screen shows; a screenshot goes to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = launchApp()
        // The condition is true at once, so this only idles the main looper once, letting the
        // queued start work settle before anything is read.
        compose.waitFor { true }
        val root = app.window.decorView
        // Fetching nodes throws when no Compose content is on screen; the catch then leaves only
        // the views' texts.
        val texts = root.texts() + runCatching {
            compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
                .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        }.getOrDefault(emptyList())
        println("Belnetra started against ${lender.server.url}; first screen: ${app.navController.currentDestination?.displayName}")
        texts.forEach { println("  $it") }
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File("target/screenshots/start.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * A view that is not visible contributes nothing, and neither do its children; a TextView
     * gives its text unless blank; a group gives its children's texts in child order.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
