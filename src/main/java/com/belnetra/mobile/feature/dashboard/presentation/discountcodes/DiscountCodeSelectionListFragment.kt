/*
 * Lets the customer pick one discount code and pay an expense with it. A row tap asks the view
 * model to select that code and then redraws the list. The pay button is enabled only while a code
 * in the view model's state is marked selected. render follows the state: it submits the list and
 * reacts to the one-shot action, either by showing the success flow or by passing a load or
 * payment failure to the activity, and then clears that action.
 */
package com.belnetra.mobile.feature.dashboard.presentation.discountcodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.base.presentation.navigation.NavigationFlow
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.ItemDiscountCodeSelectionBinding
import com.belnetra.mobile.feature.dashboard.presentation.discountcodes.DiscountCodeSelectionListViewModel.Action
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.belnetra.mobile.resources.R as ResourcesR

/** The customer's discount codes: one is chosen and pays the expense [transactionId]. */
class DiscountCodeSelectionListFragment : InjectionFragment(R.layout.fragment_discount_code_selection_list), LoginSecure {

    private val viewModel: DiscountCodeSelectionListViewModel by viewModel()
    /**
     * Read from the arguments on each use; a missing argument gives an empty string.
     */
    private val transactionId get() = requireArguments().getString("transactionId").orEmpty()
    private lateinit var btnSelect: MaterialButton
    private val codes = Adapter { code ->
        viewModel.selectDiscountCodeById(code.id)
        // refresh reads viewModel.state directly, so it reflects whatever the selection call has
        // stored by the time it returns.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.recyclerView).adapter = codes
        view.requireViewById<View>(R.id.btnLeftIcon).setOnDebouncedClickListener { findNavController().navigateUp() }
        // Kept in a field because refresh, which can also run from the adapter's commit callback,
        // enables and disables it.
        btnSelect = view.requireViewById(R.id.btnSelect)
        // Only a chosen code can pay.
        btnSelect.setOnDebouncedClickListener {
            // The loading indicator is switched off in render when the payment success action
            // arrives.
            parentActivity.toggleLoading(true)
            viewModel.postTransactionDiscountCodePayment(transactionId)
        }
        observe(viewModel.stateLiveData, Observer(::render))
        // Loads only on first creation; when saved state is restored, the list is not requested
        // again here.
        if (savedInstanceState == null) viewModel.getDiscountCodeList()
    }

    private fun refresh() {
        codes.notifyDataSetChanged()
        // An empty list, or one with nothing selected, disables the button.
        btnSelect.isEnabled = viewModel.state.discountCodeList.any { it.selected }
    }

    private fun render(state: DiscountCodeSelectionListViewModel.ViewState) {
        // refresh runs after the new list is committed, so the rows and the button follow the same
        // list.
        codes.submitList(state.discountCodeList, ::refresh)
        when (state.action) {
            Action.TransactionDiscountCodePaymentPostSuccess -> {
                parentActivity.toggleLoading(false)
                parentActivity.navigateToFlow(NavigationFlow.TransactionPaymentSuccessFlow)
            }
            is Action.DiscountCodeListLoadFailure, is Action.TransactionDiscountCodePaymentPostFailure -> parentActivity.onApiError(state.error)
            else -> return
        }
        // Clears the handled action so it does not repeat; a state without an action has already
        // returned above and is left untouched.
        viewModel.state = state.copy(action = null)
    }

    private class Adapter(private val onClick: (DiscountCodeModel) -> Unit) :
        ListAdapter<DiscountCodeModel, Adapter.ViewHolder>(object : DiffUtil.ItemCallback<DiscountCodeModel>() {
            override fun areItemsTheSame(oldItem: DiscountCodeModel, newItem: DiscountCodeModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DiscountCodeModel, newItem: DiscountCodeModel) = oldItem == newItem
        }) {

        class ViewHolder(val binding: ItemDiscountCodeSelectionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemDiscountCodeSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
            val code = getItem(position)
            viewTitle.text = code.code
            viewSubtitle.text = code.expiresAt.orEmpty()
            viewAmount.text = code.value.toAmountCurrency()
            /**
             * Both branches set the background because a recycled row may still carry the selected
             * colour.
             */
            viewContentBg.setBackgroundResource(if (code.selected) ResourcesR.color.bg_discount_code_selected else android.R.color.transparent)
            root.setOnDebouncedClickListener { onClick(code) }
        }
    }
}
