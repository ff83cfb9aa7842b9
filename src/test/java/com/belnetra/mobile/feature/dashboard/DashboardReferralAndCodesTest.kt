/*
 * Tests the referral tab and the discount code list under Robolectric against the lender server of
 * LenderServerRule. Each test signs a customer in, launches and unlocks the app, reaches its
 * screen through the bottom navigation or a navigation flow, and waits with waitFor until the view
 * state or the server's record matches.
 */
package com.belnetra.mobile.feature.dashboard

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.belnetra.stubs.LenderApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardReferralAndCodesTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theReferralConsentIsOfferedAndOnceAcceptedTheCodeIsShownCopiedAndShared() {
        val customer = lender.signIn()
        val app = launchApp()
        compose.unlock()
        compose.waitFor { app.findViewById<View>(R.id.viewNavigation) != null }
        app.requireViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_dashboard_referral

        // Before consent is given, the screen offers to generate a code.
        compose.waitFor { app.findViewById<View>(R.id.viewGenerateCodeLayout)?.visibility == View.VISIBLE }
        assertEquals("Recommend the app to friends", app.textOf(R.id.viewLabel))
        // Activating stores the referral_program consent at the server and then shows the
        // customer's code.
        app.requireViewById<View>(R.id.btnActivate).performClick()
        compose.waitFor { app.textOf(R.id.viewReferralValue) == customer.referralCode }
        assertEquals(true, customer.consents["referral_program"])

        app.requireViewById<View>(R.id.btnReferralCopy).performClick()
        assertEquals(customer.referralCode, app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)
        app.requireViewById<View>(R.id.btnShare).performClick()
        // Sharing starts a chooser, so the share intent itself is read from its EXTRA_INTENT, and
        // its text must end with the code.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(customer.referralCode))
    }

    @Test
    fun theDiscountCodesAreListedPageByPage() {
        val customer = lender.signIn()
        // 25 codes, CODE0 to CODE24, worth 10 to 34, with no expiry.
        repeat(25) { customer.discountCodes += LenderApiServer.DiscountCode("id-$it", "CODE$it", 10 + it, null) }
        val app = launchApp()
        compose.unlock()
        app.navigateToFlow(NavigationFlow.DiscountCodeListFlow)
        compose.waitFor { app.findViewById<View>(R.id.viewHint) != null }

        val list = app.requireViewById<RecyclerView>(R.id.recyclerView)
        // Only when all 25 are in the adapter, with CODE0 first, have all pages been loaded.
        compose.waitFor { list.adapter?.itemCount == 25 && list.rowTexts(R.id.viewTitle).firstOrNull() == "CODE0" }
    }
}
