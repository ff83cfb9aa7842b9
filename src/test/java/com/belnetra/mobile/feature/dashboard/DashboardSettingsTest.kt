/*
 * Tests the dashboard's settings tab under Robolectric against the lender server of
 * LenderServerRule. openSettings launches and unlocks the app and selects the settings tab; each
 * test then taps views and waits with waitFor until the server's record of the customer, the shown
 * sheet or the navigation destination matches. Stored user data is read from the UserLocalSource
 * taken from Koin.
 */
package com.belnetra.mobile.feature.dashboard

import android.view.View
import android.widget.CompoundButton
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.databinding.ItemConsentSwitchBinding
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.ui.EditTextValidated
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import com.belnetra.mobile.base.R as BaseR

@RunWith(RobolectricTestRunner::class)
class DashboardSettingsTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Waits for each view before requiring it; viewAppPass marks the settings tab as shown.
     */
    private fun openSettings(): NavHostActivity {
        val app = launchApp()
        compose.unlock()
        compose.waitFor { app.findViewById<View>(R.id.viewNavigation) != null }
        app.requireViewById<BottomNavigationView>(R.id.viewNavigation).selectedItemId = R.id.menu_dashboard_settings
        compose.waitFor { app.findViewById<View>(R.id.viewAppPass) != null }
        return app
    }

    private fun NavHostActivity.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun theSwitchSetsHowPaymentsAreConfirmedAndAPinChangeWaitsForAVerifiedCustomer() {
        val customer = lender.signIn()
        val app = openSettings()
        val switch = app.requireViewById<CompoundButton>(R.id.viewSwitch)
        // The switch starts off, and turning it on must make the server hold APP.
        compose.waitFor { !switch.isChecked }

        switch.performClick()
        compose.waitFor { customer.notificationMethod == "APP" }
        // Once the lender holds the new method, switching back reaches it too.
        compose.clickUntil(switch) { customer.notificationMethod == "SMS" }
        compose.waitFor { !switch.isChecked }

        // Not verified by a transfer yet: the PIN cannot be changed, and the sheet says why.
        app.click(R.id.viewAppPass)
        compose.waitFor { shownDialog()?.textOf(R.id.viewTitle) == "You cannot change your PIN yet" }
    }

    @Test
    fun aDiscountCodeIsCheckedAddedWithThePromoConsentAndItsSuccessShown() {
        val customer = lender.signIn()
        lender.server.addCampaignCode("SPRING", 500)
        val app = openSettings()

        compose.clickUntil(app.requireViewById(R.id.viewDiscountCode)) { shownDialog() != null }
        val sheet = shownDialog()!!
        val input = sheet.requireViewById<EditTextValidated>(R.id.inputDiscountCode)
        // WINTER is not a campaign code at the server, so the sheet shows an error and adds
        // nothing.
        input.text = "WINTER"
        sheet.requireViewById<View>(R.id.btnAdd).performClick()
        // The error text is searched among all the views of the sheet's window.
        compose.waitFor { sheet.window!!.decorView.descendants().any { (it as? android.widget.TextView)?.text == "This code is not valid" } }

        input.text = "SPRING"
        // SPRING is the server's 500 code; clickUntil repeats the tap until the success
        // destination is reached.
        compose.clickUntil(sheet.requireViewById(R.id.btnAdd)) { app.navController.currentDestination?.id == BaseR.id.discount_code_add_success }
        compose.waitFor { app.textOf(R.id.viewAmount) == "500,00 zł" }
        assertEquals(listOf("SPRING"), customer.discountCodes.map { it.code })
        // Adding the code also stored the promocode consent at the server.
        assertEquals(true, customer.consents["promocode"])
    }

    @Test
    fun logOutForgetsTheUserAndDeactivationAlsoEndsTheSessionAtTheLender() {
        val customer = lender.signIn()
        var app = openSettings()
        // Logging out asks in a dialog first, and confirming leads back to registration.
        app.click(R.id.btnLogout)
        compose.waitFor { shownDialog() != null }
        shownDialog()!!.requireViewById<View>(R.id.btnLogout).performClick()
        compose.waitFor { app.navController.currentDestination?.id == BaseR.id.registration_email_phone }
        val store = get<UserLocalSource>(UserLocalSource::class.java)
        // The stored user's pinCode is cleared by the logout.
        assertEquals("", runBlocking { store.user().first().pinCode })

        lender.signIn()
        app = openSettings()
        // Waits until the app has registered its device, so deactivation has one to remove.
        compose.waitFor { customer.devices.isNotEmpty() }
        app.click(R.id.btnDeactivate)
        compose.waitFor { shownDialog() != null }
        shownDialog()!!.requireViewById<View>(R.id.btnDeactivate).performClick()
        compose.waitFor { app.navController.currentDestination?.id == BaseR.id.registration_email_phone }
        // Deactivation removed the device at the server and cleared the stored access token.
        assertTrue(customer.devices.isEmpty())
        assertEquals("", runBlocking { store.user().first().customerAccessToken })
    }

    @Test
    fun aSwitchedSettingsConsentIsStoredAtTheLender() {
        val customer = lender.signIn()
        val app = launchApp()
        compose.unlock()
        // Opens the consents screen by its flow, whose list shows three consents.
        app.navigateToFlow(NavigationFlow.SettingsConsentsFlow)
        compose.waitFor { app.findViewById<View>(R.id.btnLeftIcon) != null }
        val list = app.requireViewById<RecyclerView>(R.id.recyclerView)
        compose.waitFor { list.childCount == 3 }

        // The row is bound again after each change to reach the switch it currently holds.
        ItemConsentSwitchBinding.bind(list.getChildAt(0)).viewSwitch.performClick()
        compose.waitFor { customer.consents["marketing"] == true }
        assertTrue(ItemConsentSwitchBinding.bind(list.getChildAt(0)).viewSwitch.isChecked)

        // The lender is out of reach: the switch goes back to the value that it still holds.
        lender.server.stop()
        ItemConsentSwitchBinding.bind(list.getChildAt(0)).viewSwitch.performClick()
        compose.waitFor { ItemConsentSwitchBinding.bind(list.getChildAt(0)).viewSwitch.isChecked }
    }
}
