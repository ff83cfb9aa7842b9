/*
 * Runs the AML flow and the ID-document-blocked flow against the lender server, checking both the
 * destinations the nav controller reaches and what the server's Customer record holds afterwards.
 * setUp signs in, launches and unlocks, so each test starts on the screen that an unlocked start
 * with nothing required routes to. Tests change Customer fields to alter what the server asks for,
 * enter a flow through navigateToFlow, and move through it with the private helpers. Those helpers
 * wait while idling the main looper: at polls the destination, and snackbarShows searches the
 * window's views because snackbars are not Compose content.
 */
package com.belnetra.mobile.aml

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.os.bundleOf
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.showsText
import com.belnetra.mobile.titleIsOnTop
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.belnetra.stubs.LenderApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The AML flow and the ID-document-blocked flow, entered as the host's callers enter them. */
@RunWith(RobolectricTestRunner::class)
class AmlFlowTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * The server's live record, read after actions to see what the app posted.
     */
    private lateinit var customer: LenderApiServer.Customer
    private lateinit var app: NavHostActivity

    @Before
    fun setUp() {
        customer = lender.signIn()
        app = launchApp()
        compose.unlock()
    }

    private fun enter(flow: NavigationFlow, first: Int) {
        app.navigateToFlow(flow)
        // Waits for the flow's first screen so that the next click reaches that screen and not the
        // one before it.
        at(first)
    }

    private fun at(destination: Int) = compose.waitFor { app.navController.currentDestination?.id == destination }

    private fun click(text: String) = compose.onNodeWithText(text).run {
        // Scrolling fails for a node with no scrollable parent; ignoring that failure lets click
        // work on any screen.
        runCatching { performScrollTo() }
        performClick()
    }

    /**
     * Unlike click, a failed scroll here fails the test.
     */
    private fun type(field: String, text: String) = compose.onNodeWithText(field).performScrollTo().performTextInput(text)

    /**
     * Replaces rather than appends, so each search starts from an empty field; onNode also
     * requires exactly one text field on screen.
     */
    private fun search(text: String) = compose.onNode(hasSetTextAction()).performTextReplacement(text)

    private fun snackbarShows(text: String) = compose.waitFor { app.showsText(text) }

    @Test
    fun questionsOpenAndCloseAndTheSecondAnswerOpensTheSite() {
        enter(NavigationFlow.AmlFlow, R.id.qa)
        val answer = "The anti-money laundering law requires us to verify every customer before lending."

        click("Why do you need my data?")
        compose.onNodeWithText(answer).assertExists()
        click("Why do you need my data?")
        compose.onNodeWithText(answer).assertDoesNotExist()
        click("How do you protect my data?")
        click("Go to our website")

        // nextStartedActivity returns the intent the activity started, here the view intent for
        // the site link.
        assertEquals("https://www.lender.example/", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun pepYesThenTheAddressTheLenderNeedsIsCheckedPostedWithThePickedCountry() {
        enter(NavigationFlow.AmlFlow, R.id.qa)
        click("Continue")
        at(R.id.consents)
        // Index 1 is the second selectable option; the later check that pep is true shows that it
        // answers yes.
        compose.onAllNodes(isSelectable())[1].performClick()
        click("Continue")
        at(R.id.address)
        assertEquals(true, customer.pep)

        type("Building number", "5")
        type("Postal code", "00123")
        type("City", "Warsaw")
        click("Continue")
        compose.onNodeWithText("This field is required").assertExists()
        // With Street left empty, Continue shows the error and posts nothing, so the server's
        // address stays empty.
        assertEquals(emptyMap<String, Any?>(), customer.amlAddress)

        type("Street", "Long Street")
        // Tapping the shown country opens the country list.
        click("Polska")
        at(R.id.country_list)
        search("Xyz")
        compose.onNodeWithText("No countries found").assertExists()
        search("Niem")
        // Picking from the filtered list returns to the address screen with the new name shown.
        click("Niemcy")
        at(R.id.address)
        compose.onNodeWithText("Niemcy").assertExists()
        click("Continue")
        at(R.id.id_verification_method)

        // The postal code typed as 00123 is posted as 00-123, the untyped flat as an empty string,
        // and the country as the code DE rather than the shown name.
        assertEquals(
            mapOf("street" to "Long Street", "building" to "5", "flat" to "", "zip" to "00-123", "city" to "Warsaw", "country" to "DE"),
            customer.amlAddress,
        )
    }

    @Test
    fun withTheAddressKnownTheMethodLeadsToTheBirthCountryWhichPostsTheIdCard() {
        // Any known address makes the flow skip the address screen: Continue on consents goes
        // straight to the method choice.
        customer.amlAddress = mapOf("city" to "Warsaw")
        enter(NavigationFlow.AmlFlow, R.id.qa)
        click("Continue")
        at(R.id.consents)
        click("Continue")
        at(R.id.id_verification_method)
        // Continuing with no option picked leaves the server's pep false, as signIn set it.
        assertEquals(false, customer.pep)
        click("Video verification")
        at(R.id.birth_country)
        // Both methods lead to the birth country screen; popping returns to the method choice to
        // try the second one.
        app.navController.popBackStack()
        click("mObywatel app")
        at(R.id.birth_country)

        // The destination's arguments carry the ID card; the country is picked on the list.
        app.navController.navigate(R.id.birth_country, bundleOf("idNumber" to "ABC123456", "idExpireDate" to "2030-12-31"))
        click("Polska")
        at(R.id.country_list)
        search("Niem")
        click("Niemcy")
        at(R.id.birth_country)
        // Opened again, the list marks the country picked.
        click("Niemcy")
        at(R.id.country_list)
        search("Niem")
        // Reopening the list with the same search shows the earlier choice as selected.
        compose.onNode(isSelected()).assertExists()
        click("Niemcy")
        at(R.id.birth_country)
        click("Continue")
        // The post is asynchronous, so the test waits for the card number to reach the server
        // before comparing.
        compose.waitFor { customer.aml.containsKey("idCardNumber") }

        // The whole map is compared, so the earlier birth country is replaced and no other key is
        // left.
        assertEquals(mapOf("idCardNumber" to "ABC123456", "idCardExpirationDate" to "2030-12-31", "birthCountry" to "DE"), customer.aml)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenTitlesAreDrawnOverTheirBackground() {
        enter(NavigationFlow.AmlFlow, R.id.qa)
        click("Continue")
        at(R.id.consents)
        // titleIsOnTop draws the window into a bitmap, which needs the native graphics mode set on
        // this test.
        assertTrue(compose.titleIsOnTop(app, "Statements"))
        app.navController.navigate(R.id.birth_country, bundleOf("idNumber" to "ABC123456", "idExpireDate" to "2030-12-31"))
        at(R.id.birth_country)
        assertTrue(compose.titleIsOnTop(app, "Wybierz swój kraj urodzenia"))
    }

    @Test
    fun apiErrorsAreShownAndTheScreenStays() {
        enter(NavigationFlow.AmlFlow, R.id.qa)
        click("Continue")
        at(R.id.consents)
        // With the server stopped, the next call fails as a network error.
        lender.server.stop()

        click("Continue")

        snackbarShows("No connection. Check your internet connection and try again.")
        // The error leaves the user on the consents screen instead of moving on.
        assertEquals(R.id.consents, app.navController.currentDestination?.id)
    }

    @Test
    fun aStillBlockedIdDocumentKeepsTheBlockedScreen() {
        // An ID card with an expiration date in the past, which the server still treats as
        // blocked.
        customer.aml = mapOf("idCardNumber" to "ABC123456", "idCardExpirationDate" to "2001-01-31")
        enter(NavigationFlow.IdDocumentBlockedFlow, R.id.id_document_blocked)

        click("Try again")
        // The check is done once no indeterminate progress indicator remains on screen.
        compose.waitFor { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }

        assertEquals(R.id.id_document_blocked, app.navController.currentDestination?.id)
        lender.server.stop()
        // A failed retry on this screen also shows the no-connection snackbar.
        click("Try again")
        snackbarShows("No connection. Check your internet connection and try again.")
    }
}
