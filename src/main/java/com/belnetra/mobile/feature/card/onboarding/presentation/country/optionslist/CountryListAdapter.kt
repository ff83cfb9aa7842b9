/*
 * Renders CountryToSelect items in a RecyclerView. Each row shows the name, a flag when getFlag
 * returns one, and a radio button checked from selected. The adapter passes its callback to every
 * holder it creates, so tapping a row reports that row's locale. New lists are compared through
 * DiffCallback.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.belnetra.mobile.base.presentation.getFlag
import com.belnetra.mobile.feature.card.onboarding.databinding.ItemCountryToSelectBinding
import java.util.Locale

internal class CountryListAdapter(
    private val onSelectedNewCountry: (Locale) -> Unit,
) : ListAdapter<CountryToSelect, CountryListAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemViewHolder.from(parent), onSelectedNewCountry)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemViewHolder(
        private val binding: ItemCountryToSelectBinding,
        private val onSelectedNewCountry: (Locale) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CountryToSelect) = with(itemView) {
            binding.countryTv.text = item.name
            item.locale.getFlag(this.context)?.let(binding.flagIv::setImageResource)
            binding.selectedRb.isChecked = item.selected
            // The listener is rebound on each bind, so a recycled row reports the locale of its
            // current item rather than a previous one.
            setOnClickListener { onSelectedNewCountry(item.locale) }
        }

        companion object {
            fun from(parent: ViewGroup): ItemCountryToSelectBinding {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemCountryToSelectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Gives the flag pill-shaped corners once per inflated view, not on every bind.
                with(binding.flagIv) {
                    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                        .setAllCorners(RoundedCornerTreatment())
                        .setAllCornerSizes(ShapeAppearanceModel.PILL)
                        .build()
                }
                return binding
            }
        }
    }
}
