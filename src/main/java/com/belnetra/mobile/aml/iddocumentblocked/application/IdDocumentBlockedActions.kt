package com.belnetra.mobile.aml.iddocumentblocked.application

import arrow.core.Either
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.customer.AmlService
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

class IdDocumentBlockedActions(private val amlService: AmlService) {

    /** Right(true) when the lender now accepts the customer's ID document, Right(false) while it is blocked. */
    suspend fun checkIdDocumentValid(): Either<ApiError, Boolean> = amlService.getIdDocumentState().map { it.valid }
}

val applicationModule = module {
    factoryOf(::IdDocumentBlockedActions)
}
