/*
 * Shows the discount codes as a paged list. The view model starts loading once, when the fragment
 * is created. Each new PagingData that appears in its state is handed to the adapter, which the
 * fragment keeps across view rebuilds. A refresh that fails with an API error is passed to the
 * host activity's error handler.
 */
package com.belnetra.mobile.feature.dashboard.presentation.discountcodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.observe
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.domain.usecase.ApiErrorException
import com.belnetra.mobile.base.presentation.fragment.InjectionFragment
import com.belnetra.mobile.base.presentation.fragment.login.LoginSecure
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.FragmentDashboardDiscountCodeListBinding
import com.belnetra.mobile.feature.dashboard.databinding.ItemDiscountCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The customer's discount codes, page by page. */
class DashboardDiscountCodeListFragment : InjectionFragment(R.layout.fragment_dashboard_discount_code_list), LoginSecure {

    private val viewModel: DashboardDiscountCodeListViewModel by viewModel()
    /**
     * The PagingData last handed to codes, compared by reference so that the same instance is
     * never submitted twice.
     */
    private var shown: Any? = null
    private val codes = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One collector for this screen's lifetime.
        viewModel.getDiscountCodeList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentDashboardDiscountCodeListBinding.bind(view)
        binding.recyclerView.adapter = codes
        // submitData is tied to the view lifecycle, so the previous submission ends with the old
        // view; clearing shown lets the first state this view sees submit again.
        shown = null
        view.requireViewById<View>(R.id.btnLeftIcon).setOnDebouncedClickListener { findNavController().navigateUp() }
        // Only a failed refresh whose cause is an ApiErrorException reaches the activity; append
        // failures and other exceptions are not reported here.
        codes.addLoadStateListener { state ->
            ((state.refresh as? LoadState.Error)?.error as? ApiErrorException)?.let { parentActivity.onApiError(it.error) }
        }
        observe(viewModel.stateLiveData, Observer { state ->
            state.discountCodeList?.takeIf { it !== shown }?.let {
                shown = it
                codes.submitData(viewLifecycleOwner.lifecycle, it)
            }
        })
    }

    /**
     * Rows are the same code when their ids match, and they are redrawn when any field differs.
     */
    private class Adapter : PagingDataAdapter<DiscountCodeModel, Adapter.ViewHolder>(object : DiffUtil.ItemCallback<DiscountCodeModel>() {
        override fun areItemsTheSame(oldItem: DiscountCodeModel, newItem: DiscountCodeModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: DiscountCodeModel, newItem: DiscountCodeModel) = oldItem == newItem
    }) {
        class ViewHolder(val binding: ItemDiscountCodeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemDiscountCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * A null item is a placeholder that is not loaded yet, so the row keeps its earlier
             * text.
             */
            val code = getItem(position) ?: return
            holder.binding.viewTitle.text = code.code
            /**
             * A code without an expiry date shows an empty subtitle.
             */
            holder.binding.viewSubtitle.text = code.expiresAt.orEmpty()
            holder.binding.viewAmount.text = code.value.toAmountCurrency()
        }
    }
}
