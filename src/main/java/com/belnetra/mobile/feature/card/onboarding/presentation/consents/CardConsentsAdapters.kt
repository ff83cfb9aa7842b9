/*
 * Builds two ConsentAdapter instances from one CardConsentsAggregate, one for topList and one for
 * bottomList, and gives both the same expand and switch callbacks. The adapters are created in
 * init, so setHandlers and notifyAdaptersForPosition can be called on any constructed instance.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.consents

import com.belnetra.mobile.base.common.adapter.ConsentAdapter
import com.belnetra.mobile.base.common.adapter.notifyAdapterForPosition
import com.belnetra.mobile.base.domain.model.CardConsentsAggregate
import com.belnetra.mobile.base.domain.model.ConsentModel

class CardConsentsAdapters(
    val data: CardConsentsAggregate,
) {
    /**
     * Assigned in init through submitData, so reading it after construction never finds the
     * lateinit unset.
     */
    lateinit var topAdapter : ConsentAdapter
    lateinit var bottomAdapter : ConsentAdapter

    init {
        submitData()
    }

    fun setHandlers(
        onExpandClickListener: (ConsentModel, Int) -> Unit,
        onSwitchClickListener: (ConsentModel) -> Unit
    ) = listOf(topAdapter, bottomAdapter).forEach {
        it.setOnExpandClickListener(onExpandClickListener)
        // Only the consent is passed outward; the position is used here to notify this same
        // adapter for the clicked row.
        it.setOnSwitchClickListener { consent, position ->
            onSwitchClickListener(consent)
            it.notifyAdapterForPosition(position)
        }
    }

    /**
     * The caller passes only a position, not which list it came from, so both adapters are
     * notified at it.
     */
    fun notifyAdaptersForPosition(position: Int) = listOf(topAdapter, bottomAdapter)
        .forEach {
            it.notifyAdapterForPosition(position)
        }

    private fun submitData() {
        topAdapter = ConsentAdapter().apply { submitList(data.topList) }
        bottomAdapter = ConsentAdapter().apply { submitList(data.bottomList) }
    }
}
