/*
 * Draws each expense as a row with its order date, shop, an amount and a due-date line, and shows
 * Pay only for NEW expenses. The due-date line is computed from today's date at bind time, so it
 * is only as fresh as the row's last bind.
 */
package com.belnetra.mobile.feature.dashboard.presentation.expenses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.hide
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.common.ext.show
import com.belnetra.mobile.base.common.ext.toAmountCurrency
import com.belnetra.mobile.feature.dashboard.R
import com.belnetra.mobile.feature.dashboard.databinding.ItemTransactionBinding
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionModel
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionStatus
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.DetailItemStatus
import com.belnetra.mobile.feature.dashboard.presentation.expenses.detail.paymentStatus
import java.time.LocalDate
import com.belnetra.mobile.resources.R as ResourcesR

/** The expenses: shop, what is left to pay and when; an unpaid one has a Pay button. */
class TransactionAdapter(
    private val onClick: (TransactionModel) -> Unit,
    private val onPayClick: (TransactionModel) -> Unit,
) : ListAdapter<TransactionModel, TransactionAdapter.ViewHolder>(Comparator) {

    class ViewHolder(val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root)

    private object Comparator : DiffUtil.ItemCallback<TransactionModel>() {
        /**
         * Rows are the same expense when their ids match, and any changed field redraws them.
         */
        override fun areItemsTheSame(oldItem: TransactionModel, newItem: TransactionModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TransactionModel, newItem: TransactionModel) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        val resources = root.resources
        viewHeader.text = item.orderDate
        viewMerchant.text = item.merchantName
        // A NEW expense shows what is left to pay; any other status shows the full amount.
        viewAmount.text = (if (item.status == TransactionStatus.NEW) item.amountToPay else item.amount).toAmountCurrency()
        // Example: a next unpaid installment due tomorrow gives 1 day and the singular text, one
        // due today gives 0 and the plural text, and a past day gives overdue. paymentStatus
        // returns no other case except paid, which takes the else label.
        viewDueDate.text = when (val status = item.paymentStatus(LocalDate.now())) {
            is DetailItemStatus.ItemStatusDueDate -> resources.getString(
                if (status.daysUntilPayment == 1L) ResourcesR.string.dashboard_expenses_due_date_singular else ResourcesR.string.dashboard_expenses_due_date_plural,
                status.daysUntilPayment,
            )
            DetailItemStatus.ItemStatusOverdue -> resources.getString(ResourcesR.string.dashboard_expenses_due_date_overdue)
            else -> resources.getString(R.string.dashboard_expenses_transaction_paid)
        }
        // Both branches are set because rows are recycled between expenses.
        if (item.status == TransactionStatus.NEW) btnPay.show() else btnPay.hide()
        btnPay.setOnDebouncedClickListener { onPayClick(item) }
        // Set on every bind so that a recycled row reports its current expense.
        root.setOnDebouncedClickListener { onClick(item) }
    }
}
