package com.belnetra.mobile.feature.registration.presentation.address.texttransformation

/** Both address forms show the postal code as XX-XXX with the same transformation. */
typealias PostalCodeTextTransformation = com.belnetra.mobile.aml.address.presentation.texttransformation.PostalCodeTextTransformation
