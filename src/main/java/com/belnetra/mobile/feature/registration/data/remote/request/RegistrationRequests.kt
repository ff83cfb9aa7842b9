package com.belnetra.mobile.feature.registration.data.remote.request

import com.google.gson.annotations.SerializedName

/** Starts a registration; [consents] are the slugs of the consents the user ticked. */
data class EmailPhoneRequest(
    val email: String,
    val phone: String,
    val consents: List<String>,
)

data class AppPassRequest(
    @SerializedName("password") val pass: String,
)
