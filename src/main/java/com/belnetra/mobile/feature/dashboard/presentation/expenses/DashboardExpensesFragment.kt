/*
 * Lists the customer's expenses under three tabs that filter one list from the view model: all,
 * NEW and PAID. The tab titles, the filters and the three empty-state views share one index order,
 * so render picks the filter and the empty view by the selected tab position. A tab change only
 * re-renders the current state. A row opens the expense detail. Pay opens a bottom sheet built
 * from that expense and the codes already in the state, and the choice made there leads either to
 * discount code selection or to the web panel.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.openUrlInBrowser
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.domain.model.TransactionListItemModel
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.FragmentDashboardExpensesBinding
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionModel
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionStatus
import com.belnetra.mobile.feature.dashboard.presentation.bottomsheet.ExpensesPaymentBottomDialog
import com.belnetra.mobile.feature.dashboard.presentation.expenses.installments.InstallmentListAdapter
import com.belnetra.mobile.feature.dashboard.presentation.expenses.installments.toListItem
import com.belnetra.mobile.feature.dashboard.presentation.model.PaymentMethodType
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.resources.R as ResourcesR

/** The customer's expenses, all, to pay or paid; an unpaid one is paid from its sheet. */
class DashboardExpensesFragment : InjectionFragment(R.layout.fragment_dashboard_expenses) {

    private val viewModel: DashboardExpensesViewModel by viewModel()
    private lateinit var binding: FragmentDashboardExpensesBinding
    private lateinit var tabs: TabLayout

    /** The tabs' filters: all, to pay, paid. */
    private val filters = listOf<(TransactionModel) -> Boolean>({ true }, { it.status == TransactionStatus.NEW }, { it.status == TransactionStatus.PAID })

    private val transactions = TransactionAdapter(
        onClick = { parentActivity.navigateToFlow(NavigationFlow.DashboardExpensesDetailFlow(it.id)) },
        onPayClick = ::showPayment,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDashboardExpensesBinding.bind(view)
        binding.recyclerView.adapter = transactions
        tabs = view.requireViewById(R.id.viewTabs)
        // This order must match the filters and the empty-state views used in render.
        listOf(R.string.dashboard_expenses_transaction_tab_all, R.string.dashboard_expenses_transaction_tab_unpaid, R.string.dashboard_expenses_transaction_tab_paid)
            .forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Filtering is local, so switching tabs makes no request.
            override fun onTabSelected(tab: TabLayout.Tab) = render(viewModel.state)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        listOf(binding.btnMerchantList, binding.btnMerchantListPaid).forEach {
            it.setOnDebouncedClickListener { parentActivity.navigateToFlow(NavigationFlow.DashboardShopListFlow) }
        }
        observe(viewModel.stateLiveData, Observer(::render))
        // Runs on every view creation, so coming back to this screen reloads both the codes and
        // the expenses.
        viewModel.getTransactionList()
    }

    private fun render(state: DashboardExpensesViewModel.ViewState) {
        if (state.isLoading) binding.viewShimmer.show() else binding.viewShimmer.hide()
        // selectedTabPosition is -1 when no tab is selected, and that falls back to the all
        // filter.
        val tab = tabs.selectedTabPosition.coerceAtLeast(0)
        // This is null until the expenses load, and submitting null clears the list.
        val shown = state.transactionList?.filter(filters[tab])
        transactions.submitList(shown)
        // The empty view appears only for a loaded list that the filter empties. For example, with
        // two NEW expenses and the paid tab (2) selected, shown is empty and only
        // viewNoPaidTransactions is shown.
        val empty = shown?.isEmpty() == true
        listOf(binding.viewNoTransactions, binding.viewNoNewTransactions, binding.viewNoPaidTransactions).forEachIndexed { i, view ->
            if (empty && i == tab) view.show() else view.hide()
        }
        (state.action as? DashboardExpensesViewModel.Action.LoadFailure)?.let {
            parentActivity.onApiError(it.error)
            // Only a failure action is cleared here; success actions stay in the state and render
            // ignores them.
            viewModel.state = state.copy(action = null)
        }
    }

    /** The sheet to pay the next installment, all that is left, or with a discount code. */
    private fun showPayment(transaction: TransactionModel) {
        // Every installment of the expense, paid or not, fills the sheet's list.
        val installments = InstallmentListAdapter().apply { submitList(transaction.installments.map { it.toListItem() }) }
        ExpensesPaymentBottomDialog(
            model = TransactionListItemModel(transaction.id, transaction.merchantName, TransactionListItemModel.Order(transaction.amount), transaction.amountToPay),
            firstUnpaidInstallment = transaction.firstUnpaidInstallment?.toListItem(),
            installmentListCount = transaction.installments.size,
            discountCodeList = viewModel.state.discountCodeList,
            installmentListAdapter = installments,
        ).apply {
            // Called with the expense id, an unused second value and the chosen method; the sheet
            // is closed before leaving it.
            setOnPayClickListener { transactionId, _, method ->
                dismiss()
                // A code is chosen on its own screen; other payments are made in the lender's online panel.
                if (method == PaymentMethodType.DISCOUNT_CODE) {
                    parentActivity.navigateToFlow(NavigationFlow.DiscountCodeSelectionListFlow(transactionId))
                } else {
                    // Inside apply, an unqualified requireContext would refer to the sheet being
                    // dismissed, so the fragment's own context is named.
                    this@DashboardExpensesFragment.requireContext().openUrlInBrowser(ResourcesR.string.url_main_panel_login)
                }
            }
        }.show(childFragmentManager, PAYMENT_DIALOG)
    }

    private companion object {
        /**
         * Tag of the payment sheet in childFragmentManager.
         */
        const val PAYMENT_DIALOG = "payment"
    }
}
