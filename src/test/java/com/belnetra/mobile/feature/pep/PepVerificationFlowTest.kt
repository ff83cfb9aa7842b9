/*
 * Walks the PEP verification flow through the intro, the form, and the explanatory page and back.
 * It then presses Send with no sources ticked, then with OTHER but no text, and finally with a
 * complete answer. customer.pepVerification is the lender server's record of what was sent. It
 * stays an empty map until a send passes the server's check (at least one source of each kind,
 * OTHER only with its text), so it shows whether anything went out.
 */
package com.belnetra.mobile.feature.pep

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.R
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PepVerificationFlowTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun formRefusesMissingSourcesAndOtherWithoutTextThenSendsTheAnswers() {
        val customer = lender.signIn()
        val app = launchApp()
        compose.unlock()
        fun at(destination: Int) = compose.waitFor { app.navController.currentDestination?.id == destination }
        // Scrolls before clicking because the node may lie below the visible part of the form.
        fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()
        app.navigateToFlow(NavigationFlow.PepVerificationFlow)
        at(R.id.pep_verification_intro)
        compose.onNodeWithText("Continue").performClick()
        at(R.id.pep_verification_form)
        click("Who is a politically exposed person?")
        at(R.id.pep_verification_description)
        app.onBackPressedDispatcher.onBackPressed()
        at(R.id.pep_verification_form)

        click("Send")
        // Nothing is ticked yet, so the asset group and the funds group each show this error,
        // which gives two nodes.
        compose.onAllNodesWithText("Choose at least one source").assertCountEquals(2)
        // Five asset sources, then five funds sources; the last of each is OTHER.
        val boxes = compose.onAllNodes(isToggleable())
        // boxes[0] is the first asset source; boxes[9] is the last funds source, OTHER, which then
        // asks for its text.
        boxes[0].performScrollTo().performClick()
        boxes[9].performScrollTo().performClick()
        click("Send")
        compose.onNodeWithText("Describe the other source of funds").assertExists()
        // The send did not reach the server, or did not pass its check, so the stored answers are
        // still the empty default.
        assertEquals(emptyMap<String, Any?>(), customer.pepVerification)

        compose.onNodeWithText("Other source of funds").performScrollTo().performTextInput("Inheritance")
        // Ticking another source keeps the text typed for OTHER.
        boxes[6].performScrollTo().performClick()
        click("Send")
        at(R.id.pep_verification_success)

        compose.onNodeWithText("Thank you").assertExists()
        // Funds sources arrive in list order, BUSINESS_ACTIVITY before OTHER, although OTHER was
        // ticked first. assetSourceOther is absent because no asset OTHER was ticked.
        assertEquals(
            mapOf("assetSources" to listOf("EMPLOYMENT"), "fundsSources" to listOf("BUSINESS_ACTIVITY", "OTHER"), "fundsSourceOther" to "Inheritance"),
            customer.pepVerification,
        )
    }
}
