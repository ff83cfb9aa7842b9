package com.belnetra.mobile.feature.card.limit.presentation.define.modal

import com.belnetra.mobile.feature.card.limit.presentation.define.model.Offer

/** Preview data: offers for three amount ranges. */
internal val previewOffers = listOf("100,00" to "1 000,00", "1 000,00" to "5 000,00", "5 000,00" to "20 000,00")
    .mapIndexed { i, (min, max) -> Offer(amountMin = min, amountMax = max, installmentCount = 3 * (i + 1)) }
