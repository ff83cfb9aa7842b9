package com.belnetra.mobile.aml.address.presentation

/** The AML address form picks its country with the same model as the registration address form. */
typealias Country = com.belnetra.mobile.feature.registration.presentation.address.Country
