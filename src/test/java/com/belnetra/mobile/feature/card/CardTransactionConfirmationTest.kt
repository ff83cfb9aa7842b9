/*
 * Tests confirming a card payment that is opened by a navigation action carrying a server session
 * id. setUp signs in, gives the customer a card, creates a transaction session for Shop 7,
 * launches, unlocks, navigates and waits for the masked card number. Each test then acts on the
 * screen — confirm with the PIN, cancel (also after the activity is recreated), or three wrong
 * PINs — and checks the status the server recorded on the session.
 */
package com.belnetra.mobile.feature.card

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.AppNavGraphDirections
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.isShown
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.runningApp
import com.belnetra.mobile.typePin
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.belnetra.stubs.LenderApiServer
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** A card payment confirmed from the host: its rows, the PIN, and each outcome at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardTransactionConfirmationTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var customer: LenderApiServer.Customer
    private lateinit var session: LenderApiServer.Session
    private lateinit var app: NavHostActivity

    @Before
    fun setUp() {
        customer = lender.signIn()
        customer.card = mapOf("id" to "card-1", "maskedNumber" to "**** 4321")
        // 12345 is in hundredths, so the screen shows it as 123,45 zł.
        session = lender.server.addTransactionSession(customer, "Shop 7", 12345)
        app = launchApp()
        compose.unlock()
        app.navController.navigate(AppNavGraphDirections.toFlowCardTransactionConfirmation(session.id, "n1"))
        // The masked number appearing is the sign that the session has loaded, and every test
        // waits for it before acting.
        compose.waitFor { compose.isShown("**** 4321") }
    }

    private fun at(destination: Int) = compose.waitFor { app.navController.currentDestination?.id == destination }

    @Test
    fun theRowsShowThePaymentAndConfirmAfterThePinPaysIt() {
        // The expected date is built from the session's own createdAt with the screen's pattern.
        // The test thus expects that time to be shown without any zone shift.
        val date = LocalDateTime.parse(session.createdAt).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
        // Each text is passed as the assertion message, so a failure names the missing row.
        listOf("Shop 7", "123,45 zł", date).forEach { assertTrue(it, compose.isShown(it)) }
        compose.onNodeWithText("Confirm").performClick()
        // After Confirm the PIN is asked for, and the unlock helper used at launch enters it.
        compose.unlock()

        at(R.id.card_transaction_confirmation_success)
        compose.waitFor { compose.isShown("Payment confirmed") }
        assertEquals("CONFIRMED", session.status)
    }

    @Test
    fun cancelDeclinesThePayment() {
        compose.onNodeWithText("Cancel").performClick()

        at(R.id.card_transaction_confirmation_cancelled)
        assertEquals("REJECTED", session.status)
    }

    @Test
    fun cancelOnARecreatedScreenDeclinesThePayment() {
        // recreate() replaces the activity, so app is reassigned and the session is expected to
        // reload into the new one.
        runningApp!!.recreate().onActivity { app = it }
        compose.waitFor { compose.isShown("**** 4321") }
        compose.onNodeWithText("Cancel").performClick()

        at(R.id.card_transaction_confirmation_cancelled)
        assertEquals("REJECTED", session.status)
    }

    @Test
    fun tooManyWrongPinsStopThePaymentCancelTheLimitAndSignOut() {
        // A reservation is seeded so the test can see it removed once the PINs run out.
        customer.reservations += mapOf("id" to "r1", "amount" to 5000L, "merchant" to "m1", "expiresAt" to LocalDateTime.now(ZoneOffset.UTC).plusMinutes(5).toString())
        compose.onNodeWithText("Confirm").performClick()
        // This store instance is read to follow the try count and the sign-out.
        val store = get<UserLocalSource>(UserLocalSource::class.java)
        repeat(3) { tries ->
            compose.typePin("9999")
            // Each wrong PIN waits until the count reaches tries + 1. The second condition lets a
            // try that moves the app off the confirmation screen end the wait, so it does not hang
            // on the count.
            compose.waitFor { runBlocking { store.user().first().pinCodeTryCount } == tries + 1 || app.navController.currentDestination?.id != R.id.card_transaction_confirmation }
        }

        at(R.id.card_transaction_confirmation_invalid_pin)
        // The stored PIN is expected to be cleared once the tries run out.
        compose.waitFor { runBlocking { store.user().first().pinCode.isEmpty() } }
        assertEquals("INCORRECT_AUTH", session.status)
        assertTrue(customer.reservations.isEmpty())
        // Signing out is checked on both sides: the server has no devices left and the local
        // access token is empty.
        assertTrue(customer.devices.isEmpty() && runBlocking { store.user().first().customerAccessToken }.isEmpty())

        compose.onNodeWithText("Close").performClick()
        // Close leads to registration, since the customer is signed out.
        at(R.id.registration_email_phone)
    }
}
