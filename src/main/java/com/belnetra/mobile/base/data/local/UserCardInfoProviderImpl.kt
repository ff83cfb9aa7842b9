/*
 * Combines the card application, consent and card management use cases into the card state shown
 * to the customer. getCardApplicationInfo first fetches the card status, then either emits a
 * result straight away or also loads the application along with a flag for missing card consents.
 * It emits at most one CardApplicationInfo per collection, holding either an error or data.
 * getCard pairs the customer's card with the list of available colours to resolve an image URL for
 * it.
 */
package com.belnetra.mobile.base.data.local

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.left
import arrow.core.right
import com.belnetra.mobile.base.domain.model.CardApplicationWithConsents
import com.belnetra.mobile.base.domain.model.CardColorModel
import com.belnetra.mobile.base.domain.model.CardStatusModel
import com.belnetra.mobile.base.domain.model.CardModel
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.base.domain.usecase.card.CardApplicationUseCase
import com.belnetra.mobile.base.domain.usecase.card.CardManagementUseCase
import com.belnetra.mobile.base.data.local.UserCardInfoProvider.CardApplicationInfo
import com.belnetra.mobile.base.data.local.UserCardInfoProvider.CustomerCardInfo
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no state besides the three use cases, so each call, and each collection of a returned
 * flow, repeats the use-case calls.
 */
class UserCardInfoProviderImpl(
    private val cardApplicationUseCase: CardApplicationUseCase,
    private val consentListUseCase: GetConsentListUseCase,
    private val cardManagementUseCase: CardManagementUseCase
) : UserCardInfoProvider {

    /**
     * The consent check always runs before the application fetch, whatever that fetch returns. The
     * status is passed through unchanged so the result carries the status that chose this branch.
     */
    private suspend fun getCardApplication(status: CardStatusModel?): Either<ApiError, CardApplicationWithConsents> {
        val cardFilters = arrayOf(ConsentFilterName.MOBILE_CARD)
        // A failed consent lookup counts as no missing consents
        val missingConsents = consentListUseCase.getMissingConsents(*cardFilters)
            .getOrElse { emptyList() }
            .isNotEmpty()
        
        // A Left from the application fetch is returned as is and drops the consent flag. For
        // example, one missing MOBILE_CARD consent plus a successful fetch gives an application
        // with missingConsents = true.
        return cardApplicationUseCase.getCardApplication().map {
            CardApplicationWithConsents(it, missingConsents, status)
        }
    }
    
    /**
     * Right(false) when the lender has no card for the customer (404); any other getCard error,
     * such as a network failure, is returned as Left.
     */
    override suspend fun hasCard(): Either<ApiError, Boolean> {
        return cardManagementUseCase.getCard().fold(
            ifLeft = { if (it is ApiError.HttpError && it.code == 404) false.right() else it.left() },
            ifRight = { true.right() }
        )
    }
    
    override fun getCardApplicationInfo(): Flow<CardApplicationInfo> = flow {
        val status = cardApplicationUseCase
            .getCardStatus()
            .getOrElse { error ->
                // If no card status -> Unable to fetch anything -> Exit state
                emit(CardApplicationInfo(error))
                // return@flow ends the whole flow right after the error is emitted, so the status
                // switch below never runs.
                return@flow
            }
        
        // The second argument marks the application as finished, and only the Finished branch sets
        // it to true. Statuses not listed here fall into the empty else, and the flow completes
        // without emitting anything.
        when (status.status) {
            CardStatusModel.Status.NotStarted -> {
                // Has no application at all -> Nothing to do + No data
                emit(
                    CardApplicationInfo(
                        null,
                        false,
                        status.status,
                        null
                    )
                )
            }
            // Only these statuses trigger the second network call for the application and
            // consents. An error from that call is emitted on its own, without the status.
            CardStatusModel.Status.Started,
            CardStatusModel.Status.RequireVerificationTransfer,
            CardStatusModel.Status.VerificationTransferInProgress,
            CardStatusModel.Status.VerificationTransferFailure,
            CardStatusModel.Status.RequireBokContact,
            CardStatusModel.Status.RequireCustomerPepContact,
            CardStatusModel.Status.Ready,
            CardStatusModel.Status.Failure -> {
                // All those status must have consents/card data
                getCardApplication(status).fold(
                    ifLeft = { error ->
                        emit(
                            CardApplicationInfo(
                                error
                            )
                        )
                    },
                    ifRight = { app ->
                        emit(
                            CardApplicationInfo(
                                null,
                                false,
                                status.status,
                                app
                            )
                        )
                    }
                )
            }
            // Finished skips the application and consent calls entirely.
            CardStatusModel.Status.Finished ->
                // Finished -> No data
                emit(
                    CardApplicationInfo(
                        null,
                        true,
                        status.status
                    )
                )
            else -> {
            }
        }
    }
    
    /**
     * Both use cases are called before zip combines them. If either fails, zip yields the first
     * Left, checking the colour list first, and mapLeft emits it as an error-only
     * CustomerCardInfo. Either way, exactly one item is emitted.
     */
    override fun getCard(): Flow<CustomerCardInfo> = flow {
        cardManagementUseCase
            .getAvailableColorList()
            .zip(cardManagementUseCase.getCard()) { cardColorList: List<CardColorModel>, cardModel: CardModel ->
                val visual = cardModel.visual.backendVisual
                // Matching is by exact name. A card with no backend visual compares each name
                // against null.
                val matchedVisual = cardColorList.firstOrNull {
                    it.name == visual?.name
                }
                // No match gives an empty URL rather than null, so the card is still emitted. For
                // example, a visual whose name is absent from the list yields imageUrl "" with the
                // visual kept.
                val imageUrl = matchedVisual?.url.orEmpty()
                emit(
                    CustomerCardInfo(
                        null,
                        imageUrl,
                        cardModel.visual
                    )
                )
            }.mapLeft { error ->
                emit(
                    CustomerCardInfo(
                        error
                    )
                )
            }
    }
}
