package com.belnetra.mobile.base.domain.usecase.customer.verification

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.CustomerVerificationRequest
import com.belnetra.mobile.base.data.remote.request.IdentityCardVerificationRequest
import com.belnetra.mobile.base.data.remote.response.CustomerVerificationResponse
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.networking.base.ApiError

class CustomerVerificationUseCase(
    private val service: CustomerService,
) {
    /** Whether the identity card number and expiry date are valid; null when the API cannot tell. */
    suspend fun postIdentityCardVerification(idNumber: String, isoDate: String): Either<ApiError, Boolean?> =
        service.postIdentityCardVerification(IdentityCardVerificationRequest(idNumber, isoDate)).map { it.valid }

    /** Starts a transfer verification; the answer holds the bank transfer page to open. */
    suspend fun postCustomerVerification(
        entryPoint: CustomerVerificationRequest.VerificationEntryPoint,
    ): Either<ApiError, CustomerVerificationResponse> =
        service.postCustomerVerification(CustomerVerificationRequest(entryPoint.name))
}
