/*
 * Bodies the dashboard sends: the transaction a discount code pays, and the chosen notification
 * method.
 */
package com.belnetra.mobile.feature.dashboard.data.remote.request

data class PaymentDiscountCodeRequest(
    val transactionId: String,
)

data class CustomerSettingsRequest(
    val preferredNotificationMethod: String,
)
