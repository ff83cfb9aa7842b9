/*
 * Drives the host activity from launch through the PIN lock and into flows against the lender
 * server that LenderServerRule runs, and checks where the nav controller lands and what the user
 * store holds. Tests that need a known user call signIn before launching, because the start
 * decides between registration and the lock from what it finds in the store at launch. The empty
 * compose rule finds the Compose content of whatever activity is running, while snackbars and
 * dialogs are views, found through the window or Robolectric's ShadowDialog. Steps that queue work
 * on the main looper are followed by an idle or by waitFor before anything is asserted.
 */
package com.belnetra.mobile

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.networking.base.ApiError
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper.getMainLooper
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.common.datastore.UserLocalSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val lender = LenderServerRule()
    /**
     * An empty rule sets no content of its own, so every test launches the activity itself and the
     * rule attaches to the Compose content that activity shows.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun newUserIsNotAskedForAPinButRegisters() {
        val app = launchApp()
        // Lets the start finish routing before the destination is read; reading at once could
        // catch it mid-decision.
        compose.waitForIdle()

        compose.onNodeWithText("Enter your PIN").assertDoesNotExist()
        // With no signIn the store holds no PIN, so the start goes to registration and never shows
        // the lock.
        assertEquals(R.id.registration_email_phone, app.navController.currentDestination?.id)
    }

    @Test
    fun userWithStoredPinLandsOnThePinLock() {
        // signIn stores tokens and the PIN before launch, which is what makes the start show the
        // lock.
        lender.signIn()
        launchApp()

        compose.onNodeWithText("Enter your PIN").assertIsDisplayed()
    }

    @Test
    fun navigateToFlowOpensTheFlowsFirstScreen() {
        lender.signIn()
        val app = launchApp()
        // unlock types its default PIN, the same one signIn stores by default; if the two
        // differed, the test would stay on the lock until the 5 second wait ran out.
        compose.unlock()

        app.navigateToFlow(NavigationFlow.IdDocumentBlockedFlow)

        compose.onNodeWithText("Your ID document is blocked").assertIsDisplayed()
        assertEquals(R.id.id_document_blocked, app.navController.currentDestination?.id)
        // After the PIN the user is on the dashboard, which the flow opened on; the start screen only routes.
        assertEquals(R.id.dashboard_base, app.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun loginSecureScreenIsLockedAgainAfterTheAppWasInTheBackground() {
        lender.signIn()
        // Launched through ActivityScenario directly rather than launchApp, because the test needs
        // the scenario itself to drive the lifecycle.
        val scenario = ActivityScenario.launch(NavHostActivity::class.java)
        compose.unlock()
        scenario.onActivity { it.navigateToFlow(NavigationFlow.IdDocumentBlockedFlow) }
        // Proves the flow screen is open unlocked before leaving, so a PIN prompt seen later can
        // only come from the return to the foreground.
        assertFalse(compose.isShown("Enter your PIN"))

        // CREATED stops the activity and RESUMED brings it back, the same path as leaving the app
        // and coming back.
        scenario.moveToState(Lifecycle.State.CREATED)
        scenario.moveToState(Lifecycle.State.RESUMED)

        // waitFor idles the main looper on each check, since the lock can be shown from work
        // posted during the resume.
        compose.waitFor { compose.isShown("Enter your PIN") }
    }

    @Test
    fun apiErrorsShowByKindAndLoadingShowsTheOverlay() {
        lender.signIn()
        val app = launchApp()
        compose.unlock()
        app.navigateToFlow(NavigationFlow.IdDocumentBlockedFlow)

        app.onApiError(ApiError.NetworkError(IOException("offline")))
        // Runs what onApiError queued on the main looper before the window's views are searched.
        shadowOf(getMainLooper()).idle()
        // A network error shows its text in the activity's own window; findText requires the whole
        // text, not just a part of it.
        assertNotNull(app.window.decorView.findText("No connection. Check your internet connection and try again."))

        app.onApiError(ApiError.HttpError(403))
        shadowOf(getMainLooper()).idle()
        // A 403 shows a dialog instead, so the newest dialog's views are searched rather than the
        // window's.
        assertNotNull(ShadowDialog.getLatestDialog().findText("Your account is blocked"))

        // The session cannot be renewed: the stored user is signed out and the start asks them to register.
        app.onApiError(ApiError.HttpError(401))
        shadowOf(getMainLooper()).idle()
        // button1 is the dialog's positive button; pressing it accepts the sign-out.
        ShadowDialog.getLatestDialog().requireViewById<View>(android.R.id.button1).performClick()
        compose.waitFor { app.navController.currentDestination?.id == R.id.registration_email_phone }
        // Equal to the default instance means every stored field was cleared, including tokens and
        // PIN.
        assertEquals(UserLocal.getDefaultInstance(), runBlocking { get<UserLocalSource>(UserLocalSource::class.java).user().first() })
        compose.onNodeWithText("Enter your PIN").assertDoesNotExist()

        app.toggleLoading(true)
        // toggleLoading changes viewLoader at once, so no looper idle is needed before each
        // visibility check.
        assertEquals(View.VISIBLE, app.binding.viewLoader.visibility)
        app.toggleLoading(false)
        assertEquals(View.GONE, app.binding.viewLoader.visibility)
    }

    @Test
    fun aSessionEndedAtTheLenderSignsOutFromThePinLockWithOneDialog() {
        lender.signIn()
        // Ends the session on the server while the device keeps its tokens, so the lock's first
        // call after the PIN is refused.
        runBlocking { get<CustomerService>(CustomerService::class.java).postLogout() }
        val app = launchApp()

        // The lock's call for the required actions gets 401 and the refresh is refused.
        compose.typePin("1234")
        // Waits for the dialog raised by the lock's own failed call before a second 401 is
        // reported.
        compose.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The check below that no dialog is left showing after one confirm holds only if this
        // second 401 does not open a dialog of its own.
        app.onApiError(ApiError.HttpError(401))
        shadowOf(getMainLooper()).idle()
        ShadowDialog.getLatestDialog().requireViewById<View>(android.R.id.button1).performClick()

        compose.waitFor { app.navController.currentDestination?.id == R.id.registration_email_phone }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertFalse(compose.isShown("Enter your PIN"))
        assertEquals(UserLocal.getDefaultInstance(), runBlocking { get<UserLocalSource>(UserLocalSource::class.java).user().first() })
    }

    @Test
    fun whatTheLenderRequiresAfterThePinOpensItsFlow() {
        // The returned Customer is the server's live record, so changing its fields between
        // launches changes what the server requires at the next unlock.
        val customer = lender.signIn()
        val done = launchApp()
        compose.unlock()
        // With AML data given and PEP false, nothing is required, and the unlocked user lands on
        // the dashboard.
        compose.waitFor { done.navController.currentDestination?.id == R.id.dashboard_base }

        // Empty AML data makes the next unlock open the AML flow at its first screen.
        customer.aml = emptyMap()
        val app = launchApp()
        compose.unlock()
        compose.waitFor { app.navController.currentDestination?.id == R.id.qa }

        // AML data given but PEP set to true leads instead to the PEP verification intro.
        customer.aml = mapOf("birthCountry" to "PL")
        customer.pep = true
        val again = launchApp()
        compose.unlock()
        compose.waitFor { again.navController.currentDestination?.id == R.id.pep_verification_intro }
    }

    @Test
    fun rotationKeepsALoginSecureScreenUnlocked() {
        lender.signIn()
        val scenario = ActivityScenario.launch(NavHostActivity::class.java)
        compose.unlock()
        // The PIN reset flow opens on pincode_reset_new, which the check after recreation looks
        // for.
        scenario.onActivity { it.navigateToFlow(NavigationFlow.PinCodeResetFlow) }

        // Recreation destroys and rebuilds the activity as a rotation does; both the destination
        // and the unlocked state must survive it.
        scenario.recreate()

        scenario.onActivity { assertEquals(R.id.pincode_reset_new, it.navController.currentDestination?.id) }
        assertFalse(compose.isShown("Enter your PIN"))
    }

    /**
     * Searches the dialog's own window, which is separate from the activity's.
     */
    private fun Dialog.findText(text: String) = window!!.decorView.findText(text)

    private fun View.findText(text: String): TextView? {
        val found = ArrayList<View>()
        // findViewsWithText matches any view whose text contains the search, ignoring case.
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Keeps only a TextView whose text is exactly the search, so a longer message that merely
        // contains it does not count.
        return found.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    }
}
