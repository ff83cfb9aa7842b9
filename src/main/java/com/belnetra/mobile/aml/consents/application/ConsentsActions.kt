/*
 * Wraps the two calls the consents step makes: sending the PEP statement through the use case, and
 * asking the AML service whether an address is still needed.
 */
package com.belnetra.mobile.aml.consents.application

import arrow.core.Either
import com.belnetra.mobile.base.domain.usecase.customer.pep.CustomerPepUseCase
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.customer.AmlService

class ConsentsActions(
    private val pepUseCase: CustomerPepUseCase,
    private val amlService: AmlService,
) {
    /**
     * Returns the use case's result unchanged, which is Left on an API error.
     */
    suspend fun postPepStatement(isPep: Boolean): Either<ApiError, Unit> = pepUseCase.postPepStatement(isPep)

    /** Right(true) when the lender still needs the customer's residential address for AML. */
    suspend fun getAddressRequired(): Either<ApiError, Boolean> = amlService.getAmlAddressState().map { it.required }
}
