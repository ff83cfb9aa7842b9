/*
 * Declares the customer's AML calls under customers/me/aml. Two POSTs send address and ID-document
 * data and are declared with Unit, so an empty 2xx counts as success. Two GETs read whether an
 * address is still required and whether the ID document is valid.
 */
package com.belnetra.mobile.networking.customer

import arrow.core.Either
import com.belnetra.mobile.networking.base.ApiError
import com.belnetra.mobile.networking.customer.model.AmlAddressDataRequest
import com.belnetra.mobile.networking.customer.model.AmlAddressStateResponse
import com.belnetra.mobile.networking.customer.model.CustomerAmlPostRequest
import com.belnetra.mobile.networking.customer.model.IdDocumentStateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AmlService {
    @POST("customers/me/aml/address")
    suspend fun postAmlAddressData(@Body request: AmlAddressDataRequest): Either<ApiError, Unit>

    @GET("customers/me/aml/address")
    suspend fun getAmlAddressState(): Either<ApiError, AmlAddressStateResponse>

    @POST("customers/me/aml")
    suspend fun postAmlData(@Body requestBody: CustomerAmlPostRequest): Either<ApiError, Unit>

    @GET("customers/me/aml/id-document")
    suspend fun getIdDocumentState(): Either<ApiError, IdDocumentStateResponse>
}
