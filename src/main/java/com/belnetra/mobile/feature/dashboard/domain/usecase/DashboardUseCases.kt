/*
 * Sits between the dashboard's view models and its Retrofit services. Most methods are direct
 * calls. The shop use case turns the listing into paged flows and normalises the filters. Results
 * stay an Either of ApiError, except the shop list, which is a Flow of PagingData whose pages are
 * fetched as the collector asks for them.
 */
package com.belnetra.mobile.feature.dashboard.domain.usecase

import androidx.paging.PagingData
import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.CustomerVerificationRequest.VerificationEntryPoint
import com.belnetra.mobile.base.data.remote.response.CustomerVerificationResponse
import com.belnetra.mobile.base.data.remote.service.CustomerService
import com.belnetra.mobile.base.domain.model.ShopItemModel
import com.belnetra.mobile.base.domain.usecase.customer.verification.CustomerVerificationUseCase
import com.belnetra.mobile.base.domain.usecase.pagedFlow
import com.belnetra.mobile.feature.dashboard.data.remote.request.CustomerSettingsRequest
import com.belnetra.mobile.feature.dashboard.data.remote.request.PaymentDiscountCodeRequest
import com.belnetra.mobile.feature.dashboard.data.remote.service.CustomersService
import com.belnetra.mobile.feature.dashboard.data.remote.service.ShopsService
import com.belnetra.mobile.feature.dashboard.data.remote.service.TransactionsService
import com.belnetra.mobile.feature.dashboard.domain.model.CustomerPreferredNotificationMethod
import com.belnetra.mobile.networking.base.ApiError
import kotlinx.coroutines.flow.Flow

/**
 * Joins three sources: the dashboard's customer endpoints, the shared CustomerService for logout,
 * and the shared verification use case.
 */
class CustomersUseCase(
    private val service: CustomersService,
    private val verificationUseCase: CustomerVerificationUseCase,
    private val customerService: CustomerService,
) {
    suspend fun getCustomer() = service.getCustomer()

    suspend fun getLimit() = service.getLimit()

    suspend fun getLimitIncreaseSuggestions() = service.getLimitIncreaseSuggestions()

    /** Orders a verification transfer from the dashboard; the answer holds the transfer page. */
    suspend fun postCustomerVerification(): Either<ApiError, CustomerVerificationResponse> =
        verificationUseCase.postCustomerVerification(VerificationEntryPoint.Dashboard)

    suspend fun getSettings() = service.getSettings()

    suspend fun patchSettings(method: CustomerPreferredNotificationMethod) =
        service.patchSettings(CustomerSettingsRequest(method.name))

    /** Signs the customer out on every device: their tokens and devices are forgotten. */
    suspend fun logout() = customerService.postLogout()
}

/** What kind of shops a list asks for; NONE asks for every kind. */
enum class ShopItemType { ONLINE, OFFLINE, NONE, APP_ONLINE_PARTNERS }

class ShopsUseCase(
    private val service: ShopsService,
) {
    /** The overview's shops of one type, in the order given. */
    fun getShopList(type: ShopItemType, showPromoted: Boolean, sortBy: String, sortOrder: String) =
        getShopList(type, showPromoted, category = null, query = null, orderBy = sortBy, dir = sortOrder)

    /**
     * The full listing. A blank query becomes null, so a query made only of spaces is dropped just
     * like no query. The last lambda given to pagedFlow returns each item unchanged.
     */
    fun getShopList(
        shopItemType: ShopItemType,
        isPromoted: Boolean,
        category: String?,
        query: String?,
        orderBy: String? = null,
        dir: String? = null,
    ): Flow<PagingData<ShopItemModel>> = pagedFlow({ page, limit ->
        service.getShops(page, limit, shopItemType.query, isPromoted, category, query?.ifBlank { null }, orderBy, dir)
    }) { it }

    /**
     * Follows the same type and blank-query rules as the list, so both send the same filters for
     * the same input.
     */
    suspend fun getShopListCount(shopItemType: ShopItemType, category: String?, query: String?) =
        service.getShopCount(shopItemType.query, category, query?.ifBlank { null })

    suspend fun getShopFilterList() = service.getShopCategories()

    /**
     * Keeps only the image URL from the response; an error passes through unchanged.
     */
    suspend fun getBarcodeUrl(merchantId: String): Either<ApiError, String> = service.getBarcode(merchantId).map { it.url }

    /**
     * NONE maps to null, which leaves the type parameter out and so lists every kind; any other
     * value is sent by name, for example ONLINE as type=ONLINE.
     */
    private val ShopItemType.query: String? get() = name.takeIf { this != ShopItemType.NONE }
}

/**
 * Passes calls straight to the transaction endpoints, with no mapping.
 */
class TransactionUseCase(
    private val service: TransactionsService,
) {
    suspend fun getTransactionList() = service.getTransactions()

    suspend fun getTransaction(id: String) = service.getTransaction(id)

    suspend fun postTransactionDiscountCodePayment(discountCodeId: String, request: PaymentDiscountCodeRequest) =
        service.postDiscountCodePayment(discountCodeId, request)
}
