package com.belnetra.mobile.feature.card.limit.presentation.define

import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.feature.card.limit.application.model.StyledConsent
import com.belnetra.mobile.feature.card.limit.presentation.define.model.CostProjection

/** Preview data for the PNX projection. */
internal val fakePNXCostProjection = CostProjection.PNX(
    duration = 4,
    installmentCount = 4,
    totalAmountPayable = "1 020,00",
    fee = "20,00",
    cardLimitActivationConsent = StyledConsent(ConsentModel("transaction_pn1_karta", "Pay later", "Pay for this purchase later.")),
)
