/*
 * Drives the dashboard's shop list against the lender server of LenderServerRule. After sign-in
 * and unlock it opens the shop-list flow and narrows the list first by search text, then by a
 * category chip. After each step it checks the Online and Stationary tab counts and the row count,
 * and it ends on a stationary shop's dialog. Views fill from server replies asynchronously, so
 * every check polls through compose.waitFor.
 */
package com.belnetra.mobile.feature.dashboard

import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.LenderServerRule
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.launchApp
import com.belnetra.mobile.unlock
import com.belnetra.mobile.waitFor
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardShopListTest {
    @get:Rule val lender = LenderServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun shopsAreSearchedAndFilteredByCategoryAndTypeWithCountsAndAStationaryOneShowsItsBarcode() {
        lender.signIn()
        val app = launchApp()
        compose.unlock()
        app.navigateToFlow(NavigationFlow.DashboardShopListFlow)
        compose.waitFor { app.findViewById<SearchView>(R.id.viewSearch) != null }

        val tabs = app.requireViewById<TabLayout>(R.id.tabLayout)
        val list = app.requireViewById<RecyclerView>(R.id.recyclerView)
        val popular = app.requireViewById<RecyclerView>(R.id.recyclerViewPopular)
        // Passes only when both tab titles and the adapter's item count match in the same poll.
        fun shows(online: Int, stationary: Int, rows: Int) = compose.waitFor {
            (0..1).map { tabs.getTabAt(it)?.text.toString() } == listOf("Online ($online)", "Stationary ($stationary)") &&
                list.adapter?.itemCount == rows
        }
        // The online tab lists every shop; its popular row the promoted online ones, by the lender's position.
        shows(online = 16, stationary = 8, rows = 24)
        // LenderApiServer promotes Shop 1–6 with position 25 − i. Of these only 1, 2, 4 and 5 are
        // ONLINE, so Shop 5 (position 20) leads, while Shop 6 (19) is OFFLINE.
        compose.waitFor { popular.rowTexts(R.id.viewLabel).firstOrNull() == "Shop 5" }

        app.requireViewById<SearchView>(R.id.viewSearch).setQuery("shop 1", false)
        // Names containing "shop 1" are Shop 1 and Shop 10–19, giving 11 rows. Of these, 12, 15
        // and 18 (i % 3 == 0) are OFFLINE and the other 8 are online.
        shows(online = 8, stationary = 3, rows = 11)

        val fashion = app.requireViewById<ChipGroup>(R.id.viewCategoryGroup).descendants().filterIsInstance<Chip>().single { it.text == "Fashion" }
        fashion.performClick()
        // Fashion holds shops where (i / 3) % 3 == 0, which leaves 1, 10, 11, 18 and 19; only 18
        // is stationary.
        shows(online = 4, stationary = 1, rows = 5)

        tabs.selectTab(tabs.getTabAt(1))
        compose.waitFor { list.rowTexts(R.id.viewLabel) == listOf("Shop 18") }
        list.getChildAt(0).performClick()
        // Shop 18 is OFFLINE, the only kind of shop the barcode route answers for.
        compose.waitFor { shownDialog() != null }
    }
}
