/*
 * A paging adapter for shop rows that leaves the row layout to its caller: the inflate function
 * builds a binding for each row and bindShop fills it. Rows are matched by shop id and redrawn
 * when any field differs.
 */
package com.belnetra.mobile.feature.dashboard.presentation.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.domain.model.ShopItemModel

/** Pages of shops drawn with the row binding [inflate] makes; a tap on a row hands its shop to [onClick]. */
class ShopAdapter<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val onClick: (ShopItemModel) -> Unit,
    private val bindShop: B.(ShopItemModel) -> Unit,
) : PagingDataAdapter<ShopItemModel, ShopAdapter.Holder<B>>(Comparator) {

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private object Comparator : DiffUtil.ItemCallback<ShopItemModel>() {
        override fun areItemsTheSame(oldItem: ShopItemModel, newItem: ShopItemModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ShopItemModel, newItem: ShopItemModel) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        // A null item is a paging placeholder, so the row keeps what it was last bound to.
        val shop = getItem(position) ?: return
        holder.binding.bindShop(shop)
        // Set on every bind so that a recycled row never reports the shop it showed before.
        holder.binding.root.setOnDebouncedClickListener { onClick(shop) }
    }
}
