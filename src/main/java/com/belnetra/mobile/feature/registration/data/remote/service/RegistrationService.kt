/*
 * Declares the Retrofit endpoints of a registration that is still in progress, relative to the
 * Retrofit base URL. The POST to registrations creates the registration and returns its uuid, and
 * each other call puts that uuid into its path; failures come back as the Left side of Either.
 */
package com.belnetra.mobile.feature.registration.data.remote.service

import arrow.core.Either
import com.belnetra.mobile.feature.registration.data.remote.request.AppPassRequest
import com.belnetra.mobile.feature.registration.data.remote.request.EmailPhoneRequest
import com.belnetra.mobile.feature.registration.data.remote.response.AppPassResponse
import com.belnetra.mobile.feature.registration.data.remote.response.EmailPhoneResponse
import com.belnetra.mobile.feature.registration.data.remote.response.GetRegistrationResponse
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.customer.model.AmlAddressDataRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The steps of a registration before the customer has tokens; the uuid names the registration. */
interface RegistrationService {
    /**
     * The body carries the e-mail, the phone and the ticked consent slugs; no uuid exists yet, so
     * this is the only call whose path has none.
     */
    @POST("registrations")
    suspend fun postEmailPhone(@Body request: EmailPhoneRequest): Either<ApiError, EmailPhoneResponse>

    @GET("registrations/{uuid}")
    suspend fun getRegistration(@Path("uuid") uuid: String): Either<ApiError, GetRegistrationResponse>

    @POST("registrations/{uuid}/app-pass")
    suspend fun postAppPass(@Path("uuid") uuid: String, @Body request: AppPassRequest): Either<ApiError, AppPassResponse>

    /**
     * The body is the AML address request, and a success has no body to read, so it maps to Unit.
     */
    @POST("registrations/{uuid}/address")
    suspend fun postAddress(@Path("uuid") uuid: String, @Body request: AmlAddressDataRequest): Either<ApiError, Unit>
}
