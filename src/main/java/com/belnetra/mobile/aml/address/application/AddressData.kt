/*
 * Holds the address fields entered by the user; only flat may be null.
 */
package com.belnetra.mobile.aml.address.application

data class AddressData(
    val street: String,
    val building: String,
    val flat: String?,
    val zip: String,
    val city: String
)
