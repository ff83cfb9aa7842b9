package com.belnetra.mobile.feature.card.onboarding.presentation.country.optionslist

import androidx.recyclerview.widget.DiffUtil

/** A row is the same country when its locale is; it redraws when its name or selection changes. */
internal class DiffCallback : DiffUtil.ItemCallback<CountryToSelect>() {
    override fun areItemsTheSame(oldItem: CountryToSelect, newItem: CountryToSelect) = oldItem.locale == newItem.locale

    override fun areContentsTheSame(oldItem: CountryToSelect, newItem: CountryToSelect) = oldItem == newItem
}
