/*
 * Thin domain wrappers over RegistrationService, one per endpoint, each forwarding its arguments
 * and returning the service's Either unchanged, so callers fold the success or the ApiError
 * themselves. Only the address case reshapes its input before sending it.
 */
package com.belnetra.mobile.feature.registration.domain.usecase

import arrow.core.Either
import com.belnetra.mobile.aml.address.application.AddressData
import com.belnetra.mobile.feature.registration.data.remote.request.AppPassRequest
import com.belnetra.mobile.feature.registration.data.remote.request.EmailPhoneRequest
import com.belnetra.mobile.feature.registration.data.remote.response.AppPassResponse
import com.belnetra.mobile.feature.registration.data.remote.response.EmailPhoneResponse
import com.belnetra.mobile.feature.registration.data.remote.response.GetRegistrationResponse
import com.belnetra.mobile.feature.registration.data.remote.service.RegistrationService
import com.belnetra.mobile.feature.registration.presentation.address.Country
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.customer.model.AmlAddressDataRequest

class SendEmailPhoneUseCase(private val service: RegistrationService) {
    /**
     * There is no mapping or retry: the result, success or error, is exactly what the service
     * returned.
     */
    suspend fun execute(request: EmailPhoneRequest): Either<ApiError, EmailPhoneResponse> = service.postEmailPhone(request)
}

class GetRegistrationUseCase(private val service: RegistrationService) {
    /**
     * Takes the uuid that SendEmailPhoneUseCase received when the registration was created.
     */
    suspend fun execute(uuid: String): Either<ApiError, GetRegistrationResponse> = service.getRegistration(uuid)
}

class SendAppPassUseCase(private val service: RegistrationService) {
    suspend fun execute(uuid: String, request: AppPassRequest): Either<ApiError, AppPassResponse> =
        service.postAppPass(uuid, request)
}

/** Sends the home address; the country goes as its ISO code, as the AML address does. */
class SendAddressUseCase(private val service: RegistrationService) {
    /**
     * The AddressData fields go into AmlAddressDataRequest by position (street, building, flat,
     * zip, city, country), so reordering either side swaps values without a compile error; the
     * country is the locale's country uppercased, so a locale country of "de" is sent as "DE".
     */
    suspend fun execute(uuid: String, address: AddressData, country: Country): Either<ApiError, Unit> =
        service.postAddress(
            uuid,
            AmlAddressDataRequest(address.street, address.building, address.flat, address.zip, address.city, country.locale.country.uppercase()),
        )
}
