/*
 * Runs the card onboarding steps inside NavHostActivity, binding view bindings to whichever
 * fragment the nav host shows, against the server behind LenderServerRule. Each test first seeds
 * the customer record (application, verification, pep, notifications), opens a step with open(),
 * and acts through tap(), settle(), pass() and recreate(). Those helpers advance Robolectric's
 * main looper by set amounts, because fragments, dialogs and the click guard only run when it
 * does. Dialogs are read through ShadowDialog.getLatestDialog(), so each dialog check refers to
 * the most recently shown one. APPLIED and ADDRESS hold a complete application that tests copy,
 * trim or submit.
 */
package com.belnetra.mobile.feature.card.onboarding

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.databinding.ItemConsentSwitchBinding
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.base.presentation.ui.EditTextValidated
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardConsentsBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardCountryListBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardCountryOfBirthBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardDesignBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardIdDocumentBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.FragmentCardResidentialAddressBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.ItemCardColorBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.ItemCardDesignBinding
import com.belnetra.mobile.feature.card.onboarding.databinding.ItemCountryToSelectBinding
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.showsText
import com.belnetra.mobile.runningApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.belnetra.stubs.LenderApiServer
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Rule
import com.belnetra.mobile.feature.dashboard.R as DashboardR
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.belnetra.mobile.base.R as BaseR

/** The card onboarding flow from the host activity, against the lender stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardOnboardingTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var customer: LenderApiServer.Customer
    /**
     * app is reassigned whenever recreate() runs, so helpers always act on the current activity.
     */
    private lateinit var app: NavHostActivity

    @Before
    fun setUp() {
        // Signing in before launch lets the app start signed in and go straight to the unlock.
        customer = lender.signIn()
        app = launchApp()
        compose.unlock()
    }

    @Test
    fun designPostsTheColourSwipedToOrTapped() {
        open(NavigationFlow.CardDesignFlow, BaseR.id.card_design)
        val design = FragmentCardDesignBinding.bind(screen())
        // Binding the i-th child works only while all three swatches are laid out, which is why
        // every use first waits for three children.
        fun swatch(i: Int) = ItemCardColorBinding.bind(design.viewPagerColor.getChildAt(i))
        // The first child of the card ViewPager2 is its inner RecyclerView, whose children are the
        // laid-out design pages.
        val pages = design.viewPagerCard.getChildAt(0) as RecyclerView
        // The pager shows the stand-in's pictures of the designs.
        compose.waitFor { design.viewPagerColor.childCount == 3 && pages.getChildAt(0)?.let { ItemCardDesignBinding.bind(it).cardImage.drawable } != null }
        // The swatch names and their order come from the server's design list.
        assertEquals(listOf("Green", "Purple", "Black"), (0..2).map { swatch(it).viewText.text.toString() })

        // The jump is made without smooth scrolling, so the page changes at once and only the
        // swatch mark has to catch up.
        design.viewPagerCard.setCurrentItem(2, false)
        // The swatches diff off the main thread, so their marks come a moment later.
        compose.waitFor { swatch(2).viewChecked.isVisible }
        // Tapping a swatch moves the card pager to that colour's page.
        tap(swatch(1).root)
        assertEquals(1, design.viewPagerCard.currentItem)
        // Only the tapped swatch may be marked, which shows the earlier mark on the third swatch
        // was cleared.
        compose.waitFor { (0..2).map { swatch(it).viewChecked.isVisible } == listOf(false, true, false) }

        // A recreated screen shows the designs again, at the colour picked.
        recreate()
        // After recreate() a new fragment view exists, so it is bound again; the old binding
        // points at views that are gone.
        val again = FragmentCardDesignBinding.bind(screen())
        compose.waitFor { again.root.isVisible && again.viewPagerColor.childCount == 3 }
        assertEquals(1, again.viewPagerCard.currentItem)
        tap(again.btnSelect)
        at(BaseR.id.card_consents)
        // The colour reaches the server as the upper-case name.
        assertEquals("PURPLE", customer.application?.get("name"))
    }

    @Test
    fun aRefusedSelectKeepsTheColourForTheRetry() {
        customer.application = mutableMapOf("name" to "GREEN")
        open(NavigationFlow.CardDesignFlow, BaseR.id.card_design)
        val design = FragmentCardDesignBinding.bind(screen())
        compose.waitFor { design.viewPagerColor.childCount == 3 }
        // Index 2 is Black, the colour the retry must keep.
        tap(design.viewPagerColor.getChildAt(2))
        tap(design.btnSelect)
        // The stand-in refuses a second application; once that one is gone, the retry goes through.
        compose.waitFor { !app.binding.viewLoader.isVisible }
        assertEquals(BaseR.id.card_design, app.navController.currentDestination?.id)
        // With the existing application removed, the same button now goes through.
        customer.application = null
        tap(design.btnSelect)
        at(BaseR.id.card_consents)
        // BLACK proves the colour picked before the refusal survived for the retry.
        assertEquals("BLACK", customer.application?.get("name"))
    }

    @Test
    fun backOrTheToolbarOnAStepAsksBeforeLeavingTheApplication() {
        open(NavigationFlow.CardDesignFlow, BaseR.id.card_design)
        // A back press on a step opens the leave question instead of leaving.
        app.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals("Do you want to leave the card application?", dialogView<TextView>(R.id.viewTitle).text)
        // btnProceed here closes the question and keeps the step, as the next two checks show.
        tap(dialogView(R.id.btnProceed))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(BaseR.id.card_design, app.navController.currentDestination?.id)

        // The toolbar's left button opens the same question as back.
        tap(app.requireViewById(BaseR.id.btnLeft))
        // A recreated screen closes the sheet it had open, and the step stays.
        recreate()
        // getLatestDialog still returns the old sheet, which must no longer be showing after the
        // recreate.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(BaseR.id.card_design, app.navController.currentDestination?.id)
        tap(app.requireViewById(BaseR.id.btnLeft))
        // btnReject leaves the application for the dashboard.
        tap(dialogView(R.id.btnReject))
        atDashboard()
    }

    @Test
    fun consentsContinueOnceTheRequiredAreGivenAndPutThemWithThePepStatement() {
        open(NavigationFlow.CardConsentsFlow, BaseR.id.card_consents)
        val consents = FragmentCardConsentsBinding.bind(screen())
        // The screen is expected to load exactly one general consent and one PEP statement.
        compose.waitFor { consents.recyclerView.childCount == 1 && consents.recyclerViewPep.childCount == 1 }
        assertFalse(consents.btnContinue.isEnabled)

        // Switching on the single required consent is enough to enable Continue.
        tap(ItemConsentSwitchBinding.bind(consents.recyclerView.getChildAt(0)).viewSwitch)
        assertTrue(consents.btnContinue.isEnabled)
        // The PEP statement is read in full and accepted there.
        val pep = ItemConsentSwitchBinding.bind(consents.recyclerViewPep.getChildAt(0))
        (pep.viewConsent.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(pep.viewConsent) }
        // settle runs the span's click, so the PEP dialog is showing before its Accept button is
        // looked up.
        settle()
        tap(dialogView(BaseR.id.btnAccept))
        // The row is bound again on every check because accepting may redraw it.
        compose.waitFor { ItemConsentSwitchBinding.bind(consents.recyclerViewPep.getChildAt(0)).viewSwitch.isChecked }

        tap(consents.btnContinue)
        at(BaseR.id.card_id_document)
        // Exactly these two consents must reach the server, both as given, and the PEP statement
        // also sets pep.
        assertEquals(mapOf("card_terms" to true, "card_pep" to true), customer.consents.toMap())
        assertEquals(true, customer.pep)
    }

    @Test
    fun idDocumentRefusesABadNumberOrDateAndSendsAConfirmedCard() {
        customer.application = mutableMapOf("name" to "PURPLE")
        open(NavigationFlow.CardIdDocumentFlow, BaseR.id.card_id_document)
        val form = FragmentCardIdDocumentBinding.bind(screen())
        // The number and the date are both rejected here. 31/02 is a day that does not exist.
        form.inputNumber.text = "AB1234567"
        form.inputDate.text = "31/02/2035"
        tap(form.btnContinue)
        assertEquals(listOf(CHECK, CHECK), listOf(form.inputNumber.error, form.inputDate.error))
        // With invalid fields no confirmation dialog may open.
        assertNull(ShadowDialog.getLatestDialog())

        form.inputNumber.text = "ABC123456"
        form.inputDate.text = "05/03/2035"
        tap(form.btnContinue)
        // The confirmation dialog repeats the date typed in.
        assertEquals("05/03/2035", dialogView<TextView>(R.id.viewDateValue).text)
        tap(dialogView(R.id.btnProceed))
        at(BaseR.id.card_country_of_birth)
        // Both values reach the application only after the dialog is confirmed.
        assertEquals(listOf("ABC123456", "05/03/2035"), listOf("issueIdNumber", "issueIdDate").map { customer.application!![it] })
    }

    @Test
    fun anIdCardTheStandInRefusesLeadsToCustomerService() {
        customer.application = mutableMapOf("name" to "PURPLE")
        open(NavigationFlow.CardIdDocumentFlow, BaseR.id.card_id_document)
        FragmentCardIdDocumentBinding.bind(screen()).apply {
            inputNumber.text = "ABC123456"
            inputDate.text = "01/01/2020"
            // The server refuses this document, which is what leads to customer service.
            tap(btnContinue)
        }
        // A recreated screen asks again for the confirmation it had open, and each input keeps its text.
        recreate()
        // After the recreate the confirmation dialog must be open again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        FragmentCardIdDocumentBinding.bind(screen()).apply {
            assertEquals("ABC123456", inputNumber.text)
            assertEquals("01/01/2020", inputDate.text)
        }
        tap(dialogView(R.id.btnProceed))
        at(BaseR.id.card_contact_bok)
        // A refused document stores nothing under issueIdNumber.
        assertNull(customer.application!!["issueIdNumber"])

        compose.onNodeWithText("Contact customer service").performClick()
        // Contact customer service opens the contact page through an intent with that data.
        assertEquals("https://belnetra.example/contact", shadowOf(app).nextStartedActivity.dataString)
        compose.onNodeWithText("Close").performClick()
        atDashboard()
    }

    @Test
    fun countryOfBirthIsPickedFromTheSearchableListAndPatched() {
        customer.application = mutableMapOf("name" to "PURPLE")
        open(NavigationFlow.CardCountryOfBirthFlow, BaseR.id.card_country_of_birth)
        val form = FragmentCardCountryOfBirthBinding.bind(screen())
        // The screen starts with this country already selected.
        assertEquals("Polska", form.selectedCountry.findViewById<TextView>(BaseR.id.countryTv).text)

        tap(form.selectedCountry)
        at(BaseR.id.card_country_list)
        val list = FragmentCardCountryListBinding.bind(screen())
        fun names() = (0 until list.countryList.childCount).map { ItemCountryToSelectBinding.bind(list.countryList.getChildAt(it)).countryTv.text.toString() }
        compose.waitFor { list.countryList.childCount > 0 }
        assertEquals("Polska", names().first())
        // The selected country is listed first and marked.
        assertTrue(ItemCountryToSelectBinding.bind(list.countryList.getChildAt(0)).selectedRb.isChecked)
        // The search view sits in the list's app bar and is found there by id.
        val search = list.viewAppBarLayout.findViewById<SearchView>(R.id.viewSearch)
        search.setQuery("xyz", false)
        // A query matching no country shows the not-found view.
        compose.waitFor { list.contentNotFound.isVisible }
        search.setQuery("niem", false)
        // The list diffs off the main thread, so the filtered rows come a moment later.
        compose.waitFor { names() == listOf("Niemcy") }

        // Tapping a row picks it and returns to the country of birth step.
        tap(list.countryList.getChildAt(0))
        at(BaseR.id.card_country_of_birth)
        val back = FragmentCardCountryOfBirthBinding.bind(screen())
        assertEquals("Niemcy", back.selectedCountry.findViewById<TextView>(BaseR.id.countryTv).text)
        tap(back.btnContinue)
        at(BaseR.id.residential_address)
        // The country is sent as its code, DE, not as its name.
        assertEquals("DE", customer.application!!["countryOfBirth"])
    }

    @Test
    fun residentialAddressIsCheckedThenPatchedAndTheStatusOpensItsScreen() {
        // The application has every step except the address, so the only fields this step writes
        // are the ones checked at the end.
        customer.application = (APPLIED - ADDRESS.keys).toMutableMap()
        open(NavigationFlow.CardResidentialAddressFlow, BaseR.id.residential_address)
        val form = FragmentCardResidentialAddressBinding.bind(screen())
        form.inputCity.text = "Warsaw"
        tap(form.btnContinue)
        // Only the filled city passes; the three empty fields show the check message.
        assertEquals(listOf(CHECK, null, CHECK, CHECK), listOf(form.inputPostalCode, form.inputCity, form.inputStreet, form.inputBuildingNr).map { it.error })
        // Nothing is sent while the form is invalid.
        assertNull(customer.application!!["city"])

        form.fillAddress()
        at(BaseR.id.verification_transfer_required)
        // The app adds country PL to the four address fields it sends.
        assertEquals(ADDRESS + ("country" to "PL"), customer.application!!.filterKeys { it in ADDRESS.keys + "country" })
    }

    @Test
    fun theStatusAfterTheAddressPicksTheNextScreen() {
        customer.application = APPLIED.toMutableMap()
        // submit reopens the step each time, so every case starts from a fresh address screen.
        fun submit(then: Int) {
            open(NavigationFlow.CardResidentialAddressFlow, BaseR.id.residential_address)
            FragmentCardResidentialAddressBinding.bind(screen()).fillAddress()
            at(then)
        }
        // A PEP state the lender cannot give keeps the screen, and the user is told.
        customer.pepStateFails = true
        submit(BaseR.id.residential_address)
        compose.waitFor { app.showsText("Something went wrong. Please try again.") }
        customer.pepStateFails = false
        // An application with a step missing is still "Started": the screen stays, ready for another try.
        customer.application!!.remove("name")
        submit(BaseR.id.residential_address)
        // The destination does not change here, so waiting for the loader to hide is what shows
        // the submit has finished before the next case.
        compose.waitFor { !app.binding.viewLoader.isVisible }
        customer.application!!["name"] = "PURPLE"
        // Verification in progress leads to its own screen.
        customer.verification = "IN_PROGRESS"
        submit(BaseR.id.verification_in_progress)
        customer.verification = "FAILED"
        submit(BaseR.id.verification_failure)
        customer.pep = true
        // With pep true and verification still FAILED, the contact screen wins over the failure
        // screen.
        submit(BaseR.id.card_contact_customer)
        compose.onNodeWithText("Close").performClick()
        atDashboard()

        customer.pep = false
        customer.verification = "OK"
        // With verification OK and no pep the application is finalized: agreement_success opens
        // and the server issues a card.
        submit(BaseR.id.agreement_success)
        assertNotNull(customer.card)
    }

    @Test
    fun transferVerificationOpensTheStandInsPageAndItsResultPicksTheNextScreen() {
        customer.application = APPLIED.toMutableMap()
        open(NavigationFlow.CardVerificationTransferRequiredFlow, BaseR.id.verification_transfer_required)
        compose.onNodeWithText("Continue").performClick()
        val page = verificationPage()
        // The page opened is a verification URL on the server's own base URL.
        assertTrue(page.getStringExtra("url")!!.startsWith("${lender.server.url}verification/"))
        // Starting the transfer marks the verification as in progress on the server.
        assertEquals("IN_PROGRESS", customer.verification)
        // A cancelled result from the page leads to verification_abandoned.
        shadowOf(app).receiveResult(page, Activity.RESULT_CANCELED, null)
        at(BaseR.id.verification_abandoned)

        compose.onNodeWithText("Try again").performClick()
        val retry = verificationPage()
        // An OK result whose result_url equals the intent's failure_url leads to
        // verification_failure.
        shadowOf(app).receiveResult(retry, Activity.RESULT_OK, Intent().putExtra("result_url", retry.getStringExtra("failure_url")))
        at(BaseR.id.verification_failure)

        open(NavigationFlow.CardVerificationTransferRequiredFlow, BaseR.id.verification_transfer_required)
        compose.onNodeWithText("Continue").performClick()
        val last = verificationPage()
        // Returning the success_url leads to verification_in_progress, not straight to success.
        shadowOf(app).receiveResult(last, Activity.RESULT_OK, Intent().putExtra("result_url", last.getStringExtra("success_url")))
        at(BaseR.id.verification_in_progress)
    }

    @Test
    fun inProgressPollsTheStatusUntilTheTransferIsConfirmedThenFinalizes() {
        customer.application = APPLIED.toMutableMap()
        customer.verification = "IN_PROGRESS"
        open(NavigationFlow.CardVerificationInProgressFlow, BaseR.id.verification_in_progress)
        // Close leaves the waiting screen for the dashboard.
        compose.onNodeWithText("Close").performClick()
        atDashboard()

        open(NavigationFlow.CardVerificationInProgressFlow, BaseR.id.verification_in_progress)
        // Checks while the transfer is still being verified leave the screen as it is.
        repeat(120) { pass(Duration.ofMillis(100)) }
        // 120 steps of 100 ms let twelve seconds of app time pass without the screen changing.
        assertEquals(BaseR.id.verification_in_progress, app.navController.currentDestination?.id)

        customer.verification = "OK"
        // waitUntil allows up to 20 s of real time, and each poll moves the app's clock on by 500
        // ms so the status check runs again.
        compose.waitUntil(20_000) { pass(Duration.ofMillis(500)); app.navController.currentDestination?.id == BaseR.id.verification_success }
        // Reaching success finalizes the application, which gives the customer a card.
        assertNotNull(customer.card)
    }

    /**
     * NATIVE graphics mode makes Robolectric really draw into the bitmap, so screenPixels sees the
     * picture's colours.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun verificationSuccessFinalizesAndTheAgreementShowsTheNewCard() {
        customer.application = APPLIED.toMutableMap()
        customer.verification = "OK"
        open(NavigationFlow.CardVerificationSuccessFlow, BaseR.id.verification_success)
        // The success screen finalizes on its own, and the card appears on the server before
        // Continue is pressed.
        compose.waitFor { customer.card != null }
        compose.onNodeWithText("Continue").performClick()
        at(BaseR.id.agreement_success)

        // The card's picture comes from the stand-in: the card in its colour, purple.
        compose.waitFor { PURPLE in screenPixels() }
        compose.onNodeWithText("Go to my card").performClick()
        // Go to my card ends on the dashboard with the cards tab selected.
        compose.waitFor { app.findViewById<BottomNavigationView>(DashboardR.id.viewNavigation)?.selectedItemId == DashboardR.id.menu_dashboard_cards }
    }

    @Test
    fun verificationFailureMarksItsNotificationReadAndOffersCustomerService() {
        // The notification is seeded unread, and its id is passed to the screen.
        val notification = LenderApiServer.Notification("n1", "Card verification failed").also { customer.notifications += it }
        app.navController.navigate(BaseR.id.to_flow_card_verification_failure, bundleOf("notificationId" to "n1"))
        // Opening the failure screen with notificationId marks that notification read on the
        // server.
        compose.waitFor { notification.read }

        compose.onNodeWithText("Contact customer service").performClick()
        compose.onNodeWithText("bok@lender.example").performClick()
        // The email contact starts a mailto intent.
        assertEquals("mailto:bok@lender.example", shadowOf(app).nextStartedActivity.dataString)
        compose.onNodeWithText("Close").performClick()
        atDashboard()
    }

    private fun open(flow: NavigationFlow, destination: Int) {
        app.navigateToFlow(flow)
        // Waiting here keeps every screen() call after open() on the new destination.
        at(destination)
    }

    private fun at(destination: Int) = compose.waitFor { app.navController.currentDestination?.id == destination }

    private fun atDashboard() = at(BaseR.id.dashboard_base)

    /** The view of the screen the host shows now. */
    private fun screen(): View =
        app.supportFragmentManager.findFragmentById(BaseR.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * This reads from the most recently shown dialog and fails with a null pointer if none has
     * been shown.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** Lets [time] pass on the app's clock, the stand-in a moment to answer, and the screens catch up. */
    private fun pass(time: Duration) {
        shadowOf(getMainLooper()).idleFor(time)
        // The server answers on another thread that the looper clock does not drive, so a short
        // real sleep gives it time.
        Thread.sleep(5)
        compose.waitForIdle()
    }

    /** Recreates the host as a rotation does, and takes the new one. */
    private fun recreate() {
        // The recreate hands back a new activity, which is stored so later helpers use it.
        runningApp!!.recreate().onActivity { app = it }
        settle()
    }

    /** Runs what is due, frames included. */
    private fun settle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Clicks as a user does, after the double-click guard of the last click. */
    private fun tap(view: View) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        // settle afterwards runs the work the click posted, such as navigation or opening a
        // dialog.
        settle()
    }

    /**
     * Fills the four address fields from ADDRESS and presses Continue, so every submit sends the
     * same address.
     */
    private fun FragmentCardResidentialAddressBinding.fillAddress() {
        inputPostalCode.text = ADDRESS.getValue("postCode")
        inputCity.text = ADDRESS.getValue("city")
        inputStreet.text = ADDRESS.getValue("street")
        inputBuildingNr.text = ADDRESS.getValue("buildingNumber")
        tap(btnContinue)
    }

    /**
     * Reads the error of the TextInputLayout inside the field, with null when none is set.
     */
    private val EditTextValidated.error get() = (getChildAt(0) as TextInputLayout).error?.toString()

    /** The verification page the screen opened, from its intent. */
    private fun verificationPage(): Intent {
        var started: Intent? = null
        // nextStartedActivityForResult removes the intent it returns, so the first one found is
        // kept rather than asked for again.
        compose.waitFor { shadowOf(app).nextStartedActivityForResult?.intent?.also { started = it } != null }
        return started!!
    }

    private fun screenPixels(): Set<Int> {
        val root = app.window.decorView
        // The decor view is drawn into a bitmap of its own size to capture the whole screen.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // getPixels returns one ARGB int per pixel, with a stride of one row width, and the set
        // allows a quick check for a colour.
        return IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }.toSet()
    }

    private companion object {
        const val CHECK = "Please check this field"
        /**
         * toInt() turns the Long literal into the signed 32-bit ARGB int that getPixels returns.
         */
        const val PURPLE = 0xFF6A1B9A.toInt()
        /**
         * These keys are the ones the address step fills and sends.
         */
        val ADDRESS = mapOf("postCode" to "00-950", "city" to "Warsaw", "street" to "Long Street", "buildingNumber" to "5")
        /** An application with every step done. */
        val APPLIED = mapOf("name" to "PURPLE", "countryOfBirth" to "DE", "issueIdNumber" to "ABC123456", "issueIdDate" to "05/03/2035") + ADDRESS
    }
}
