package com.belnetra.mobile.base.domain.usecase.card

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.CardApplicationRequest
import com.belnetra.mobile.base.data.remote.response.toDomainModel
import com.belnetra.mobile.base.data.remote.service.card.CardApplicationService
import com.belnetra.mobile.base.domain.model.CardApplicationModel
import com.belnetra.mobile.base.domain.model.CardStatusModel
import com.belnetra.mobile.networking.base.ApiError

/**
 * The same service instance is handed to CardCommonUseCase, so the inherited getAvailableColorList
 * queries this service too.
 */
class CardApplicationUseCase(
    private val service: CardApplicationService
) : CardCommonUseCase(service) {
    /**
     * The Right carries the converted application model. Nothing is cached here, so each call
     * reaches the service again.
     */
    suspend fun getCardApplication(): Either<ApiError, CardApplicationModel> {
        return when (val response = service.getCardApplication()) {
            is Either.Right -> Either.Right(response.value.toDomainModel())
            is Either.Left -> Either.Left(response.value)
        }
    }

    /**
     * Post and patch take the same request type and return Unit. The Unit is rewrapped in a new
     * Either with no conversion.
     */
    suspend fun postCardApplication(request: CardApplicationRequest): Either<ApiError, Unit> {
        return when (val response = service.postCardApplication(request)) {
            is Either.Right -> Either.Right(response.value)
            is Either.Left -> Either.Left(response.value)
        }
    }

    suspend fun patchCardApplication(request: CardApplicationRequest): Either<ApiError, Unit> {
        return when (val response = service.patchCardApplication(request)) {
            is Either.Right -> Either.Right(response.value)
            is Either.Left -> Either.Left(response.value)
        }
    }

    /**
     * Reads the application's status endpoint, not the application itself, and converts the
     * response to CardStatusModel.
     */
    suspend fun getCardStatus(): Either<ApiError, CardStatusModel> {
        return when (val response = service.getCardApplicationStatus()) {
            is Either.Right -> Either.Right(response.value.toDomainModel())
            is Either.Left -> Either.Left(response.value)
        }
    }

    /**
     * Returns Unit on success. A failed finalize reaches the caller as the service's ApiError.
     */
    suspend fun postFinalize(): Either<ApiError, Unit> {
        return when (val response = service.postFinalize()) {
            is Either.Right -> Either.Right(response.value)
            is Either.Left -> Either.Left(response.value)
        }
    }
}
