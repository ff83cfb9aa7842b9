package com.belnetra.mobile.feature.card.limit.presentation.shopselection

import androidx.paging.PagingData
import com.belnetra.mobile.base.domain.model.MerchantModel
import kotlinx.coroutines.flow.flowOf

/** Preview data: a few shops without logos. */
internal object MerchantPreviewData {
    val merchants = flowOf(PagingData.from((1..3).map { MerchantModel("m$it", "Shop $it", "") }))
}
