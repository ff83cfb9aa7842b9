/*
 * Drives the dashboard's expenses screens under Robolectric against the lender server that
 * LenderServerRule runs. Each UI test signs a customer in, seeds purchases or discount codes at
 * the server, launches and unlocks the app, then changes views and polls with waitFor until the
 * screens match, and at the end checks what the server recorded. openExpenses is the shared way to
 * reach the list, and the last test calls paymentStatus directly with a fixed date, with no app at
 * all.
 */
package com.belnetra.mobile.feature.dashboard

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.domain.model.InstallmentModel
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionModel
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionStatus
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.DetailItemStatus
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.paymentStatus
import com.belnetra.mobile.isShown
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.runningApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.belnetra.stubs.LenderApiServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belnetra.mobile.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class DashboardExpensesTest {
    @get:Rule val lender = LenderServerRule()
    /**
     * Starts no activity itself: launchApp does that, and this rule serves unlock, waitFor and the
     * Compose node lookups.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Each wait comes before the requireViewById after it, which throws if the view is not there
     * yet. The recyclerView returned is the first one in the activity, which here is the expenses
     * list.
     */
    private fun openExpenses(): Pair<NavHostActivity, RecyclerView> {
        val app = launchApp()
        compose.unlock()
        compose.waitFor { app.findViewById<View>(R.id.viewNavigation) != null }
        app.requireViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_dashboard_expenses
        compose.waitFor { app.findViewById<View>(R.id.viewTabs) != null }
        return app to app.requireViewById(R.id.recyclerView)
    }

    @Test
    fun expensesAreListedByTabAndPayOpensTheSheetWithTheInstallments() {
        val customer = lender.signIn()
        lender.server.addPurchase(customer, "Shop 3", 300)
        // Shop 9 has every installment paid and the PAID status while Shop 3 has none paid, so
        // each of the filtered tabs below keeps just one of them.
        lender.server.addPurchase(customer, "Shop 9", 120).apply { installments.forEach { it.paid = true }; status = "PAID" }
        val (app, list) = openExpenses()

        compose.waitFor { list.rowTexts(R.id.viewMerchant) == listOf("Shop 3", "Shop 9") }
        val tabs = app.requireViewById<TabLayout>(R.id.viewTabs)
        // Tab 1 keeps the unpaid purchase and tab 2 the paid one; going back to tab 1 checks that
        // the unpaid list comes back.
        tabs.selectTab(tabs.getTabAt(1))
        compose.waitFor { list.rowTexts(R.id.viewMerchant) == listOf("Shop 3") }
        tabs.selectTab(tabs.getTabAt(2))
        compose.waitFor { list.rowTexts(R.id.viewMerchant) == listOf("Shop 9") }
        tabs.selectTab(tabs.getTabAt(1))
        compose.waitFor { list.rowTexts(R.id.viewMerchant) == listOf("Shop 3") }

        list.getChildAt(0).requireViewById<View>(R.id.btnPay).performClick()
        // Waits on the merchant text rather than on any dialog, so the sheet is filled before its
        // fields are read.
        compose.waitFor { shownDialog()?.textOf(R.id.viewMerchant) == "Shop 3" }
        val sheet = shownDialog()!!
        // Three installments, counted below, split the 300 into 100 each, and paying all is 300;
        // textOf turns the non-breaking spaces in the amounts into plain ones before comparing.
        assertEquals("300,00 zł", sheet.textOf(R.id.viewAmount))
        assertEquals("Installment 1", sheet.textOf(R.id.radioPayInstallmentName))
        assertEquals("100,00 zł", sheet.textOf(R.id.radioPayInstallmentAmount))
        assertEquals("300,00 zł", sheet.textOf(R.id.radioPayAllAmount))
        // No discount code to pay with: that choice is not offered.
        assertEquals(View.INVISIBLE, sheet.requireViewById<View>(R.id.radioPayDiscountCodeContainer).visibility)
        sheet.requireViewById<View>(R.id.viewInstallmentListContainer).performClick()
        val installments = sheet.requireViewById<RecyclerView>(R.id.viewInstallmentList)
        assertEquals(View.VISIBLE, installments.visibility)
        assertEquals(3, installments.adapter?.itemCount)

        // Recreated with the sheet open, as on rotation: the sheet has no data of its own and closes.
        runningApp!!.recreate()
        compose.waitFor { shownDialog() == null }
    }

    @Test
    fun payingWithADiscountCodeMarksTheExpensePaidAtTheLenderAndShowsTheSuccess() {
        val customer = lender.signIn()
        // A 500 code against a 300 purchase, with an expiry far ahead, so the sheet offers it as a
        // way to pay.
        customer.discountCodes += LenderApiServer.DiscountCode("code-1", "SPRING", 500, "2030-01-01")
        val purchase = lender.server.addPurchase(customer, "Shop 3", 300)
        val (app, list) = openExpenses()
        compose.waitFor { list.childCount == 1 }

        list.getChildAt(0).requireViewById<View>(R.id.btnPay).performClick()
        compose.waitFor { shownDialog()?.textOf(R.id.radioPayDiscountCodeAmount) == "500,00 zł" }
        shownDialog()!!.requireViewById<View>(R.id.radioPayDiscountCodeContainer).performClick()
        // With the code option picked, Pay opens the code picker, whose btnSelect is awaited next.
        shownDialog()!!.requireViewById<View>(R.id.btnPay).performClick()
        compose.waitFor { app.findViewById<View>(R.id.btnSelect) != null }

        val codes = app.requireViewById<RecyclerView>(R.id.recyclerView)
        compose.waitFor { codes.rowTexts(R.id.viewTitle) == listOf("SPRING") }
        // Select stays disabled until a code row has been tapped.
        assertTrue(!app.requireViewById<View>(R.id.btnSelect).isEnabled)
        codes.getChildAt(0).performClick()
        app.requireViewById<View>(R.id.btnSelect).performClick()

        // Once the success screen is reached, the purchase is PAID at the server and the used code
        // is gone from the customer.
        compose.waitFor { app.navController.currentDestination?.id == BaseR.id.transaction_payment_success }
        assertEquals("PAID", purchase.status)
        assertTrue(customer.discountCodes.isEmpty())
        compose.waitFor { app.binding.navHostFragment.findViewById<View>(R.id.btnLeft) != null }
        app.binding.navHostFragment.requireViewById<View>(R.id.btnLeft).performClick()
        compose.waitFor { app.navController.currentDestination?.id == BaseR.id.dashboard_base }
        // Back on a fresh dashboard: the payment's screens are gone.
        assertEquals(null, app.navController.previousBackStackEntry)
    }

    @Test
    fun theExpenseDetailShowsItsRowsAndATappedValueIsCopied() {
        val customer = lender.signIn()
        val purchase = lender.server.addPurchase(customer, "Shop 3", 300, orderDate = LocalDate.now().minusDays(40))
        val app = launchApp()
        compose.unlock()
        app.navigateToFlow(NavigationFlow.DashboardExpensesDetailFlow(purchase.id))

        compose.waitFor { compose.isShown("Shop 3") }
        // The order and agreement numbers, the amount and the first due date in LocalDate's
        // yyyy-MM-dd form must all be on screen.
        listOf("ORD/1", "AGR/ORD/1", "300,00 zł", purchase.installments[0].dueDate.toString()).forEach {
            assertTrue(it, compose.isShown(it))
        }
        // Its first installment fell due ten days or so ago.
        assertTrue(compose.isShown("Overdue"))
        // A tapped value is copied; toString turns a missing clip into the text null, which fails
        // the assertion.
        compose.onNodeWithText("AGR/ORD/1").performClick()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        assertEquals("AGR/ORD/1", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun theStatusIsPaidOverdueOrTheDaysToTheNextUnpaidInstallment() {
        val today = LocalDate.of(2026, 3, 10)
        fun transaction(vararg installments: Pair<String, Boolean>) = TransactionModel(
            "t", "Shop", "ORD/1", "AGR/1", "2026-01-01", 200, 0, TransactionStatus.NEW, "2026-03-01",
            installments.mapIndexed { i, (due, paid) -> InstallmentModel(i + 1, 100, due, paid) },
        )
        // The next unpaid installment is due 2026-03-15, five days after 2026-03-10, so the status
        // counts 5 days.
        val due = transaction("2026-02-01" to true, "2026-03-15" to false).paymentStatus(today)
        assertEquals(5L, (due as DetailItemStatus.ItemStatusDueDate).daysUntilPayment)
        // An unpaid installment due the day before today makes the transaction overdue, even
        // though its next installment is still ahead.
        assertEquals(DetailItemStatus.ItemStatusOverdue, transaction("2026-03-09" to false, "2026-04-09" to false).paymentStatus(today))
        // All paid gives ItemStatusPaid with epoch day 20513, that of 2026-03-01, which here is
        // both the last due date and the model's ninth argument.
        val paid = transaction("2026-02-01" to true, "2026-03-01" to true).paymentStatus(today)
        assertEquals(LocalDate.of(2026, 3, 1).toEpochDay(), (paid as DetailItemStatus.ItemStatusPaid).epochDay)
    }
}
