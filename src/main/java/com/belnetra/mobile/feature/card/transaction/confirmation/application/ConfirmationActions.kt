/*
 * Gathers the card and customer calls of the confirmation flow behind one object. Each method is a
 * suspend call that passes on the service's Either of ApiError or result unchanged. getMerchantId
 * is the exception: it folds any error into null.
 */
package com.belnetra.mobile.feature.card.transaction.confirmation.application

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.StatusRequest
import com.belnetra.mobile.base.data.remote.response.CardTransactionResponse
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.base.data.remote.service.TransactionSessionService
import com.belnetra.mobile.base.data.remote.service.card.CardLimitService
import com.belnetra.mobile.base.data.remote.service.card.CardTransactionService
import com.belnetra.mobile.base.domain.model.CardTransactionSessionStatus
import com.belnetra.mobile.networking.base.ApiError

/** What the card transaction confirmation asks of the lender. */
class ConfirmationActions(
    private val transactionService: CardTransactionService,
    private val sessionService: TransactionSessionService,
    private val limitService: CardLimitService,
    private val customerService: CustomerService,
) {
    /**
     * Fetches the transaction to show; a failure comes back as the Left ApiError for the caller to
     * fold.
     */
    suspend fun getTransaction(transactionId: String): Either<ApiError, CardTransactionResponse> =
        transactionService.getTransaction(transactionId)

    /** Answers the transaction's session with [status]. */
    suspend fun patchTransaction(transactionId: String, status: CardTransactionSessionStatus): Either<ApiError, Unit> =
        sessionService.patchTransactionSession(transactionId, StatusRequest(status.name))

    /** The shop of the customer's active limit; null when none is active or it cannot be read. */
    suspend fun getMerchantId(): String? = limitService.getActiveReservation().getOrNull()?.merchant

    /**
     * Takes a non-null id, so a null from getMerchantId has to be dealt with before this is
     * called.
     */
    suspend fun cancelLimit(merchantId: String): Either<ApiError, Unit> = limitService.cancelLimit(merchantId)

    /**
     * Only the server call; what to do with the Either result is left to the caller.
     */
    suspend fun postLogout(): Either<ApiError, Unit> = customerService.postLogout()
}
