/*
 * Wraps a card-limit service and a consent use case so a screen can load a merchant's card limit,
 * price and list offers for other amounts, reserve a chosen amount, and open the agreement draft.
 * Each network call returns Either, and an ApiError is passed on as Left without change. PN1
 * products get a second call that adds a filtered consent list to the limit. Reservation first
 * records the limit's required consents as agreed, and a consent failure stops it before the
 * reservation request is sent.
 */
package com.belnetra.mobile.feature.card.limit.application

import android.content.Context
import android.net.Uri
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.belnetra.mobile.base.common.ext.getUriForFile
import com.belnetra.mobile.base.common.ext.saveFileInCache
import com.belnetra.mobile.base.data.remote.request.LimitReservationRequest
import com.belnetra.mobile.base.data.remote.response.CustomerCardLimitResponse
import com.belnetra.mobile.base.data.remote.service.card.CardLimitService
import com.belnetra.mobile.base.domain.usecase.ConsentFilterName
import com.belnetra.mobile.base.domain.usecase.GetConsentListUseCase
import com.belnetra.mobile.feature.card.limit.application.model.CardTransactionCostProjection
import com.belnetra.mobile.feature.card.limit.application.model.CustomerCardLimit
import com.belnetra.mobile.feature.card.limit.application.model.StyledConsent
import com.belnetra.mobile.feature.card.limit.application.model.toModel
import com.belnetra.mobile.feature.card.limit.presentation.define.model.Limit
import com.belnetra.mobile.feature.card.limit.presentation.define.model.Offer
import com.belnetra.mobile.feature.card.limit.presentation.define.model.toModel
import com.belnetra.mobile.networking.base.ApiError

class DefineLimitActions(
    private val context: Context,
    private val service: CardLimitService,
    private val consentListUseCase: GetConsentListUseCase,
) {
    companion object {
        private const val CORE_AGREEMENT_FILE_NAME = "projekt_umowy.pdf"
    }

    suspend fun getLimitForMerchant(merchantId: String): Either<ApiError, CustomerCardLimit> =
        when (val response = service.getCustomerCardLimit(merchant = merchantId)) {
            is Either.Right -> {
                // Only PN1 products need the consent lookup; all other product types map straight
                // to the model with one call.
                if (response.value.productType != CustomerCardLimitResponse.CardProductType.PN1) {
                    response.value.toModel().right()
                } else {
                    getConsentsForPN1(response.value)
                }
            }
            is Either.Left -> {
                response.value.left()
            }
        }

    suspend fun reserveLimit(limit: Limit, merchantId: String): Either<ApiError, Unit> {
        val consentsResponse = sendRequiredConsentList(limit.requiredConsentList)

        // Consents sent before a later failure may already be stored, yet no reservation request
        // is made.
        if (consentsResponse != null) return Either.Left(consentsResponse)

        return reserveLimitFor(limit, merchantId)
    }

    private suspend fun reserveLimitFor(limit: Limit, merchantId: String): Either<ApiError, Unit> {
        val request = LimitReservationRequest(
            amount = limit.current,
            merchant = merchantId,
        )

        // The reservation response body is dropped; callers only learn success or the ApiError.
        return service.reserveLimit(request = request).map {
            Unit
        }
    }

    suspend fun getCostsProjection(amount: Long, merchantId: String): Either<ApiError, CardTransactionCostProjection>  {
        // The amount goes out as its decimal text, so 1500 is sent as "1500"; the same holds for
        // getOffers.
        return service.getCostsProjection(amount = amount.toString(), merchant = merchantId).map {
            it.toModel()
        }
    }

    suspend fun getOffers(amount: Long, merchantId: String): Either<ApiError, List<Offer>> {
        return service.getOffers(amount = amount.toString(), merchant = merchantId).map {
            it.toModel()
        }
    }

    private suspend fun getConsentsForPN1(limit: CustomerCardLimitResponse): Either<ApiError, CustomerCardLimit> {
        val consents = consentListUseCase.getForGroups(ConsentFilterName.PNX_CARD_LIMIT_ACTIVATION)

        return when (consents) {
            is Either.Right -> limit.toModel(
                consents.value
                    .filter { it.slug == "transaction_pn1_karta" }
            ).right()
            is Either.Left -> consents.value.left()
        }
    }

    // Sends every consent as agreed; the last failure, if any, is returned.
    private suspend fun sendRequiredConsentList(consentList: List<StyledConsent>): ApiError? {
        var error: ApiError? = null

        consentList.forEach { consent ->
            val model = consent.consent.copy(isChecked = true)

            val putResult = consentListUseCase.putCustomerConsent(model)

            // The loop keeps going after a failure, so every consent is attempted.
            if (putResult is Either.Left) error = putResult.value
        }

        return error
    }

    suspend fun getAgreementDraft(): Uri? =
        service.getAgreementDraft().body()?.byteStream()?.let {
            val file = context.saveFileInCache(it, CORE_AGREEMENT_FILE_NAME)

            context.getUriForFile(file)
        }
}
