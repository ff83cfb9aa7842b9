/*
 * Lists shops of the selected tab (online or stationary), narrowed by a category chip and the
 * search text, in a paged list with a second paged list of popular shops above it. A tab change, a
 * keystroke in the search or a chip tap each call load, which asks the view model for the list
 * with the current tab, category and query. The view model answers through ViewStates, which
 * render applies: it rebuilds the chips, hands new PagingData to each adapter, writes counts into
 * the tab titles, then handles one one-shot action and clears it. What a shop tap does depends on
 * the tab selected at that moment.
 */
package com.belnetra.mobile.feature.dashboard.presentation.overview.shops

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.domain.model.ShopItemModel
import com.belnetra.mobile.base.domain.model.shopFilterModelAll
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.ItemShopBinding
import com.belnetra.mobile.feature.dashboard.databinding.ItemShopPopularBinding
import com.belnetra.mobile.feature.dashboard.databinding.ToolbarDashboardShopListBinding
import com.belnetra.mobile.feature.dashboard.domain.usecase.ShopItemType
import com.belnetra.mobile.feature.dashboard.presentation.common.ShopAdapter
import com.belnetra.mobile.feature.dashboard.presentation.common.showBarcodeSheet
import com.belnetra.mobile.feature.dashboard.presentation.overview.shops.DashboardShopListViewModel.Action
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Every shop: search by name, a category, online or stationary (each tab with its count), the popular ones on top. */
class DashboardShopListFragment : InjectionFragment(R.layout.fragment_dashboard_shop_list) {

    private val viewModel: DashboardShopListViewModel by viewModel()
    private lateinit var toolbar: ToolbarDashboardShopListBinding
    private lateinit var categories: ChipGroup
    /**
     * Tab order: the tab at index i stands for shopTypes[i], because the tabs are added from this
     * list in this order and shopType and render both index it by position.
     */
    private val shopTypes = listOf(ShopItemType.ONLINE to R.string.dashboard_overview_tab_shops_online, ShopItemType.OFFLINE to R.string.dashboard_overview_tab_shops_stationary)
    /**
     * selectedTabPosition is -1 while no tab is selected, so that case falls back to index 0,
     * ONLINE.
     */
    private val shopType get() = shopTypes[toolbar.tabLayout.selectedTabPosition.coerceAtLeast(0)].first
    /**
     * Null means every category; the "all" chip is stored as null rather than by its slug.
     */
    private var category: String? = null
    /**
     * The PagingData last handed to each adapter, compared by identity so the same object is not
     * submitted twice.
     */
    private val shown = mutableMapOf<RecyclerView.Adapter<*>, Any>()

    /**
     * Both adapters are fields and outlive the fragment's view; each shows the shop's name and
     * forwards taps to onShopClick.
     */
    private val shops = ShopAdapter(ItemShopBinding::inflate, ::onShopClick) { viewLabel.text = it.name }
    private val popular = ShopAdapter(ItemShopPopularBinding::inflate, ::onShopClick) { viewLabel.text = it.name }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = ToolbarDashboardShopListBinding.bind(view.requireViewById(R.id.motionLayout))
        categories = view.requireViewById(R.id.viewCategoryGroup)
        // A new view needs its adapters fed again, since submitData was tied to the old view's
        // lifecycle. Clearing lets render resubmit even a PagingData it has seen.
        shown.clear()
        view.requireViewById<RecyclerView>(R.id.recyclerView).adapter = shops
        view.requireViewById<RecyclerView>(R.id.recyclerViewPopular).adapter = popular
        val noShops = view.requireViewById<View>(R.id.viewNoShops)
        // The empty view shows only once a refresh has finished with no items; it is hidden while
        // loading or after an error. For example, a search that matches nothing gives NotLoading
        // with 0 items, so it becomes visible.
        shops.addLoadStateListener {
            noShops.visibility = if (it.refresh is LoadState.NotLoading && shops.itemCount == 0) View.VISIBLE else View.GONE
        }
        // The listener is attached after the tabs are added, so adding them triggers no load; the
        // explicit load at the end makes the first request.
        shopTypes.forEach { (_, name) -> toolbar.tabLayout.addTab(toolbar.tabLayout.newTab().setText(name)) }
        toolbar.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = load()
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        toolbar.viewSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            // Every change of the search text, each keystroke included, reloads. Submitting
            // returns false and leaves the search view to its default handling.
            override fun onQueryTextChange(newText: String?): Boolean = true.also { load() }
        })
        toolbar.btnLeftIcon.setOnDebouncedClickListener { findNavController().navigateUp() }
        observe(viewModel.stateLiveData, Observer(::render))
        load()
    }

    private fun load() {
        // The query is read from the search view at call time, so a tab or chip change keeps the
        // current search. This screen always asks with promoted = false.
        viewModel.getShopListForType(shopType, promoted = false, category = category, query = toolbar.viewSearch.query?.toString())
    }

    private fun render(state: DashboardShopListViewModel.ViewState) {
        // Chips are rebuilt only when their number differs from the filter list. For example, 0
        // chips against 5 filters rebuilds them; later states with the same 5 filters keep the
        // chips and which one is checked.
        if (categories.childCount != state.shopFilterList.size) showCategories(state)
        // A null list leaves that adapter as it is.
        state.shopList?.let { submit(shops, it) }
        state.shopListPopular?.let { submit(popular, it) }
        // Each tab gets its name, plus the count for its type in parentheses when the state has
        // one, as in "name (12)"; without a count only the name is shown.
        shopTypes.forEachIndexed { i, (type, name) ->
            toolbar.tabLayout.getTabAt(i)?.text = getString(name) + (state.shopListCount[type]?.let { " ($it)" } ?: "")
        }
        // Only the handled actions go on to be cleared below; for any other action render returns
        // here and leaves the state as it is.
        when (val action = state.action) {
            is Action.ShopBarcodeLoadSuccess -> showBarcodeSheet(action.shopBarcodeUrl)
            is Action.ShopFilterLoadFailure, is Action.ShopListCountLoadFailure, is Action.ShopBarcodeLoadFailure -> parentActivity.onApiError(state.error)
            else -> return
        }
        // Clearing the action keeps a later render of this state, for example for a new view, from
        // showing the barcode sheet or the error again.
        viewModel.state = state.copy(action = null)
    }

    private fun submit(adapter: ShopAdapter<*>, data: androidx.paging.PagingData<ShopItemModel>) {
        // Renders caused by other fields, such as tab counts, reach here with the same object and
        // must not restart the adapter's paging.
        if (shown[adapter] === data) return
        shown[adapter] = data
        adapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    /** One chip a category, "all" first and chosen; choosing one lists its shops. */
    private fun showCategories(state: DashboardShopListViewModel.ViewState) {
        // Removing every chip first keeps the chip count equal to the filter count, which is what
        // the check in render compares.
        categories.removeAllViews()
        state.shopFilterList.forEach { filter ->
            categories.addView(Chip(requireContext()).apply {
                // Each chip gets its own id, which ChipGroup uses to track the checked chip.
                id = View.generateViewId()
                text = filter.name
                isCheckable = true
                // With no category chosen, the "all" chip is the checked one.
                isChecked = filter.slug == (category ?: shopFilterModelAll.slug)
                setOnClickListener {
                    // Choosing "all" stores null, so the request carries no category.
                    category = filter.slug.takeIf { it != shopFilterModelAll.slug }
                    load()
                }
            })
        }
    }

    /** A stationary shop shows the customer's barcode for its till; an online one opens in the browser. */
    private fun onShopClick(shop: ShopItemModel) {
        // The barcode arrives later as ShopBarcodeLoadSuccess and render shows it. An online shop
        // without a url does nothing.
        if (shopType == ShopItemType.OFFLINE) viewModel.getShopBarcode(shop.id) else shop.url?.let(requireContext()::openUrlInBrowser)
    }
}
