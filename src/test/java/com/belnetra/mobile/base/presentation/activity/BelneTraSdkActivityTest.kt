/*
 * Checks the web activity built by newIntent from a start URL, a success URL and a refuse URL. It
 * loads the start URL; a page starting at the success URL, even with a query added, finishes it
 * with RESULT_OK and that full URL under result_url. The close button finishes it with
 * RESULT_CANCELED.
 */
package com.belnetra.mobile.base.presentation.activity

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.belnetra.mobile.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BelneTraSdkActivityTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh activity already
     * taken through create, start and resume.
     */
    private val controller = Robolectric.buildActivity(
        BelneTraSdkActivity::class.java,
        BelneTraSdkActivity.newIntent(
            ApplicationProvider.getApplicationContext(),
            "http://localhost/transfer",
            "http://localhost/base/success",
            "http://localhost/base/refuse",
        ),
    ).setup()

    @Test
    fun reachingTheSuccessPageReturnsItsUrl() {
        val activity = controller.get()
        val web = activity.findViewById<WebView>(R.id.viewWeb)
        assertEquals("http://localhost/transfer", shadowOf(web).lastLoadedUrl)

        // Calls the client's page-start callback directly, as the WebView would when a new page
        // begins.
        shadowOf(web).webViewClient.onPageStarted(web, "http://localhost/base/success?order=7", null)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("http://localhost/base/success?order=7", shadowOf(activity).resultIntent.getStringExtra("result_url"))
    }

    @Test
    fun closingCancels() {
        val activity = controller.get()
        activity.findViewById<ImageView>(R.id.btnClose)!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
