/*
 * Holds the color-list lookup shared by the card use cases that extend it. One service call
 * returns layout items, and each item becomes a CardColorModel.
 */
package com.belnetra.mobile.base.domain.usecase.card

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.response.toDomainModel
import com.belnetra.mobile.base.data.remote.service.card.CardServiceCommon
import com.belnetra.mobile.base.domain.model.CardColorModel
import com.belnetra.mobile.networking.base.ApiError

open class CardCommonUseCase(
    private val service: CardServiceCommon
) {
    /**
     * Items are mapped in order, and an empty items list gives an empty list on the Right.
     */
    suspend fun getAvailableColorList(): Either<ApiError, List<CardColorModel>> {
        return when (val response = service.getCardLayoutResponse()) {
            is Either.Right -> Either.Right(response.value.items.map { it.toDomainModel() })
            is Either.Left -> Either.Left(response.value)
        }
    }
}
