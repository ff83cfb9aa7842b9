/*
 * Retrofit interfaces for consents, devices, notifications, discount and referral codes,
 * transaction sessions, merchants and customer calls. Every method suspends and declares ApiError
 * on the Left side of an Either, so callers fold results instead of catching. Paths are relative
 * and resolve against the base URL of the Retrofit instance that builds these interfaces.
 */
package com.belnetra.mobile.base.data.remote.service

import arrow.core.Either
import com.belnetra.mobile.app.pin.lock.application.UserActions
import com.belnetra.mobile.base.data.remote.request.CustomerConsentRequest
import com.belnetra.mobile.base.data.remote.request.CustomerVerificationRequest
import com.belnetra.mobile.base.data.remote.request.DeviceRequest
import com.belnetra.mobile.base.data.remote.request.DiscountCodeRequest
import com.belnetra.mobile.base.data.remote.request.IdentityCardVerificationRequest
import com.belnetra.mobile.base.data.remote.request.PepStatementRequest
import com.belnetra.mobile.base.data.remote.request.PepVerificationRequest
import com.belnetra.mobile.base.data.remote.request.ReferralCodeRequest
import com.belnetra.mobile.base.data.remote.request.StatusRequest
import com.belnetra.mobile.base.data.remote.response.ConsentResponse
import com.belnetra.mobile.base.data.remote.response.CountResponse
import com.belnetra.mobile.base.data.remote.response.CustomerConsentResponse
import com.belnetra.mobile.base.data.remote.response.CustomerVerificationResponse
import com.belnetra.mobile.base.data.remote.response.DiscountCodeResponse
import com.belnetra.mobile.base.data.remote.response.GeneralResponse
import com.belnetra.mobile.base.data.remote.response.IdentityCardVerificationResponse
import com.belnetra.mobile.base.data.remote.response.MerchantResponse
import com.belnetra.mobile.base.data.remote.response.PageResponse
import com.belnetra.mobile.base.data.remote.response.PepStateResponse
import com.belnetra.mobile.base.data.remote.response.ReferralCodeResponse
import com.belnetra.mobile.base.data.remote.response.TransactionSessionDto
import com.belnetra.mobile.networking.base.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Returns the consent definitions of the groups named in the query.
 */
interface ConsentService {
    /** [groups] is a comma-separated list of consent group names. */
    @GET("consents")
    suspend fun getConsents(@Query("groups") groups: String): Either<ApiError, List<ConsentResponse>>

    /**
     * Takes the same comma-separated groups as getConsents.
     */
    @GET("customers/me/consents/missing")
    suspend fun getMissingConsents(@Query("groups") groups: String): Either<ApiError, List<ConsentResponse>>

    /**
     * Returns the customer's answers, each with a consent slug and version.
     */
    @GET("customers/me/consents")
    suspend fun getCustomerConsents(): Either<ApiError, List<CustomerConsentResponse>>

    /**
     * Sends one consent per call, and GetConsentListUseCase fills it from the slug and isChecked.
     */
    @PUT("customers/me/consents")
    suspend fun putCustomerConsent(@Body request: CustomerConsentRequest): Either<ApiError, Unit>
}

/**
 * Device registration calls, where the firebaseToken of DeviceRequest may be null.
 */
interface DevicesService {
    @POST("customers/me/devices")
    suspend fun postDevice(@Body request: DeviceRequest): Either<ApiError, Unit>

    /**
     * The deviceId is sent in the path and again inside the body.
     */
    @PATCH("customers/me/devices/{deviceId}")
    suspend fun patchDevice(@Path("deviceId") deviceId: String, @Body request: DeviceRequest): Either<ApiError, Unit>
}

interface NotificationsService {
    /**
     * Returns only a number, wrapped in CountResponse.
     */
    @GET("customers/me/notifications/count")
    suspend fun getNotificationCount(): Either<ApiError, CountResponse>

    /**
     * The new status is a free string in StatusRequest, and the answer is a GeneralResponse.
     */
    @PATCH("customers/me/notifications/{id}")
    suspend fun patchNotification(@Path("id") id: String, @Body request: StatusRequest): Either<ApiError, GeneralResponse>
}

interface DiscountCodeService {
    /**
     * Takes page and limit and returns PageResponse, the shape that ApiPagingSource loads.
     */
    @GET("customers/me/discount-codes")
    suspend fun getDiscountCodes(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Either<ApiError, PageResponse<DiscountCodeResponse>>

    /**
     * The code is placed in the path, so Retrofit URL-encodes it.
     */
    @GET("customers/me/discount-codes/{code}")
    suspend fun getDiscountCode(@Path("code") code: String): Either<ApiError, DiscountCodeResponse>

    /**
     * source may be null, and success carries no body.
     */
    @POST("customers/me/discount-codes")
    suspend fun postDiscountCode(@Body request: DiscountCodeRequest): Either<ApiError, Unit>
}

interface ReferralService {
    /**
     * Returns the customer's own referral code.
     */
    @GET("customers/me/referral-code")
    suspend fun getReferralCode(): Either<ApiError, ReferralCodeResponse>

    /**
     * Submits a referral code entered by the customer.
     */
    @POST("customers/me/referrals")
    suspend fun postReferralCode(@Body request: ReferralCodeRequest): Either<ApiError, Unit>
}

interface TransactionSessionService {
    /**
     * Returns a TransactionSessionDto that the mapper turns into TransactionSessionResponse.
     */
    @GET("customers/me/transaction-sessions/{id}")
    suspend fun getTransactionSession(@Path("id") id: String): Either<ApiError, TransactionSessionDto>

    /**
     * Sets the session's status through the same StatusRequest used for notifications.
     */
    @PATCH("customers/me/transaction-sessions/{id}")
    suspend fun patchTransactionSession(@Path("id") id: String, @Body request: StatusRequest): Either<ApiError, Unit>
}

interface MerchantService {
    /**
     * Retrofit leaves out a null query parameter, so a null query sends no search term.
     */
    @GET("merchants")
    suspend fun getMerchants(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String?,
    ): Either<ApiError, PageResponse<MerchantResponse>>
}

interface CustomerService {
    /**
     * Deserializes directly into UserActions, with no response class in between.
     */
    @GET("customers/me/actions")
    suspend fun getUserActions(): Either<ApiError, UserActions>

    /**
     * Returns whether the customer is marked as a politically exposed person.
     */
    @GET("customers/me/pep")
    suspend fun getPepState(): Either<ApiError, PepStateResponse>

    /**
     * Sends the customer's yes or no PEP statement.
     */
    @POST("customers/me/pep")
    suspend fun postPepStatement(@Body request: PepStatementRequest): Either<ApiError, Unit>

    /**
     * Sends the asset and funds sources described in PepVerificationRequest.
     */
    @POST("customers/me/pep/verification")
    suspend fun postPepVerification(@Body request: PepVerificationRequest): Either<ApiError, Unit>

    /**
     * The response's valid field may be null.
     */
    @POST("customers/me/identity-card-verifications")
    suspend fun postIdentityCardVerification(
        @Body request: IdentityCardVerificationRequest,
    ): Either<ApiError, IdentityCardVerificationResponse>

    /**
     * The entryPoint string is sent, and a URL is returned.
     */
    @POST("customers/me/verifications")
    suspend fun postCustomerVerification(@Body request: CustomerVerificationRequest): Either<ApiError, CustomerVerificationResponse>

    /** Ends the customer's session at the lender: their tokens stop working. */
    @POST("customers/me/logout")
    suspend fun postLogout(): Either<ApiError, Unit>
}
