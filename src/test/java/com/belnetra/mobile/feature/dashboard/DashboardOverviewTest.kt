/*
 * Checks the dashboard's overview tab and its bottom navigation under Robolectric against the
 * lender server of LenderServerRule. Tests seed the customer at the server, launch and unlock the
 * app, then poll with waitFor until views show the expected text, and afterwards read back what
 * the server recorded. The last test shows the limit sheet straight on the activity's fragment
 * manager, without signing anyone in.
 */
package com.belnetra.mobile.feature.dashboard

import android.content.Intent
import android.widget.ImageView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.presentation.overview.bottomsheet.OverviewLimitBottomDialog
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.google.android.material.tabs.TabLayout
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.belnetra.mobile.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class DashboardOverviewTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun afterThePinTheOverviewShowsLimitDebtNotificationsAndShopsAndRegistersTheDevice() {
        // A customer already verified, with one purchase of 300 and one transaction session for
        // the app to load.
        val customer = lender.signIn().apply { verification = "OK" }
        lender.server.addPurchase(customer, "Shop 3", 300)
        lender.server.addTransactionSession(customer, "Shop 7", 12345)
        val app = launchApp()
        compose.unlock()

        compose.waitFor { app.textOf(R.id.viewLimitValue) == "1 700,00 zł" }
        // Once unlocked, the dashboard is the root destination, with nothing left behind it on the
        // back stack.
        assertEquals(BaseR.id.dashboard_base, app.navController.currentDestination?.id)
        assertNull(app.navController.previousBackStackEntry)
        assertEquals("300,00 zł", app.textOf(R.id.viewDebtAmount))
        // The device was unknown: its patch answered 404, so it was posted.
        compose.waitFor { app.textOf(R.id.btnNotifications) == "1" && customer.devices.size == 1 }

        val shops = app.requireViewById<RecyclerView>(R.id.recyclerView)
        // Online: the app's promoted partner shops, by the lender's position; stationary: all of them.
        compose.waitFor { shops.adapter?.itemCount == 2 && shops.rowTexts(R.id.viewSlogan).firstOrNull() == "Shop 5" }
        // Tab 1 switches to the stationary shops: eight of them, with Shop 24 first.
        app.requireViewById<TabLayout>(R.id.tabLayout).run { selectTab(getTabAt(1)) }
        compose.waitFor { shops.adapter?.itemCount == 8 && shops.rowTexts(R.id.viewSlogan).firstOrNull() == "Shop 24" }
        shops.getChildAt(0).performClick()
        // The stand-in's barcode image for this customer and shop, loaded into the sheet.
        compose.waitFor { shownDialog()?.window?.decorView?.descendants()?.filterIsInstance<ImageView>()?.any { it.drawable != null } == true }
    }

    @Test
    fun theTabsSwitchAndTheOverviewsDebtOpensTheExpensesTab() {
        lender.signIn()
        val app = launchApp()
        compose.unlock()
        compose.waitFor { app.findViewById<View>(R.id.viewNavigation) != null }
        val tabs = app.requireViewById<BottomNavigationView>(R.id.viewNavigation)
        // mapOf keeps insertion order, so the tabs are visited in this order and the loop ends on
        // the overview, whose btnDebt is clicked next; each tab counts as open once a view that
        // only it shows appears.
        mapOf(
            R.id.menu_dashboard_expenses to R.id.viewTabs,
            R.id.menu_dashboard_referral to R.id.viewReferralContainer,
            R.id.menu_dashboard_settings to R.id.viewAppPass,
            R.id.menu_dashboard_overview to R.id.btnDebt,
        ).forEach { (tab, view) ->
            tabs.selectedItemId = tab
            compose.waitFor { app.findViewById<View>(view) != null }
        }

        app.requireViewById<View>(R.id.btnDebt).performClick()
        compose.waitFor { app.findViewById<View>(R.id.viewTabs) != null && tabs.selectedItemId == R.id.menu_dashboard_expenses }
    }

    @Test
    fun theLimitSheetAsksAnUnverifiedCustomerForTheTransferAndOrdersIt() {
        val customer = lender.signIn()
        val app = launchApp()
        compose.unlock()
        // This customer is not verified yet, so the limit reads zero.
        compose.waitFor { app.textOf(R.id.viewLimitValue) == "0,00 zł" }

        // clickUntil repeats the click past its debounce until a dialog shows, since the sheet may
        // still be waiting for data.
        compose.clickUntil(app.requireViewById(R.id.btnLimit)) { shownDialog() != null }
        assertEquals("Confirm your identity", shownDialog()!!.textOf(R.id.viewTitle))
        shownDialog()!!.requireViewById<android.view.View>(R.id.btnVerificationTransfer).performClick()

        // The transfer is ordered at the stand-in and its page opens.
        var opened: Intent? = null
        // nextStartedActivity takes the intent off the list, so the first non-null one is kept and
        // is not replaced by a later null poll.
        compose.waitFor { opened = opened ?: shadowOf(app).nextStartedActivity; opened != null }
        assertEquals("IN_PROGRESS", customer.verification)
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The opened page lies under the server's verification path; its last segment is cut off
        // before comparing.
        assertEquals(lender.server.url + "verification", opened!!.dataString!!.substringBeforeLast('/'))
    }

    @Test
    fun withoutATransferToAskForTheLimitSheetTellsAGrantedLimitFromNone() {
        // No customer is signed in: the sheet is built directly with a limit and shown on the
        // activity.
        val app = launchApp()
        val listener = object : OverviewLimitBottomDialog.OverviewLimitBottomDialogListener {
            override fun onVerificationClicked() = Unit
        }
        // A granted limit and a zero one each get their own subtitle text.
        listOf(2000 to "You can shop now and pay later up to 2 000,00 zł. See the details in your online panel.", 0 to "Your limit is used up or not granted yet. Pay your expenses to shop again.")
            .forEach { (limit, text) ->
                OverviewLimitBottomDialog.newInstance(limit, false, listener).show(app.supportFragmentManager, null)
                compose.waitFor { shownDialog()?.textOf(R.id.viewSubtitle) == text }
                assertEquals(View.VISIBLE, shownDialog()!!.requireViewById<View>(R.id.btnClose).visibility)
                // With no transfer to ask for, only Close is offered.
                assertEquals(View.GONE, shownDialog()!!.requireViewById<View>(R.id.btnVerificationTransfer).visibility)
                // Dismissed before the next case shows its own sheet.
                shownDialog()!!.dismiss()
            }
    }
}
