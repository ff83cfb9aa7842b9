/*
 * Sends the user's address and chosen country to the AML service, passing any ApiError through
 * unchanged and reducing success to Unit.
 */
package com.belnetra.mobile.aml.address.application

import arrow.core.Either
import com.belnetra.mobile.aml.address.presentation.Country
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.customer.AmlService
import com.belnetra.mobile.networking.customer.model.AmlAddressDataRequest

class AddressActions(
    private val amlService: AmlService
) {
    suspend fun postAddressData(
        addressData: AddressData,
        country: Country
    ): Either<ApiError, Unit> = amlService.postAmlAddressData(
        request = AmlAddressDataRequest(
            addressData.street,
            addressData.building,
            addressData.flat,
            addressData.zip,
            addressData.city,
            country.locale.country.uppercase()
        )
    ).fold(
        ifLeft = { Either.Left(it) },
        ifRight = { Either.Right(Unit) }
    )
}
