package com.belnetra.mobile.feature.registration.data.remote.response

data class EmailPhoneResponse(val uuid: String)

/** The state of a registration; the e-mail is verified once the link sent to it was followed. */
data class GetRegistrationResponse(val emailVerified: Boolean)

/** The code that the customer-token grant takes in place of the SMS code. */
data class AppPassResponse(val confirmationCode: String)
