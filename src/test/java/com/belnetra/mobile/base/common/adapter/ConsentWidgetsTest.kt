/*
 * Exercises two consent widgets outside their screens, inside a plain host activity: the card
 * consents adapter bound to a RecyclerView, and the consent detail bottom sheet. The first test
 * wires the switch handler to toggle the aggregate's resultList by slug, then checks that the
 * callback, the data and the rebound row all agree. The second shows the sheet through the
 * activity's fragment manager and checks that accepting hands back the same consent object and
 * dismisses the sheet.
 */
package com.belnetra.mobile.base.common.adapter

import android.os.Looper
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.belnetra.mobile.base.databinding.BottomDialogConsentDetailBinding
import com.belnetra.mobile.base.databinding.ItemConsentSwitchBinding
import com.belnetra.mobile.base.domain.model.CardConsentsAggregate
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.toggleConsentBySlug
import com.belnetra.mobile.base.presentation.activity.NavHostActivity
import com.belnetra.mobile.base.presentation.bottomsheet.ConsentDetailBottomDialog
import com.belnetra.mobile.feature.card.onboarding.presentation.consents.CardConsentsAdapters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentWidgetsTest {

    @Test
    fun switchingAConsentTogglesItOnceAndItsRowShowsIt() {
        val data = CardConsentsAggregate(
            consentList = listOf(ConsentModel("card_terms", "Card terms", required = true), ConsentModel("marketing", "Marketing")),
            consentListPep = listOf(ConsentModel("card_pep", "PEP")),
        )
        var switched: ConsentModel? = null
        val adapters = CardConsentsAdapters(data).apply {
            // What the card consents screen does with a switch click.
            setHandlers(onExpandClickListener = { _, _ -> }, onSwitchClickListener = {
                switched = it
                data.resultList.toggleConsentBySlug(it.slug)
            })
        }

        // use closes the scenario when the block ends, since it is not launched through launchApp.
        ActivityScenario.launch(NavHostActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val list = RecyclerView(activity).apply {
                    layoutManager = LinearLayoutManager(activity)
                    // With no item animator, a changed row is rebound at once and can be read
                    // right after the looper idles.
                    itemAnimator = null
                    adapter = adapters.topAdapter
                }
                // A fixed size gives the list room to lay out both rows, so that child 1 exists.
                activity.setContentView(list, FrameLayout.LayoutParams(1080, 1920))
                shadowOf(Looper.getMainLooper()).idle()

                // Child 1 is the marketing row, following consentList's order.
                ItemConsentSwitchBinding.bind(list.getChildAt(1)).viewSwitch.performClick()
                shadowOf(Looper.getMainLooper()).idle()

                assertEquals("marketing", switched?.slug)
                // Index 1 of resultList is checked after toggling marketing, so the test relies on
                // resultList keeping consentList's order.
                assertTrue(data.resultList[1].isChecked)
                assertTrue(ItemConsentSwitchBinding.bind(list.getChildAt(1)).viewSwitch.isChecked)
                // The required row, not clicked, stays unchecked.
                assertFalse(ItemConsentSwitchBinding.bind(list.getChildAt(0)).viewSwitch.isChecked)
            }
        }
    }

    @Test
    fun acceptingTheDetailHandsBackTheConsentAndCloses() {
        val consent = ConsentModel("card_terms", "Card terms", content = "The card agreement.", required = true)
        var accepted: ConsentModel? = null

        ActivityScenario.launch(NavHostActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val dialog = ConsentDetailBottomDialog(consent).apply { setOnAcceptClickListener { accepted = it } }
                dialog.show(activity.supportFragmentManager, null)
                // show only commits a fragment transaction; idling runs it so that requireView
                // finds the sheet's view.
                shadowOf(Looper.getMainLooper()).idle()

                val binding = BottomDialogConsentDetailBinding.bind(dialog.requireView())
                // Past the click debounce, counted from the clock's start.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                assertEquals("The card agreement.", binding.viewSubtitle.text.toString())
                binding.btnAccept.performClick()
                shadowOf(Looper.getMainLooper()).idle()

                assertSame(consent, accepted)
                // isAdded false means the sheet was dismissed after the accept.
                assertFalse(dialog.isAdded)
            }
        }
    }
}
