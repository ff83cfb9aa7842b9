/*
 * Declares the dashboard's Retrofit endpoints, with paths relative to the base URL of the Retrofit
 * that creates them. Each is a suspend function that returns Either, so a failure arrives as an
 * ApiError value, which the use cases pass on unchanged.
 */
package com.belnetra.mobile.feature.dashboard.data.remote.service

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.response.PageResponse
import com.belnetra.mobile.base.domain.model.CustomerLimitModel
import com.belnetra.mobile.base.domain.model.ShopFilterModel
import com.belnetra.mobile.base.domain.model.ShopItemModel
import com.belnetra.mobile.feature.dashboard.data.remote.request.CustomerSettingsRequest
import com.belnetra.mobile.feature.dashboard.data.remote.request.PaymentDiscountCodeRequest
import com.belnetra.mobile.feature.dashboard.data.remote.response.BarcodeResponse
import com.belnetra.mobile.feature.dashboard.data.remote.response.CustomerSettingsResponse
import com.belnetra.mobile.feature.dashboard.data.remote.response.ShopCountResponse
import com.belnetra.mobile.feature.dashboard.domain.model.CustomerLimitIncreaseSuggestions
import com.belnetra.mobile.feature.dashboard.domain.model.CustomerModel
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionModel
import com.belnetra.mobile.networking.base.ApiError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The customer's profile, limit, limit-increase hint, and notification setting, which can be read
 * and written.
 */
interface CustomersService {
    @GET("customers/me")
    suspend fun getCustomer(): Either<ApiError, CustomerModel>

    @GET("customers/me/limit")
    suspend fun getLimit(): Either<ApiError, CustomerLimitModel>

    @GET("customers/me/limit/increase-suggestions")
    suspend fun getLimitIncreaseSuggestions(): Either<ApiError, CustomerLimitIncreaseSuggestions>

    @GET("customers/me/settings")
    suspend fun getSettings(): Either<ApiError, CustomerSettingsResponse>

    /**
     * Sends the method name in the body; the answer carries no content, hence Unit.
     */
    @PATCH("customers/me/settings")
    suspend fun patchSettings(@Body request: CustomerSettingsRequest): Either<ApiError, Unit>
}

/**
 * Shop listing, counting and categories, plus the customer's barcode for one merchant; page and
 * limit come from the paging source.
 */
interface ShopsService {
    /** [type] null lists shops of every type; [promoted] true only the promoted ones. */
    @GET("shops")
    suspend fun getShops(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String?,
        @Query("promoted") promoted: Boolean,
        @Query("category") category: String?,
        @Query("query") query: String?,
        @Query("orderBy") orderBy: String?,
        @Query("dir") dir: String?,
    ): Either<ApiError, PageResponse<ShopItemModel>>

    /**
     * Takes the same type, category and query filters as getShops, without paging, promotion or
     * ordering; Retrofit leaves a null filter out of the URL.
     */
    @GET("shops/count")
    suspend fun getShopCount(
        @Query("type") type: String?,
        @Query("category") category: String?,
        @Query("query") query: String?,
    ): Either<ApiError, ShopCountResponse>

    /**
     * The categories offered as shop filters.
     */
    @GET("shops/categories")
    suspend fun getShopCategories(): Either<ApiError, List<ShopFilterModel>>

    /** The customer's barcode to show at the till of a stationary shop. */
    @GET("customers/me/shops/{merchantId}/barcode")
    suspend fun getBarcode(@Path("merchantId") merchantId: String): Either<ApiError, BarcodeResponse>
}

/**
 * The customer's paid-later purchases, as a whole list or one by id, and payment with a discount
 * code.
 */
interface TransactionsService {
    /**
     * Not paged: the whole list comes in one response.
     */
    @GET("customers/me/transactions")
    suspend fun getTransactions(): Either<ApiError, List<TransactionModel>>

    @GET("customers/me/transactions/{id}")
    suspend fun getTransaction(@Path("id") id: String): Either<ApiError, TransactionModel>

    /** Pays the transaction with the discount code [discountCodeId]; the code is used up. */
    @POST("customers/me/discount-codes/{id}/payments")
    suspend fun postDiscountCodePayment(
        @Path("id") discountCodeId: String,
        @Body request: PaymentDiscountCodeRequest,
    ): Either<ApiError, Unit>
}
