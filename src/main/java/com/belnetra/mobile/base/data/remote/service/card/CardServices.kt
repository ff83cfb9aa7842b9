/*
 * Retrofit interfaces for the card flows: the application, card management, card transactions and
 * card limits. The application and management services inherit the layout lookup from
 * CardServiceCommon. Most calls return Either with ApiError. The agreement draft instead returns a
 * raw Response with its body, so the caller checks success and reads the bytes itself.
 */
package com.belnetra.mobile.base.data.remote.service.card

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.CardApplicationRequest
import com.belnetra.mobile.base.data.remote.request.LimitReservationRequest
import com.belnetra.mobile.base.data.remote.response.CardApplicationResponse
import com.belnetra.mobile.base.data.remote.response.CardApplicationStatusResponse
import com.belnetra.mobile.base.data.remote.response.CardLayoutResponse
import com.belnetra.mobile.base.data.remote.response.CardResponse
import com.belnetra.mobile.base.data.remote.response.CardTransactionResponse
import com.belnetra.mobile.base.data.remote.response.CardTransactionStatusResponse
import com.belnetra.mobile.base.data.remote.response.CostsProjectionResponse
import com.belnetra.mobile.base.data.remote.response.CustomerCardLimitResponse
import com.belnetra.mobile.base.data.remote.response.LimitReservationResponse
import com.belnetra.mobile.base.data.remote.response.OffersResponse
import com.belnetra.mobile.networking.base.ApiError
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A shared parent, so both card services can fetch the available card layouts.
 */
interface CardServiceCommon {
    @GET("card-layouts")
    suspend fun getCardLayoutResponse(): Either<ApiError, CardLayoutResponse>
}

/**
 * Application calls include reading, creating, updating, checking the status and finalizing.
 */
interface CardApplicationService : CardServiceCommon {
    @GET("customers/me/card-application")
    suspend fun getCardApplication(): Either<ApiError, CardApplicationResponse>

    /**
     * Sends the whole application body.
     */
    @POST("customers/me/card-application")
    suspend fun postCardApplication(@Body request: CardApplicationRequest): Either<ApiError, Unit>

    /**
     * Uses the same body type as POST, so a model converted through toRequest keeps its nulls.
     */
    @PATCH("customers/me/card-application")
    suspend fun patchCardApplication(@Body request: CardApplicationRequest): Either<ApiError, Unit>

    /**
     * The returned status must match a CardStatusModel.Status name, or the mapper throws.
     */
    @GET("customers/me/card-application/status")
    suspend fun getCardApplicationStatus(): Either<ApiError, CardApplicationStatusResponse>

    /**
     * Takes no body, and success returns Unit.
     */
    @POST("customers/me/card-application/finalize")
    suspend fun postFinalize(): Either<ApiError, Unit>
}

/**
 * Adds the issued-card lookup to the shared layout call.
 */
interface CardManagementService : CardServiceCommon {
    @GET("customers/me/card")
    suspend fun getCardResponse(): Either<ApiError, CardResponse>
}

/**
 * Reads a pending card payment and its status.
 */
interface CardTransactionService {
    /**
     * Because the defaulted customer comes first, callers must pass transactionId by name to keep
     * "me".
     */
    @GET("customers/{customer}/card-transactions/{transactionId}/status")
    suspend fun getTransactionStatus(
        @Path("customer") customer: String = "me",
        @Path("transactionId") transactionId: String,
    ): Either<ApiError, CardTransactionStatusResponse>

    /**
     * The response amount is in grosze.
     */
    @GET("customers/me/card-transactions/{transactionId}")
    suspend fun getTransaction(@Path("transactionId") transactionId: String): Either<ApiError, CardTransactionResponse>
}

interface CardLimitService {
    /**
     * The merchant goes in the path, the same path that cancelLimit deletes.
     */
    @GET("customers/me/card-limits/{merchant}")
    suspend fun getCustomerCardLimit(@Path("merchant") merchant: String): Either<ApiError, CustomerCardLimitResponse>

    /**
     * The amount is a Long, and the response may include expiresAt.
     */
    @POST("customers/me/card-limits/reservations")
    suspend fun reserveLimit(@Body request: LimitReservationRequest): Either<ApiError, LimitReservationResponse>

    /**
     * The amount is sent as a string query value, not as a number.
     */
    @GET("card-limits/costs-projection")
    suspend fun getCostsProjection(
        @Query("amount") amount: String,
        @Query("merchant") merchant: String,
    ): Either<ApiError, CostsProjectionResponse>

    /**
     * Takes the same amount and merchant parameters as the costs projection.
     */
    @GET("card-limits/offers")
    suspend fun getOffers(
        @Query("amount") amount: String,
        @Query("merchant") merchant: String,
    ): Either<ApiError, OffersResponse>

    /**
     * A raw Response, not an Either: the caller checks isSuccessful, handles a possibly null body,
     * and must close the ResponseBody.
     */
    @GET("customers/me/card-limits/agreement-draft")
    suspend fun getAgreementDraft(): Response<ResponseBody>

    /** The limit reserved last and still running; 404 when there is none. */
    @GET("customers/me/card-limits/reservations/active")
    suspend fun getActiveReservation(): Either<ApiError, LimitReservationResponse>

    /** Renews the running limit's time. */
    @PATCH("customers/me/card-limits/reservations/active")
    suspend fun extendActiveReservation(): Either<ApiError, LimitReservationResponse>

    /**
     * Deletes the limit for one merchant, and success returns Unit.
     */
    @DELETE("customers/me/card-limits/{merchant}")
    suspend fun cancelLimit(@Path("merchant") merchant: String): Either<ApiError, Unit>
}
