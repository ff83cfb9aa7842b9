/*
 * Hosts the dashboard's nested navigation graph and keeps the bottom navigation in step with it
 * both ways. A tap opens the tab's destination and clears back to the graph's start. Any
 * destination change, including one made from inside a tab, checks the matching item. A navigateTo
 * of CardPanel opens the cards tab on first creation.
 */
package com.belnetra.mobile.feature.dashboard.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow.DashboardFlow.Destination
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.FragmentDashboardBaseBinding

/** The dashboard's shell: the tabs of flow_dashboard_nested under a bottom navigation. */
class DashboardBaseFragment : InjectionFragment(R.layout.fragment_dashboard_base), LoginSecure {

    /**
     * Maps each menu item id to its destination; every item needs an entry, because getValue
     * throws for a missing key.
     */
    private val tabs = mapOf(
        R.id.menu_dashboard_overview to R.id.dashboard_overview,
        R.id.menu_dashboard_expenses to R.id.dashboard_expenses,
        R.id.menu_dashboard_cards to R.id.card_panel,
        R.id.menu_dashboard_referral to R.id.dashboard_referral,
        R.id.menu_dashboard_settings to R.id.dashboard_settings,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDashboardBaseBinding.bind(view)
        val navController = binding.dashboardHostFragment.getFragment<NavHostFragment>().navController
        binding.viewNavigation.setOnItemSelectedListener { item ->
            val destination = tabs.getValue(item.itemId)
            // Skipped when that destination is already current, so selecting the shown tab again
            // leaves it as it is.
            if (navController.currentDestination?.id != destination) {
                navController.navigate(destination, null, navOptions {
                    launchSingleTop = true
                    // Not inclusive, so back from any tab returns to the start tab, never through
                    // earlier tabs; launchSingleTop avoids a second copy.
                    popUpTo(navController.graph.startDestinationId)
                })
            }
            // Returning true lets the bottom navigation mark the item as selected.
            true
        }
        // A tab opened from inside another (the overview's debt leads to the expenses) is marked too.
        val markTab = NavController.OnDestinationChangedListener { _, destination, _ ->
            tabs.entries.find { it.value == destination.id }?.let { binding.viewNavigation.menu.findItem(it.key).isChecked = true }
        }
        navController.addOnDestinationChangedListener(markTab)
        // Removed when the view is destroyed, because the listener holds the binding of that view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) navController.removeOnDestinationChangedListener(markTab)
        })
        val navigateTo = arguments?.let { BundleCompat.getParcelable(it, "navigateTo", Destination::class.java) }
        // Only on first creation, since after a restore the saved tab is already selected; setting
        // selectedItemId runs the listener above, so this navigates just like a tap.
        if (savedInstanceState == null && navigateTo == Destination.CardPanel) {
            binding.viewNavigation.selectedItemId = R.id.menu_dashboard_cards
        }
    }
}
