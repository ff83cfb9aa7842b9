/*
 * The home screen: a toolbar with the available limit, the debt and the notification count, plus a
 * paged shop list that two tabs switch between online and stationary. onViewCreated wires every
 * button and starts four loads. render draws the state, submits each new shop PagingData once, and
 * handles the one-shot action before clearing it. The selected tab picks the shop type from
 * shopTypes, which both the load and the row tap read, so the tab order must match that list.
 */
package com.belnetra.mobile.feature.dashboard.presentation.overview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.domain.model.ShopItemModel
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.ItemShopOverviewBinding
import com.belnetra.mobile.feature.dashboard.databinding.ToolbarDashboardOverviewBinding
import com.belnetra.mobile.feature.dashboard.domain.usecase.ShopItemType
import com.belnetra.mobile.feature.dashboard.presentation.common.ShopAdapter
import com.belnetra.mobile.feature.dashboard.presentation.common.showBarcodeSheet
import com.belnetra.mobile.feature.dashboard.presentation.common.showSupportContactSheet
import com.belnetra.mobile.feature.dashboard.presentation.overview.DashboardOverviewViewModel.Action
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The customer's limit and debt, the notification count and the online or stationary shops. */
class DashboardOverviewFragment : InjectionFragment(R.layout.fragment_dashboard_overview) {

    private val viewModel: DashboardOverviewViewModel by viewModel()
    private lateinit var toolbar: ToolbarDashboardOverviewBinding
    /**
     * The shop PagingData last submitted, compared by reference; it is reset in onViewCreated
     * because submitData is tied to the view lifecycle and ends with the old view.
     */
    private var shownShops: Any? = null
    private val shopTypes = listOf(ShopItemType.ONLINE, ShopItemType.OFFLINE)
    /**
     * selectedTabPosition is -1 when no tab is selected, and that falls back to ONLINE.
     */
    private val shopType get() = shopTypes[toolbar.tabLayout.selectedTabPosition.coerceAtLeast(0)]

    /**
     * The lambda runs with ItemShopOverviewBinding as its receiver, so its views are named
     * directly.
     */
    private val shops = ShopAdapter(ItemShopOverviewBinding::inflate, ::onShopClick) { shop ->
        viewSlogan.text = shop.name
        badge.text = shop.category
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = ToolbarDashboardOverviewBinding.bind(view.requireViewById(R.id.motionLayout))
        view.requireViewById<RecyclerView>(R.id.recyclerView).adapter = shops
        shownShops = null
        // This order matches shopTypes: online first, stationary second.
        listOf(R.string.dashboard_overview_tab_shops_online, R.string.dashboard_overview_tab_shops_stationary).forEach {
            toolbar.tabLayout.addTab(toolbar.tabLayout.newTab().setText(it))
        }
        toolbar.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The view model answers with a new PagingData in its state, which render then
            // submits.
            override fun onTabSelected(tab: TabLayout.Tab) { viewModel.getShopListForType(shopType) }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        listOf(toolbar.btnLimit, toolbar.btnLimitInside).forEach {
            // Does nothing until the limit has loaded.
            it.setOnDebouncedClickListener { viewModel.state.customerLimit?.let { limit -> viewModel.viewShowCustomerLimitDialog(limit.limit) } }
        }
        listOf(toolbar.btnDebt, toolbar.btnDebtInside).forEach {
            // Uses this navigation graph's expenses destination rather than a flow.
            it.setOnDebouncedClickListener { findNavController().navigate(R.id.dashboard_expenses) }
        }
        toolbar.btnNotifications.setOnDebouncedClickListener { parentActivity.navigateToFlow(NavigationFlow.NotificationsFlow) }
        listOf(toolbar.btnShops, toolbar.iconShopping).forEach {
            it.setOnDebouncedClickListener { parentActivity.navigateToFlow(NavigationFlow.DashboardShopListFlow) }
        }
        view.requireViewById<View>(R.id.btnDiscountCodes).setOnDebouncedClickListener {
            parentActivity.navigateToFlow(NavigationFlow.DiscountCodeListFlow)
        }
        toolbar.iconHelp.setOnDebouncedClickListener { showSupportContactSheet() }
        observe(viewModel.stateLiveData, Observer(::render))
        // The four loads run on every view creation. The shop load uses the first tab, which
        // TabLayout selects when it is added before the listener exists, so that load is for
        // ONLINE.
        viewModel.getCustomerLimit()
        viewModel.getCustomerLimitIncreaseSuggestions()
        viewModel.getNotificationListCount()
        viewModel.getShopListForType(shopType)
    }

    private fun render(state: DashboardOverviewViewModel.ViewState) {
        // The limit and the debt keep their earlier text until a limit is loaded.
        state.customerLimit?.let {
            toolbar.viewLimitValue.text = it.available.toAmountCurrency()
            toolbar.viewDebtAmount.text = it.debt.toAmountCurrency()
        }
        // With no count yet, the text is empty.
        toolbar.btnNotifications.text = state.notificationCount?.toString().orEmpty()
        state.shopList?.takeIf { it !== shownShops }?.let {
            shownShops = it
            shops.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Each action below is handled once: the state then keeps neither it nor the sheet fragment.
        when (val action = state.action) {
            is Action.ViewShowCustomerLimitDialog -> action.viewDialogLimit.show(childFragmentManager, LIMIT_DIALOG)
            is Action.ShopBarcodeLoadSuccess -> showBarcodeSheet(action.shopBarcodeUrl)
            is Action.CustomerVerificationLoadSuccess -> requireContext().openUrlInBrowser(action.customerVerification.url)
            is Action.CustomerLimitLoadFailure, is Action.CustomerNotificationCountLoadFailure, is Action.ShopBarcodeLoadFailure,
            is Action.CustomerVerificationLoadFailure -> parentActivity.onApiError(state.error)
            else -> return
        }
        viewModel.state = state.copy(action = null, viewDialogLimit = null)
    }

    /** A stationary shop shows the customer's barcode for its till; an online one opens in the browser. */
    private fun onShopClick(shop: ShopItemModel) {
        // A stationary shop's barcode arrives later as ShopBarcodeLoadSuccess and render shows it;
        // an online shop without a url does nothing.
        if (shopType == ShopItemType.OFFLINE) viewModel.getShopBarcode(shop.id) else shop.url?.let(requireContext()::openUrlInBrowser)
    }

    private companion object {
        /**
         * Tag of the limit dialog in childFragmentManager.
         */
        const val LIMIT_DIALOG = "limit"
    }
}
