/*
 * Checks the status of one card transaction by its id. It stands alone rather than extending the
 * common card use case.
 */
package com.belnetra.mobile.base.domain.usecase.card

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.response.toModel
import com.belnetra.mobile.base.data.remote.service.card.CardTransactionService
import com.belnetra.mobile.base.domain.model.CardTransactionStatus
import com.belnetra.mobile.networking.base.ApiError

class CardTransactionUseCase(
    private val service: CardTransactionService
) {
    /**
     * Only the response's status is kept, turned into CardTransactionStatus with toModel. The rest
     * of the response is not returned, and failures pass through as ApiError.
     */
    suspend fun getCardTransactionStatus(
        transactionId: String
    ): Either<ApiError, CardTransactionStatus> {
        // The service's first parameter keeps its default; the id goes to the second one.
        return when (val response = service.getTransactionStatus(transactionId = transactionId)) {
            is Either.Right -> Either.Right(response.value.status.toModel())
            is Either.Left -> Either.Left(response.value)
        }
    }
}
