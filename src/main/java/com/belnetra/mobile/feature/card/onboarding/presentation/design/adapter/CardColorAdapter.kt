package com.belnetra.mobile.feature.card.onboarding.presentation.design.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.setOnDebouncedClickListener
import com.belnetra.mobile.base.domain.model.CardColorModel
import com.belnetra.mobile.feature.card.onboarding.databinding.ItemCardColorBinding
import timber.log.Timber

/**
 * Adapter for the card colour swatches; DiffUtil treats rows with equal ids as the same colour and
 * rebinds them only when they are no longer fully equal.
 */
class CardColorAdapter : ListAdapter<CardColorModel, CardColorAdapter.CardColorViewHolder>(Comparator) {

    inner class CardColorViewHolder(private val binding: ItemCardColorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardColorModel) {
            val context = binding.root.context

            // Set before the lookups below, which may throw, so a recycled row never keeps the
            // listener of the colour it showed before.
            binding.root.setOnDebouncedClickListener {
                // The listener is read at click time, so one set after binding still takes
                // effect.
                onClickListener?.invoke(item)
            }

            try {
                // The color's display name is a string resource named after the lowercased color name
                val colorNameId = context.resources.getIdentifier(item.name.lowercase(), "string", context.packageName)
                // Color.parseColor throws on a malformed hex value, and the catch below then skips
                // the text and stroke for this row.
                binding.viewCircle.setBackgroundColor(Color.parseColor(item.hex))
                // getIdentifier returns 0 when no string matches, and getString(0) throws, so an
                // unknown colour name skips the stroke too.
                binding.viewText.text = context.getString(colorNameId)

                val drawable = binding.viewCheckedCircle.drawable as GradientDrawable
                // Mutating first keeps the stroke change from leaking into other rows that share
                // the same drawable resource.
                drawable.mutate()
                // Stroke width 3 is in pixels.
                drawable.setStroke(3, Color.parseColor(item.hex))
            } catch (e: Exception) {
                Timber.d("Card color name not found in resources.")
            }

            // Kept outside the try so the checked marker follows isSelected even when the lookups
            // above fail.
            binding.viewChecked.isVisible = item.isSelected
        }
    }

    object Comparator : DiffUtil.ItemCallback<CardColorModel>() {
        override fun areItemsTheSame(oldItem: CardColorModel, newItem: CardColorModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CardColorModel, newItem: CardColorModel): Boolean {
            return oldItem == newItem
        }
    }

    private var onClickListener: ((CardColorModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardColorViewHolder {
        val binding = ItemCardColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardColorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun submitListAndReload(list: List<CardColorModel>) {
        submitList(list)
        // Forces the first list.size rows to rebind, whatever the diff reports.
        notifyItemRangeChanged(0, list.size)
    }

    fun setOnClickListener(listener: (CardColorModel) -> Unit) {
        onClickListener = listener
    }
}
