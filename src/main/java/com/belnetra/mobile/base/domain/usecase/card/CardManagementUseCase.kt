/*
 * Adds a single card fetch to the shared color lookup it inherits. Both use the same management
 * service.
 */
package com.belnetra.mobile.base.domain.usecase.card

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.response.toDomainModel
import com.belnetra.mobile.base.data.remote.service.card.CardManagementService
import com.belnetra.mobile.base.domain.model.CardModel
import com.belnetra.mobile.networking.base.ApiError

class CardManagementUseCase(
    private val service: CardManagementService
) : CardCommonUseCase(service) {
    suspend fun getCard(): Either<ApiError, CardModel> {
        return when (val response = service.getCardResponse()) {
            is Either.Right -> Either.Right(response.value.toDomainModel())
            is Either.Left -> Either.Left(response.value)
        }
    }
}
