/*
 * Maps installment models to list items and draws them as a column: number, amount and due date,
 * with a tick on paid ones and a connecting line under every row except the last.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses.installments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.feature.dashboard.databinding.ItemExpensesInstallmentBinding
import com.belnetra.mobile.feature.dashboard.domain.model.InstallmentModel

/** One installment of an expense: its number ([position], from 1), amount, day due and whether it is paid. */
data class InstallmentListItem(
    val position: Int,
    val amount: Int,
    val dueDate: String,
    val paid: Boolean,
)

/**
 * The model's number becomes position, which is the number shown, not the adapter index.
 */
fun InstallmentModel.toListItem() = InstallmentListItem(number, amount, dueDate, paid)

/** The installments of one expense; a paid one is marked with a tick. */
class InstallmentListAdapter : ListAdapter<InstallmentListItem, InstallmentListAdapter.ViewHolder>(Comparator) {

    class ViewHolder(val binding: ItemExpensesInstallmentBinding) : RecyclerView.ViewHolder(binding.root)

    private object Comparator : DiffUtil.ItemCallback<InstallmentListItem>() {
        /**
         * Items are matched by installment number, so two items with the same number count as one.
         */
        override fun areItemsTheSame(oldItem: InstallmentListItem, newItem: InstallmentListItem) = oldItem.position == newItem.position
        override fun areContentsTheSame(oldItem: InstallmentListItem, newItem: InstallmentListItem) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemExpensesInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        // Shows the installment's own number, not its index in the list.
        viewNumber.text = item.position.toString()
        viewAmount.text = item.amount.toAmountCurrency()
        viewDueDate.text = item.dueDate
        // Both branches are set because rows are recycled.
        if (item.paid) viewIcon.show() else viewIcon.hide(true)
        // Example: with three installments, only the row at adapter index 2 hides its line.
        if (position == itemCount - 1) viewLine.hide() else viewLine.show()
    }
}
