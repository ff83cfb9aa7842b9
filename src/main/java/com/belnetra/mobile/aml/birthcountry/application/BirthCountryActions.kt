/*
 * Sends identity-card data and the birth country to the AML service, returning either an ApiError
 * or Unit.
 */
package com.belnetra.mobile.aml.birthcountry.application

import arrow.core.Either
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.customer.AmlService
import com.belnetra.mobile.networking.customer.model.CustomerAmlPostRequest
import java.util.Locale

class BirthCountryActions(private val amlService: AmlService) {
    /**
     * Only the locale's region code is sent, uppercased, so a pl_PL locale is sent as PL and its
     * language is dropped.
     */
    suspend fun postAmlData(
        idCardNumber: String,
        idCardExpirationDate: String,
        birthCountry: Locale
    ): Either<ApiError, Unit> =
        amlService.postAmlData(
            requestBody = CustomerAmlPostRequest(
                idCardNumber,
                idCardExpirationDate,
                birthCountry.country.uppercase()
            )
        )
}
