/*
 * A RecyclerView list adapter for consent switches. Rows are diffed by slug, so a submitted list
 * updates each consent in place. A row shows either the fixed select-all label or the consent
 * title followed by a tappable expand word. Taps on that word or on the switch go to listeners set
 * by the host, together with the item and its current adapter position. The adapter never changes
 * its items, so a toggled switch stays drawn as tapped until the host submits a new list or
 * redraws the row.
 */
package com.belnetra.mobile.base.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belnetra.mobile.base.common.ext.addLinks
import com.belnetra.mobile.base.databinding.ItemConsentSwitchBinding
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.consentToggleAll
import com.belnetra.mobile.resources.R as ResourcesR

/**
 * One row per consent: its title with an "expand" link and a switch. The adapter changes no
 * consent itself; the handlers decide, and the row is redrawn through [notifyAdapterForPosition].
 */
class ConsentAdapter : ListAdapter<ConsentModel, ConsentAdapter.ConsentViewHolder>(Comparator) {

    inner class ConsentViewHolder(private val binding: ItemConsentSwitchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ConsentModel) {
            // Compared by slug, so only the item whose slug equals consentToggleAll's gets the
            // fixed label.
            if (item.slug == consentToggleAll.slug) {
                // The "select all" row has no text of its own to expand.
                binding.viewConsent.setText(ResourcesR.string.consent_toggle_all)
            } else {
                // The localized expand word is appended to the title, then paired with its click
                // handler for addLinks.
                val expand = binding.root.context.getString(ResourcesR.string.expand)
                binding.viewConsent.text = "${item.title} $expand"
                binding.viewConsent.addLinks(
                    expand to View.OnClickListener { onExpandClickListener?.invoke(item, bindingAdapterPosition) }
                )
            }

            // Set on every bind because holders are recycled. Without it, a reused row would show
            // the previous consent's switch state.
            binding.viewSwitch.isChecked = item.isChecked
            binding.viewSwitch.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it reflects moves since
                // binding. It can be NO_POSITION (-1) while the row is being removed.
                onSwitchClickListener?.invoke(item, bindingAdapterPosition)
            }
        }
    }

    object Comparator : DiffUtil.ItemCallback<ConsentModel>() {
        override fun areItemsTheSame(oldItem: ConsentModel, newItem: ConsentModel): Boolean {
            // The same slug means the same consent, so a changed title or check state counts as an
            // update, not a remove plus an insert.
            return oldItem.slug == newItem.slug
        }

        override fun areContentsTheSame(oldItem: ConsentModel, newItem: ConsentModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Null until a listener is set; a tap before that does nothing.
     */
    private var onExpandClickListener: ((ConsentModel, Int) -> Unit)? = null
    private var onSwitchClickListener: ((ConsentModel, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder {
        val binding = ItemConsentSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Replaces any earlier listener. Rows that are already bound read the field at click time, so
     * they pick up the new one.
     */
    fun setOnExpandClickListener(listener: (ConsentModel, Int) -> Unit) {
        onExpandClickListener = listener
    }

    fun setOnSwitchClickListener(listener: (ConsentModel, Int) -> Unit) {
        onSwitchClickListener = listener
    }
}

/** Redraws the row at [position], e.g. after its consent changed in place. */
fun RecyclerView.Adapter<*>.notifyAdapterForPosition(position: Int) = notifyItemChanged(position)
