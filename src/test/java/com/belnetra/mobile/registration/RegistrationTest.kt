/*
 * Runs the registration, address, discount-code and PIN screens end to end in Robolectric, against
 * the lender server that LenderServerRule holds. Each view-based step finds the current screen
 * through the nav host's primary fragment, binds it with its view binding and fills it in; Compose
 * steps go through semantics nodes instead. Results are read back from the server's records
 * (registrations, customers, consents, devices, codes) and from the user that UserLocalSource
 * stores. Several steps advance the main looper with idleFor before a repeated click, so that
 * delayed work on it runs first.
 */
package com.belnetra.mobile.registration

import android.os.Looper.getMainLooper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.core.view.isVisible
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.databinding.ItemConsentSwitchBinding
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.ui.EditTextValidated
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.feature.pincode.reset.databinding.FragmentPincodeResetNewBinding
import com.belnetra.mobile.feature.pincode.reset.databinding.FragmentPincodeResetRepeatBinding
import com.belnetra.mobile.feature.registration.data.remote.request.EmailPhoneRequest
import com.belnetra.mobile.feature.registration.databinding.FragmentLoginAppPassBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentLoginConsentsBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterAppPassBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterConsentsBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterDiscountCodeAddBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterDiscountCodeAddSuccessBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterEmailPhoneBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterPincodeRepeatSetupBinding
import com.belnetra.mobile.feature.registration.databinding.FragmentRegisterPincodeSetupBinding
import com.belnetra.mobile.feature.registration.domain.usecase.SendEmailPhoneUseCase
import com.belnetra.mobile.feature.registration.presentation.address.RegisterAddressFragmentArgs
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.showsText
import com.belnetra.mobile.titleIsOnTop
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.belnetra.mobile.feature.dashboard.R as DashboardR

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    private val server get() = lender.server
    /**
     * Reads the first value of UserLocalSource.user() on each call, so every assertion sees what
     * is stored at that moment.
     */
    private fun storedUser() = runBlocking { get<UserLocalSource>(UserLocalSource::class.java).user().first() }

    /**
     * Throws while the nav host or its primary fragment is missing, or while that fragment has no
     * view yet.
     */
    private fun NavHostActivity.screen(): View =
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun NavHostActivity.waitForScreen(id: Int): View {
        // The destination id can match before the new fragment has a view. screen() is therefore
        // retried until it stops throwing, and only then returned.
        compose.waitFor { navController.currentDestination?.id == id && runCatching { screen() }.isSuccess }
        return screen()
    }

    /**
     * Each character indexes DIGITS by its value: '2' − '0' = 2 selects btnTwo. A non-digit
     * character would fall outside the list.
     */
    private fun View.typePin(pin: String) = pin.forEach { requireViewById<View>(DIGITS[it - '0']).performClick() }

    /**
     * Reads the error from the TextInputLayout that EditTextValidated holds as its first child.
     */
    private val EditTextValidated.error get() = (getChildAt(0) as TextInputLayout).error

    @Test
    fun newUserGoesFromEmailAndPhoneToAStoredPinAndARegisteredDevice() {
        val app = launchApp()
        FragmentRegisterEmailPhoneBinding.bind(app.waitForScreen(R.id.registration_email_phone)).apply {
            // An address without a domain part and a five-digit phone number must both be rejected
            // on the first Continue.
            inputEmail.text = "new@example"
            inputPhone.text = "60010"
            btnContinue.performClick()
            assertNotNull(inputEmail.error)
            assertNotNull(inputPhone.error)
            inputEmail.text = "new@example.com"
            inputPhone.text = "600100200"
            // Advances the main looper by one second, so delayed tasks from the first click run
            // before the second.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            btnContinue.performClick()
        }

        val consents = FragmentRegisterConsentsBinding.bind(app.waitForScreen(R.id.registration_consents))
        // The REGISTRATION group in LenderApiServer holds terms and marketing. The third row is
        // the "Select all" switch at index 0.
        compose.waitFor { consents.recyclerView.childCount == 3 }
        consents.btnContinue.performClick()
        // terms is required, so Continue with nothing ticked stops in the app. The server would
        // also answer 422 for it.
        assertEquals("Accept the required consents to continue", ShadowToast.getTextOfLatestToast())
        // "Select all" ticks the required terms and the marketing consent.
        ItemConsentSwitchBinding.bind(consents.recyclerView.getChildAt(0)).viewSwitch.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        consents.btnContinue.performClick()

        app.waitForScreen(R.id.registration_email_confirmation)
        // The consents posted with the registration, in the order the server stored them.
        assertEquals(listOf("terms", "marketing"), server.registrationOf("new@example.com")!!.consents)
        // Opening the mailed link calls the email-verification route, which sets emailVerified on
        // the registration.
        URL(server.mailedLink("new@example.com")).readText()
        // Gives the confirmation screen five seconds of looper time to see the verified
        // registration before the app-password screen is expected.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))

        FragmentRegisterAppPassBinding.bind(app.waitForScreen(R.id.registration_app_pass)).apply {
            inputPass.text = "Secret-pass1"
            inputPassRepeat.text = "Secret-pass2"
            btnContinue.performClick()
            // The repeated password differs, so the error is on the repeat field.
            assertNotNull(inputPassRepeat.error)
            inputPassRepeat.text = "Secret-pass1"
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The app-pass route creates the customer, copies the registration's consents as true
            // and answers with a random six-digit confirmation code.
            btnContinue.performClick()
        }

        FragmentRegisterPincodeSetupBinding.bind(app.waitForScreen(R.id.registration_pin_setup)).apply {
            // "2580" clicks btnTwo, btnFive, btnEight and btnZero.
            pinBtnGroup.typePin("2580")
            btnContinue.performClick()
        }
        FragmentRegisterPincodeRepeatSetupBinding.bind(app.waitForScreen(R.id.registration_pin_repeat_setup)).apply {
            pinBtnGroup.typePin("2580")
            btnContinue.performClick()
        }

        app.waitForScreen(R.id.registration_address)
        val customer = server.customerOf("new@example.com")!!
        assertEquals("2580", storedUser().pinCode)
        // Exactly one device is registered, and it is the one this install stored.
        assertEquals(setOf(storedUser().deviceId), customer.devices.keys)
        assertEquals(mapOf("terms" to true, "marketing" to true), customer.consents.toMap())
        // The confirmation code the app-password step stored gave the customer tokens.
        assertEquals(customer.smsCode, storedUser().smsCodeForLogin)
        // A token is only stored if the confirmation_code grant accepted the code.
        assertTrue(storedUser().customerAccessToken.isNotEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addressIsCheckedAndSentWithTheRegistrationAndTheCountryPicked() {
        // Creates the registration through SendEmailPhoneUseCase, so the address screen gets a
        // uuid the server knows without going through the earlier screens. "terms" alone satisfies
        // the required REGISTRATION consent.
        val uuid = runBlocking {
            get<SendEmailPhoneUseCase>(SendEmailPhoneUseCase::class.java)
                .execute(EmailPhoneRequest("new@example.com", "600100200", listOf("terms"))).getOrNull()!!.uuid
        }
        val app = launchApp()
        app.waitForScreen(R.id.registration_email_phone)
        app.navController.navigate(R.id.registration_address, RegisterAddressFragmentArgs(uuid).toBundle())
        compose.waitFor { app.navController.currentDestination?.id == R.id.registration_address }
        assertTrue(compose.titleIsOnTop(app, "Your home address"))

        // Matches an editable node by its label text.
        fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label))
        field("Building number").performTextInput("5")
        field("Postal code").performTextInput("00123")
        field("City").performTextInput("Warsaw")
        // Street is still empty, so the form must refuse to send.
        compose.onNodeWithText("Continue").performScrollTo().performClick()
        compose.onNodeWithText("This field is required").assertExists()
        // Registration.address stays an empty map until the address route receives a body.
        assertEquals(emptyMap<String, Any?>(), server.registrationOf("new@example.com")!!.address)

        field("Street").performTextInput("Long Street")
        // Tapping the preselected country opens the country list; typing "Niem" filters it down to
        // "Niemcy".
        compose.onNodeWithText("Polska").performScrollTo().performClick()
        compose.waitFor { app.navController.currentDestination?.id == R.id.country_list }
        compose.onNode(hasSetTextAction()).performTextInput("Niem")
        compose.onNodeWithText("Niemcy").performClick()
        compose.waitFor { app.navController.currentDestination?.id == R.id.registration_address }
        compose.onNodeWithText("Niemcy").assertExists()
        compose.onNodeWithText("Continue").performScrollTo().performClick()

        app.waitForScreen(R.id.registration_discount_code_add)
        // The typed "00123" reaches the server as "00-123" and "Niemcy" as "DE". The flat, never
        // filled in, is sent as an empty string.
        assertEquals(
            mapOf("street" to "Long Street", "building" to "5", "flat" to "", "zip" to "00-123", "city" to "Warsaw", "country" to "DE"),
            server.registrationOf("new@example.com")!!.address,
        )
    }

    /**
     * Callers sign in first, because the referral, consent and discount-code routes need a bearer
     * token. The flow is opened at its first screen, then moved straight to the discount-code
     * step.
     */
    private fun openDiscountCodeStep(): Pair<NavHostActivity, FragmentRegisterDiscountCodeAddBinding> {
        val app = launchApp()
        compose.unlock()
        app.navigateToFlow(NavigationFlow.RegistrationFlow())
        app.waitForScreen(R.id.registration_email_phone)
        app.navController.navigate(R.id.registration_discount_code_add)
        return app to FragmentRegisterDiscountCodeAddBinding.bind(app.waitForScreen(R.id.registration_discount_code_add))
    }

    @Test
    fun referralCodeOfAnotherCustomerIsAccepted() {
        val friend = server.addCustomer("friend@example.com", "Friend-pass1")
        val customer = lender.signIn()
        val (_, step) = openDiscountCodeStep()

        // A referral code is "REF" followed by the first six characters of the customer id,
        // upper-cased.
        step.inputDiscountCode.text = friend.referralCode
        step.btnAdd.performClick()

        // The app turns the promocode consent on as part of accepting the referral.
        compose.waitFor { customer.consents["promocode"] == true }
        assertEquals(friend.id, customer.referredBy)
        // A referral adds no discount code.
        assertTrue(customer.discountCodes.isEmpty())
    }

    @Test
    fun referralCodeWithoutThePromoCodeConsentOnOfferShowsAnErrorAndStays() {
        val friend = server.addCustomer("friend@example.com", "Friend-pass1")
        val customer = lender.signIn()
        // This removes promocode from every consent list the server answers with. A PUT for it
        // would still be accepted, since that route checks the full catalogue. The consent staying
        // null therefore means the app never sent it.
        server.withdrawnConsents += "promocode"
        val (app, step) = openDiscountCodeStep()

        step.inputDiscountCode.text = friend.referralCode
        step.btnAdd.performClick()

        compose.waitFor { app.showsText("Something went wrong. Please try again.") }
        // The referral itself was recorded before the error.
        assertEquals(friend.id, customer.referredBy)
        assertNull(customer.consents["promocode"])
        // The loader is hidden again and the step is not left.
        assertFalse(app.binding.viewLoader.isVisible)
        assertEquals(R.id.registration_discount_code_add, app.navController.currentDestination?.id)
    }

    @Test
    fun unknownReferralCodeIsTriedAsADiscountCodeAndItsValueShown() {
        server.addCampaignCode("SPRING", 2500)
        val customer = lender.signIn()
        val (app, step) = openDiscountCodeStep()

        // "NOPE" matches neither a customer's referral code nor a campaign code, so both routes
        // answer 404.
        step.inputDiscountCode.text = "NOPE"
        step.btnAdd.performClick()
        compose.waitFor { step.inputDiscountCode.error != null }
        // The error of EditTextValidated comes from its TextInputLayout.
        assertEquals("This code is not valid", step.inputDiscountCode.error)

        // "SPRING" is not a referral code, so only the discount-code route accepts it.
        step.inputDiscountCode.text = "SPRING"
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        step.btnAdd.performClick()

        FragmentRegisterDiscountCodeAddSuccessBinding.bind(app.waitForScreen(R.id.registration_discount_code_add_success)).apply {
            assertEquals("SPRING", viewDiscountCodeTitle.text.toString())
            // The campaign value of 2500 grosze is shown as 25,00 zł.
            assertEquals("25,00 zł", viewAmount.text.toString())
        }
        assertEquals(listOf("SPRING"), customer.discountCodes.map { it.code })
        // The failed referral attempt left no referrer.
        assertNull(customer.referredBy)
    }

    @Test
    fun forgottenPinSignsInAgainWithThePasswordAndTheMissingConsents() {
        val customer = lender.signIn(pin = "1234")
        // This device is known to the lender already: its registration is updated, not added.
        runBlocking { get<UserLocalSource>(UserLocalSource::class.java).updateDeviceId("device-1") }
        // The device is stored with an empty push token. POST customers/me/devices answers 409 for
        // an id already present, while PATCH keeps the single key.
        customer.devices["device-1"] = ""
        val app = launchApp()
        // The lock's recovery link sits below the keypad, outside the test window.
        compose.onNodeWithText("I forgot my PIN").performSemanticsAction(SemanticsActions.OnClick)

        // The address belongs to an existing customer, so the flow goes on to the login password
        // screen, not registration.
        FragmentRegisterEmailPhoneBinding.bind(app.waitForScreen(R.id.registration_email_phone)).apply {
            inputEmail.text = customer.email
            inputPhone.text = "600100200"
            btnContinue.performClick()
        }
        FragmentLoginAppPassBinding.bind(app.waitForScreen(R.id.login_app_pass)).apply {
            inputPass.text = "Wrong-pass1"
            btnContinue.performClick()
            // A wrong password fails the password grant with invalid_grant, and the field shows an
            // error.
            compose.waitFor { inputPass.error != null }
            inputPass.text = customer.password
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
            btnContinue.performClick()
        }

        FragmentRegisterPincodeSetupBinding.bind(app.waitForScreen(R.id.registration_pin_setup)).apply {
            pinBtnGroup.typePin("1357")
            btnContinue.performClick()
        }
        FragmentRegisterPincodeRepeatSetupBinding.bind(app.waitForScreen(R.id.registration_pin_repeat_setup)).apply {
            pinBtnGroup.typePin("1358")
            // A repeat that differs keeps Continue disabled instead of moving on.
            assertFalse("a PIN that differs is refused", btnContinue.isEnabled)
            pinBtnGroup.typePin("1357")
            assertTrue(btnContinue.isEnabled)
            btnContinue.performClick()
        }

        val consents = FragmentLoginConsentsBinding.bind(app.waitForScreen(R.id.login_consents))
        // Only one consent is missing for this customer; the next wait shows it is terms.
        compose.waitFor { consents.recyclerView.childCount == 1 }
        ItemConsentSwitchBinding.bind(consents.recyclerView.getChildAt(0)).viewSwitch.performClick()
        // Switching it on is written to the server at once, before Continue.
        compose.waitFor { customer.consents["terms"] == true }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        consents.btnContinue.performClick()

        compose.waitFor { storedUser().pinCode == "1357" }
        // The known device was updated in place; no second device was added.
        assertEquals(setOf("device-1"), customer.devices.keys)
        // Nothing else is required of the customer: the dashboard, behind the new PIN.
        compose.unlock("1357")
        compose.waitFor { app.navController.currentDestination?.id == R.id.dashboard_base }
    }

    @Test
    fun resetPinIsStoredAndTheLockThenAcceptsIt() {
        // A customer verified by a transfer may change the PIN from the settings.
        lender.signIn(pin = "1234").verification = "OK"
        val app = launchApp()
        compose.unlock("1234")
        compose.waitFor { app.findViewById<View>(DashboardR.id.viewNavigation) != null }
        // Selecting the settings item switches the dashboard tab; its rows appear asynchronously.
        app.requireViewById<BottomNavigationView>(DashboardR.id.viewNavigation).selectedItemId = DashboardR.id.menu_dashboard_settings
        compose.waitFor { app.findViewById<View>(DashboardR.id.viewAppPass) != null }
        app.requireViewById<View>(DashboardR.id.viewAppPass).performClick()

        FragmentPincodeResetNewBinding.bind(app.waitForScreen(R.id.pincode_reset_new)).apply {
            pinBtnGroup.typePin("4321")
            btnContinue.performClick()
        }
        FragmentPincodeResetRepeatBinding.bind(app.waitForScreen(R.id.pincode_reset_repeat)).apply {
            pinBtnGroup.typePin("4321")
            btnContinue.performClick()
        }
        // Both PIN entries matched, so the new PIN replaces the stored one.
        compose.waitFor { storedUser().pinCode == "4321" }

        // A fresh launch shows the lock again, and it has to accept the new PIN.
        launchApp()
        compose.unlock("4321")
    }

    private companion object {
        /**
         * The index of each button is its digit, which typePin relies on; the order must stay zero
         * to nine.
         */
        val DIGITS = listOf(R.id.btnZero, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnNine)
    }
}
