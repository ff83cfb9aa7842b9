/*
 * Passes the customer's politically exposed person answers to the customer service. It reads the
 * current state, sends the yes or no statement, and sends the verification request, returning each
 * of the service's Either results unchanged.
 */
package com.belnetra.mobile.base.domain.usecase.customer.pep

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.PepStatementRequest
import com.belnetra.mobile.base.data.remote.request.PepVerificationRequest
import com.belnetra.mobile.base.data.remote.response.PepStateResponse
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.networking.base.ApiError

/** The customer's statement of being a politically exposed person. */
class CustomerPepUseCase(
    private val service: CustomerService,
) {
    suspend fun getPepVerificationState(): Either<ApiError, PepStateResponse> = service.getPepState()

    /**
     * Only the flag is wrapped into a PepStatementRequest.
     */
    suspend fun postPepStatement(isPep: Boolean): Either<ApiError, Unit> = service.postPepStatement(PepStatementRequest(isPep))

    suspend fun postPepVerification(request: PepVerificationRequest): Either<ApiError, Unit> = service.postPepVerification(request)
}
