package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import com.belnetra.mobile.base.domain.model.MerchantModel
import com.belnetra.mobile.feature.card.limit.application.model.NoLimitDescription

/** Where shop selection leads: defining the limit at a shop, or why the shop gives none. */
class ShopSelectionDirections(
    val navigateToLimitDefinition: (MerchantModel) -> Unit,
    val navigateToNoLimitReason: (NoLimitDescription) -> Unit,
)
