/*
 * Bodies the dashboard receives from the customer settings and shop endpoints.
 */
package com.belnetra.mobile.feature.dashboard.data.remote.response

import com.belnetra.mobile.feature.dashboard.domain.model.CustomerPreferredNotificationMethod

data class CustomerSettingsResponse(
    val preferredNotificationMethod: String,
)

/**
 * valueOf is case-sensitive and throws IllegalArgumentException for any name other than APP or
 * SMS.
 */
fun CustomerSettingsResponse.toDomainModel() = CustomerPreferredNotificationMethod.valueOf(preferredNotificationMethod)

data class ShopCountResponse(
    val totalCount: Int,
)

data class BarcodeResponse(
    val url: String,
)
