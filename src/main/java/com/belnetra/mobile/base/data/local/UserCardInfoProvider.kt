/*
 * Exposes the user's card and card application as flows of snapshots that pair an optional
 * ApiError with data, plus a one-shot ownership check.
 */
package com.belnetra.mobile.base.data.local

import arrow.core.Either
import com.belnetra.mobile.base.domain.model.CardApplicationWithConsents
import com.belnetra.mobile.base.domain.model.CardModel
import com.belnetra.mobile.base.domain.model.CardStatusModel
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.flow.Flow

interface UserCardInfoProvider {
    fun getCard(): Flow<CustomerCardInfo>
    fun getCardApplicationInfo(): Flow<CardApplicationInfo>

    /**
     * Single suspend result: Left ApiError on failure, Right Boolean otherwise.
     */
    suspend fun hasCard(): Either<ApiError, Boolean>

    /**
     * Defaults describe no application: no error, not created, NotStarted, none attached.
     */
    data class CardApplicationInfo(
            val error: ApiError? = null,
            val created: Boolean = false,
            val status: CardStatusModel.Status = CardStatusModel.Status.NotStarted,
            val cardApplication: CardApplicationWithConsents? = null,
    )

    /**
     * Defaults hold no error and CardVisual.None.
     */
    data class CustomerCardInfo(
            val error: ApiError? = null,
            val visualUrl: String = "",
            val visual: CardModel.CardVisual = CardModel.CardVisual.None,
    )
}
