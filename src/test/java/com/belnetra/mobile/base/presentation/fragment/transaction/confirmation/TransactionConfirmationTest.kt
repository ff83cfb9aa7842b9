/*
 * Confirms a transaction session end to end. The server holds a session for a shop and an amount;
 * after unlock the app opens the confirmation flow by the session's id. Accepting marks the
 * session CONFIRMED on the server and shows the success screen, and opening the same id again
 * routes to the paid screen.
 */
package com.belnetra.mobile.base.presentation.fragment.transaction.confirmation

import android.widget.TextView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.AppNavGraphDirections
import com.belnetra.mobile.base.R
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionConfirmationTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun confirmingASessionShowsSuccessAndReopeningItShowsPaid() {
        val customer = lender.signIn()
        val session = lender.server.addTransactionSession(customer, "Shop 7", 12345)
        val app = launchApp()
        compose.unlock()

        app.navController.navigate(AppNavGraphDirections.toFlowTransactionConfirmation(session.id))
        // The shop name fills in only after the session is loaded, so the test waits for it before
        // reading the amount.
        compose.waitFor { app.findViewById<TextView>(R.id.viewShop)?.text == "Shop 7" }
        // 12345 is shown as 123,45 zł, so the amount is read in hundredths with a decimal comma;
        // the formatter's non-breaking space is swapped for a plain one before comparing.
        assertEquals("123,45 zł", app.requireViewById<TextView>(R.id.viewSumValue).text.toString().replace('\u00a0', ' '))

        app.requireViewById<TextView>(R.id.btnAccept).performClick()
        compose.waitFor { app.navController.currentDestination?.id == R.id.transaction_confirmation_success }
        // Reads the server's session directly to see that the accept reached it.
        assertEquals("CONFIRMED", session.status)

        app.navController.navigate(AppNavGraphDirections.toFlowTransactionConfirmation(session.id))
        // The same id now routes to the paid screen instead of the confirmation.
        compose.waitFor { app.navController.currentDestination?.id == R.id.transaction_confirmation_paid }
        assertEquals("This payment is already confirmed", app.requireViewById<TextView>(R.id.viewTitle).text)
    }
}
