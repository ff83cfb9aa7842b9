/*
 * Turns app actions into calls on the remote services and maps the answers into domain models,
 * with one use case per service. Each suspend call returns an Either: an ApiError from the service
 * is passed on unchanged, and only a successful value is mapped. The paged lists go through
 * pagedFlow, which is given a loader taking (page, limit) and a mapper for each item, and which
 * yields PagingData for the screens. The device use case also reads and writes the stored user, so
 * that one device id is kept across calls.
 */
package com.belnetra.mobile.base.domain.usecase

import androidx.paging.PagingData
import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.DeviceRequest
import com.belnetra.mobile.base.data.remote.request.DiscountCodeRequest
import com.belnetra.mobile.base.data.remote.request.DiscountCodeSourceType
import com.belnetra.mobile.base.data.remote.request.ReferralCodeRequest
import com.belnetra.mobile.base.data.remote.request.StatusRequest
import com.belnetra.mobile.base.data.remote.response.GeneralResponse
import com.belnetra.mobile.base.data.remote.response.toAddResponse
import com.belnetra.mobile.base.data.remote.response.toDomainModel
import com.belnetra.mobile.base.data.remote.service.DevicesService
import com.belnetra.mobile.base.data.remote.service.DiscountCodeService
import com.belnetra.mobile.base.data.remote.service.MerchantService
import com.belnetra.mobile.base.data.remote.service.NotificationsService
import com.belnetra.mobile.base.data.remote.service.ReferralService
import com.belnetra.mobile.base.data.remote.service.TransactionSessionService
import com.belnetra.mobile.base.domain.model.DiscountCodeAddResponse
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.domain.model.MerchantModel
import com.belnetra.mobile.base.domain.model.ReferralCodeModel
import com.belnetra.mobile.base.domain.model.TransactionSessionResponse
import com.belnetra.mobile.base.domain.model.TransactionSessionStatus
import com.belnetra.mobile.common.datastore.UserLocalSource
import com.belnetra.mobile.networking.base.ApiError
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Registers this device for the signed-in customer; the device id is made once and kept. */
class DevicesUseCase(
    private val service: DevicesService,
    private val userLocalSource: UserLocalSource,
) {
    /**
     * This and patchDeviceId both build their body through deviceRequest, so whichever runs first
     * on a fresh install creates and stores the device id, and the other then reuses it.
     */
    suspend fun postDeviceId(): Either<ApiError, Unit> = service.postDevice(deviceRequest())

    /**
     * The same id goes both in the path and in the body.
     */
    suspend fun patchDeviceId(): Either<ApiError, Unit> = deviceRequest().let { service.patchDevice(it.deviceId, it) }

    private suspend fun deviceRequest(): DeviceRequest {
        val user = userLocalSource.user().first()
        // An empty stored id is replaced by a new random UUID, which is saved before it is
        // returned so the next request finds it. A stored id is used as it is.
        val deviceId = user.deviceId.ifEmpty { UUID.randomUUID().toString().also { userLocalSource.updateDeviceId(it) } }
        // An empty token is sent as null rather than as an empty string.
        return DeviceRequest(deviceId, user.firebaseToken.ifEmpty { null })
    }
}

class NotificationsUseCase(
    private val service: NotificationsService,
) {
    /** The number of unread notifications. */
    suspend fun getNotificationListCount(): Either<ApiError, Long> = service.getNotificationCount().map { it.count }

    /** Marks the notification as read. */
    suspend fun patchNotification(id: String): Either<ApiError, GeneralResponse> =
        service.patchNotification(id, StatusRequest(STATUS_READ))

    private companion object {
        // Sent as the new status in the body of the notification patch.
        const val STATUS_READ = "READ"
    }
}

class DiscountCodeUseCase(
    private val service: DiscountCodeService,
) {
    /**
     * Looks up a code the user typed and maps the answer to a DiscountCodeAddResponse; an error is
     * passed on unmapped.
     */
    suspend fun getDiscountCode(code: String): Either<ApiError, DiscountCodeAddResponse> =
        service.getDiscountCode(code).map { it.toAddResponse() }

    /** The first page, for choosing a code to pay with. */
    suspend fun getDiscountCodeList(): Either<ApiError, List<DiscountCodeModel>> =
        service.getDiscountCodes(1, PAGE_SIZE).map { page -> page.items.map { it.toDomainModel() } }

    /**
     * Hands pagedFlow a loader that fetches one page of the given size, and a mapper that turns
     * each item into a DiscountCodeModel.
     */
    fun getDiscountCodeListFlow(): Flow<PagingData<DiscountCodeModel>> =
        pagedFlow({ page, limit -> service.getDiscountCodes(page, limit) }) { it.toDomainModel() }

    /** Registration passes the source as `type`, settings as `discountCodeSourceType`. */
    suspend fun postDiscountCode(
        code: String,
        type: DiscountCodeSourceType? = null,
        discountCodeSourceType: DiscountCodeSourceType? = type,
    ): Either<ApiError, Unit> = service.postDiscountCode(DiscountCodeRequest(code, discountCodeSourceType))
}

/**
 * The customer's own code comes back wrapped in a ReferralCodeModel, and an entered code is sent
 * inside a ReferralCodeRequest.
 */
class ReferralUseCase(
    private val service: ReferralService,
) {
    /** The customer's own code, to share. */
    suspend fun getReferralCode(): Either<ApiError, ReferralCodeModel> =
        service.getReferralCode().map { ReferralCodeModel(it.code) }

    /** Enters the code of the customer who recommended the app. */
    suspend fun postReferralCode(model: ReferralCodeModel): Either<ApiError, Unit> =
        service.postReferralCode(ReferralCodeRequest(model.code))
}

class CardMerchantsUseCase(
    private val service: MerchantService,
) {
    /**
     * A blank query such as "" or "  " is sent as null, the same as passing no query. Any other
     * text is sent unchanged, surrounding spaces included.
     */
    fun getMerchantList(query: String? = null): Flow<PagingData<MerchantModel>> =
        pagedFlow({ page, limit -> service.getMerchants(page, limit, query?.ifBlank { null }) }) { it.toDomainModel() }
}

/**
 * Fetches one transaction session by its id and maps the answer to the domain model.
 */
class GetTransactionSessionUseCase(
    private val service: TransactionSessionService,
) {
    suspend fun execute(transactionId: String): Either<ApiError, TransactionSessionResponse> =
        service.getTransactionSession(transactionId).map { it.toDomainModel() }
}

class PatchTransactionSessionUseCase(
    private val service: TransactionSessionService,
) {
    /**
     * The status goes over as its enum name, so CONFIRMED is sent as "CONFIRMED".
     */
    suspend fun execute(transactionId: String, status: TransactionSessionStatus): Either<ApiError, Unit> =
        service.patchTransactionSession(transactionId, StatusRequest(status.name))
}
