/*
 * Checks the PIN lock's bookkeeping in the user store: a wrong PIN raises pinCodeTryCount and the
 * right one resets it to 0. Three wrong PINs clear the stored PIN and access token, and the lock
 * is gone. storedUser blocks on the first value of the store's user flow, so each read sees what
 * the lock has written so far.
 */
package com.belnetra.mobile.app

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.isShown
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.typePin
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinLockTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    private fun storedUser() = runBlocking { get<UserLocalSource>(UserLocalSource::class.java).user().first() }

    @Test
    fun wrongPinIsCountedAndTheStoredPinLetsTheUserIn() {
        lender.signIn(pin = "1234")
        launchApp()

        compose.typePin("1111")
        // After one wrong try two are left, so three tries are allowed in all.
        compose.waitFor { compose.isShown("Wrong PIN. Tries left: 2") }
        assertEquals(1, storedUser().pinCodeTryCount)

        compose.unlock("1234")
        assertEquals(0, storedUser().pinCodeTryCount)
    }

    @Test
    fun tooManyWrongPinsForgetTheUser() {
        lender.signIn(pin = "1234")
        launchApp()

        repeat(3) { tries ->
            compose.typePin("9999")
            // On the third try the store is cleared rather than counted, so the wait accepts
            // either outcome.
            compose.waitFor { storedUser().pinCodeTryCount == tries + 1 || storedUser().pinCode.isEmpty() }
        }
        compose.waitFor { storedUser().pinCode.isEmpty() }

        assertEquals("", storedUser().customerAccessToken)
        assertFalse(compose.isShown("Enter your PIN"))
    }
}
