/*
 * Shows each CardColorModel as a card image that the injected Coil ImageLoader fetches from the
 * model's url. As a ListAdapter it diffs each submitted list on a background thread through
 * Comparator: rows match by id, and a matched row is rebound only when the two models are not
 * equal. Binding builds a new request aimed at the row's own ImageView, so a recycled row starts
 * loading the image for the model it now shows.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.belnetra.mobile.base.domain.model.CardColorModel
import com.belnetra.mobile.feature.card.onboarding.databinding.ItemCardDesignBinding

class CardDesignAdapter(private val coilImageLoader: ImageLoader) :
        ListAdapter<CardColorModel, CardDesignAdapter.CardDesignViewHolder>(Comparator) {

    inner class CardDesignViewHolder(private val binding: ItemCardDesignBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CardColorModel) {
            val view: ImageView = binding.cardImage
            val builder = ImageRequest.Builder(view.context)
                .data(item.url)
                .target(view)
            // Crossfade fades the loaded image in over whatever the ImageView currently shows.
            builder.crossfade(true)
            // With disk caching on, scrolling back to a design already fetched can be served from
            // disk rather than the network.
            builder.diskCachePolicy(CachePolicy.ENABLED)
            // FILL asks for an image at least as large as the view in both width and height.
            builder.scale(Scale.FILL)
            coilImageLoader.enqueue(builder.build())
        }
    }

    /**
     * Rows are paired by id, and areContentsTheSame falls back to equals, so a change to any
     * property of a model with the same id triggers a rebind.
     */
    object Comparator : DiffUtil.ItemCallback<CardColorModel>() {
        override fun areItemsTheSame(oldItem: CardColorModel, newItem: CardColorModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CardColorModel, newItem: CardColorModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardDesignViewHolder {
        val binding = ItemCardDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardDesignViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardDesignViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
