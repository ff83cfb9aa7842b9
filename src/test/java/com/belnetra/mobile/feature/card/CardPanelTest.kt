/*
 * Tests the dashboard's cards tab inside NavHostActivity against the server behind
 * LenderServerRule. openPanel launches, unlocks and opens DashboardFlow at CardPanel, then waits
 * until the bottom navigation selects the cards item. One test starts with no card application and
 * follows the offer into card_design. The other seeds an application, a card and a running
 * reservation, then extends, cancels and restricts, checking the server's reservations as it goes.
 */
package com.belnetra.mobile.feature.card

import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.DashboardFlow.Destination
import com.belnetra.mobile.isShown
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.belnetra.mobile.feature.dashboard.R as DashboardR

/** The card panel, the dashboard's cards tab, against the lender stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardPanelTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * openPanel does not sign in, so each test calls lender.signIn() first and the server has the
     * customer before the panel loads.
     */
    private fun openPanel(): NavHostActivity {
        val app = launchApp()
        compose.unlock()
        app.navigateToFlow(NavigationFlow.DashboardFlow(navigateTo = Destination.CardPanel))
        // findViewById can return null before the dashboard is inflated, and the safe call keeps
        // waitFor polling instead of throwing.
        compose.waitFor { app.findViewById<BottomNavigationView>(DashboardR.id.viewNavigation)?.selectedItemId == DashboardR.id.menu_dashboard_cards }
        return app
    }

    private fun at(app: NavHostActivity, destination: Int) = compose.waitFor { app.navController.currentDestination?.id == destination }

    @Test
    fun withoutAnApplicationThePanelOffersTheCardWhoseButtonStartsTheApplication() {
        lender.signIn()
        val app = openPanel()

        compose.waitFor { compose.isShown("Create your card") }
        // viewName0 is checked as a plain TextView, so this text comes from the view hierarchy,
        // not from Compose.
        assertEquals("Pay in shops and online", app.findViewById<TextView>(DashboardR.id.viewName0).text.toString())
        compose.onNodeWithText("Create your card").performScrollTo().performClick()
        at(app, R.id.card_design)
    }

    @Test
    fun withTheCardTheRunningLimitIsExtendedAndCancelledAtTheLender() {
        val customer = lender.signIn()
        // The application, the card and a reservation are seeded together so the panel opens in
        // the state of a card with a running limit.
        customer.application = mutableMapOf("name" to "PURPLE")
        customer.card = mapOf("id" to "card-1", "maskedNumber" to "**** 4321")
        // The expiry is five minutes ahead in UTC, written in ISO-8601 without nanoseconds. The
        // extend check later compares strings in this same format.
        val expiresAt = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(5).withNano(0).toString()
        customer.reservations += mapOf("id" to "r1", "amount" to 15000L, "merchant" to "m1", "merchantName" to "Shop 1", "expiresAt" to expiresAt)
        val app = openPanel()

        compose.waitFor { compose.isShown("Shop 1") }
        compose.onNodeWithText("Extend the time").performScrollTo().performClick()
        // Extending must write a later expiry on the server, and the string comparison orders
        // same-format ISO times by time.
        compose.waitFor { customer.reservations.single()["expiresAt"] as String > expiresAt }

        compose.onNodeWithText("Cancel").performScrollTo().performClick()
        // The 15000 seeded in hundredths shows here as 150,00 zł.
        compose.onNodeWithText("Your limit at Shop 1 of 150,00 zł will be cancelled.").assertExists()
        compose.onNodeWithText("Cancel the limit").performClick()
        // The server must have dropped the reservation and the panel must show the empty state
        // before the test goes on.
        compose.waitFor { customer.reservations.isEmpty() && compose.isShown("You have no active limit") }

        compose.onNodeWithText("Restrict the card").performScrollTo().performClick()
        compose.onNodeWithText("Call us").performClick()
        // Call us is expected to start a dial intent, not to place the call.
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)

        compose.onNodeWithText("See how").performScrollTo().performClick()
        // See how opens the card tutorial destination.
        at(app, R.id.card_tutorial)
    }
}
