/*
 * Drives the card limit flow and the card tutorial inside NavHostActivity through Compose test
 * APIs, against the server behind LenderServerRule. setUp signs in, launches, unlocks and opens
 * shop selection, so every test starts on that screen. The helpers at, shows and click poll
 * Compose or the nav controller until a condition holds, instead of sleeping for a fixed time.
 * defineLimitAt carries a test from shop search to an accepted amount, and the later tests build
 * on it. Assertions read the server's customer record (reservations, consents) to see what the app
 * actually sent.
 */
package com.belnetra.mobile.feature.card

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.core.os.bundleOf
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.isShown
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.showsText
import com.belnetra.mobile.runningApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.belnetra.stubs.LenderApiServer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Card limits from the host: shop selection, the no-limit reason, defining a limit; and the card tutorial. */
@RunWith(RobolectricTestRunner::class)
class CardLimitFlowTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * This is the server-side record returned by signIn. Tests change its fields to decide what
     * the server answers, and later read it back.
     */
    private lateinit var customer: LenderApiServer.Customer
    private lateinit var app: NavHostActivity

    @Before
    fun setUp() {
        customer = lender.signIn()
        app = launchApp()
        compose.unlock()
        app.navigateToFlow(NavigationFlow.CardLimitShopSelectionFlow)
        at(R.id.shop_selection)
    }

    /**
     * The wait ends only when the current destination matches. A null destination while navigation
     * is still settling counts as not there yet.
     */
    private fun at(destination: Int) = compose.waitFor { app.navController.currentDestination?.id == destination }

    private fun shows(text: String) = compose.waitFor { compose.isShown(text) }

    /**
     * Waiting for the text first lets a click follow navigation or loading without a race.
     */
    private fun click(text: String) {
        shows(text)
        compose.onNodeWithText(text).run {
            // performScrollTo throws when the node has no scrollable parent, so any failure is
            // ignored and the click goes ahead.
            runCatching { performScrollTo() }
            performClick()
        }
    }

    /**
     * onNode needs exactly one text field on screen, otherwise it throws. Replacing the text and
     * then sending the IME action submits the query.
     */
    private fun search(text: String) = compose.onNode(hasSetTextAction()).run {
        performTextReplacement(text)
        performImeAction()
    }

    private fun defineLimitAt(shop: String, amount: String) {
        // A card is given before the shop is picked. Without one, picking Shop 1 leads to
        // no_limit_shop, as the first test shows, rather than to define_limit.
        customer.card = mapOf("id" to "card-1", "maskedNumber" to "**** 4321")
        // The lowercase query checks that shop search ignores case.
        search(shop.lowercase())
        click(shop)
        at(R.id.define_limit)
        shows("Available: 2\u00a0000,00 zł")
        compose.onNode(hasSetTextAction()).performTextInput(amount)
        compose.onNode(hasSetTextAction()).performImeAction()
        // assertIsEnabled throws until the typed amount is accepted, so runCatching turns it into
        // a condition for waitFor.
        compose.waitFor { runCatching { compose.onNodeWithText("Confirm").assertIsEnabled() }.isSuccess }
    }

    @Test
    fun shopsAreSearchedAndAShopWithoutALimitShowsItsReason() {
        shows("Shop 1")
        // Scrolling to the end of the first page (20 shops) loads the second.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Shop 20"))
        // Shop 25 exists only on the second page, so the wait passes once that page has loaded
        // into the list.
        compose.waitFor { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Shop 25")) }.isSuccess }
        search("shop 29")
        shows("Shop 29")
        // The search for shop 29 must have narrowed the list so that Shop 1 is no longer shown.
        assertTrue(!compose.isShown("Shop 1"))
        search("xyz")
        shows("No shops found")
        // An empty query brings back the full list, so Shop 1 can be picked again.
        search("")
        click("Shop 1")

        at(R.id.no_limit_shop)
        shows("Your card is not ready yet, so we cannot set a limit for it.")
        click("Close")
        at(R.id.shop_selection)

        // With the server stopped, picking Shop 2 fails. The app must show its connection message
        // and stay on shop_selection.
        lender.server.stop()
        click("Shop 2")
        compose.waitFor { app.showsText("No connection. Check your internet connection and try again.") }
        assertEquals(R.id.shop_selection, app.navController.currentDestination?.id)
    }

    @Test
    fun aShopPickedOnARecreatedScreenOpensItsReason() {
        // recreate() replaces the activity, so app is reassigned; at() and click must read the new
        // instance's nav controller.
        runningApp!!.recreate().onActivity { app = it }
        click("Shop 1")
        at(R.id.no_limit_shop)
    }

    @Test
    fun theNoLimitReasonsContactsOpenTheDiallerAndTheMailApp() {
        // The screen is opened directly with a description argument. The test expects its reason
        // text to hold a phone link and an email link.
        app.navController.navigate(R.id.no_limit_shop, bundleOf("description" to "ERIF"))
        clickLink("+48222757000", 0)
        // nextStartedActivity removes the intent it returns, so the second check sees only the
        // email intent.
        assertEquals("tel:+48222757000", shadowOf(app).nextStartedActivity.dataString)
        clickLink("bok@erif.pl", 1)
        assertEquals("mailto:bok@erif.pl", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun anAmountShowsItsPlanAndConditionsAndConfirmReservesIt() {
        defineLimitAt("Shop 1", "150")
        click("See the installment plan")
        shows("First installment")
        // The numbers are self-consistent: the cost is commission 4,50 plus interest 3,00, which
        // makes 7,50, and 150,00 plus 7,50 is the 157,50 to pay.
        shows("APR 11%. Loan 150,00 zł, total to pay 157,50 zł, interest rate 8%, total cost 7,50 zł (commission 4,50 zł, interest 3,00 zł), 3 installments over 3 months.")
        app.onBackPressedDispatcher.onBackPressed()
        // The back press must close the plan sheet before the conditions link is used.
        compose.waitFor { !compose.isShown("First installment") }
        click("See the conditions for this amount")
        shows("1,00 – 2\u00a0000,00 zł")
        app.onBackPressedDispatcher.onBackPressed()
        compose.waitFor { !compose.isShown("Conditions by amount") }

        click("Confirm")
        at(R.id.success)

        shows("Pay at Shop 1 with your card.")
        // The amount reaches the server in hundredths: 150 zł is sent as 15000, with the merchant
        // id m1 for Shop 1.
        assertEquals(listOf(15000L to "m1"), customer.reservations.map { it["amount"] to it["merchant"] })
    }

    @Test
    fun aPayLaterShopShowsItsProjectionOpensItsRulesAndConfirmGivesItsConsent() {
        defineLimitAt("Shop 3", "150")
        // Shop 3 is the shop for which a pay-later projection is expected.
        shows("4, 153,00 zł in total")
        // The label and the button are matched as one merged node, which is why the text joins
        // both.
        click("Pay for this purchase later Pay later")
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can still take
        // it afterwards.
        compose.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", intent.action to intent.type)
        // The content URI must point at the file that the next line checks under cacheDir/shared.
        assertEquals("content://com.belnetra.mobile.fileprovider/shared/projekt_umowy.pdf", intent.dataString)
        // A real PDF begins with %PDF, so this shows the file was written out, not just named.
        assertTrue(File(app.cacheDir, "shared/projekt_umowy.pdf").readText().startsWith("%PDF"))

        click("Confirm")
        at(R.id.success)
        // Confirming at a pay-later shop must record this consent as given on the server.
        assertEquals(true, customer.consents["transaction_pn1_karta"])
    }

    @Test
    fun aLimitOverWhatIsAvailableFailsAndReservesNothing() {
        // 2000,01 is one hundredth over the 2000,00 shown as available.
        defineLimitAt("Shop 1", "2000,01")
        click("Confirm")
        at(com.belnetra.mobile.feature.card.limit.R.id.failure)
        // A failed confirmation must leave no reservation, and Close returns to define_limit.
        assertTrue(customer.reservations.isEmpty())
        click("Close")
        at(R.id.define_limit)

        // On define_limit the first clickable node opens the leave question. Choosing Stay must
        // close it and keep the step.
        compose.onAllNodes(hasClickAction())[0].performClick()
        click("Stay")
        compose.waitFor { !compose.isShown("Leave without setting a limit?") }
        assertEquals(R.id.define_limit, app.navController.currentDestination?.id)
    }

    @Test
    fun theTutorialPagesSwipeAndCloseReturns() {
        app.navigateToFlow(NavigationFlow.CardTutorialFlow)
        at(R.id.card_tutorial)
        shows("How the card works")
        val pager = compose.onNode(hasScrollAction())
        pager.performTouchInput { swipeLeft() }
        // HorizontalScrollAxisRange goes above zero once the pager has moved off its first page.
        compose.waitFor { pager.fetchSemanticsNode().config[SemanticsProperties.HorizontalScrollAxisRange].value() > 0f }

        // The first clickable node closes the tutorial, and the flow returns to shop_selection,
        // which is where it was opened from.
        compose.onAllNodes(hasClickAction())[0].performClick()
        at(R.id.shop_selection)
    }

    /** Taps the [index]th link of the text holding [link]. */
    private fun clickLink(link: String, index: Int) {
        // The first wait finds the text in the merged tree. The unmerged tree is then needed to
        // reach the separate link children, and index chooses among the clickable ones.
        compose.waitFor { compose.onAllNodes(hasText(link, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(link, substring = true), useUnmergedTree = true).onChildren().filter(hasClickAction())[index].performClick()
    }}
