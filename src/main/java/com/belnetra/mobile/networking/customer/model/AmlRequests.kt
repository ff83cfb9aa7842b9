package com.belnetra.mobile.networking.customer.model

data class AmlAddressDataRequest(
    val street: String,
    val building: String,
    val flat: String?,
    val zip: String,
    val city: String,
    val country: String,
)

data class CustomerAmlPostRequest(
    val idCardNumber: String,
    val idCardExpirationDate: String,
    val birthCountry: String,
)

/** Whether the lender accepts the ID document the customer gave in the AML data. */
data class IdDocumentStateResponse(val valid: Boolean)

/** Whether the lender still needs the customer's residential address for AML. */
data class AmlAddressStateResponse(val required: Boolean)
