/*
 * Wraps ConsentService. It joins group enum names with commas into the query and maps each
 * response list to domain models, leaving any ApiError unchanged.
 */
package com.belnetra.mobile.base.domain.usecase

import arrow.core.Either
import com.belnetra.mobile.base.data.remote.request.CustomerConsentRequest
import com.belnetra.mobile.base.data.remote.response.toDomainModel
import com.belnetra.mobile.base.data.remote.service.ConsentService
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.CustomerConsentModel
import com.belnetra.mobile.networking.base.ApiError

/** The groups consents are asked for in. */
enum class ConsentFilterName {
    /**
     * Enum names go into the query as they are, so renaming a constant changes what the server
     * receives.
     */
    MOBILE,
    MOBILE_CARD,
    MOBILE_CARD_PEP,
    POST_APP_AUTH,
    REGISTRATION,
    APP_SETTINGS,
    PNX_CARD_LIMIT_ACTIVATION,
    REFERRAL_PROGRAM,
}

class GetConsentListUseCase(
    private val service: ConsentService,
) {
    /**
     * For example, MOBILE and REGISTRATION are sent as "MOBILE,REGISTRATION".
     */
    suspend fun getForGroups(vararg groups: ConsentFilterName): Either<ApiError, List<ConsentModel>> =
        service.getConsents(groups.joinToString(",")).map { list -> list.map { it.toDomainModel() } }

    /** The consents of these groups that the customer has not given yet. */
    suspend fun getMissingConsents(vararg groups: ConsentFilterName): Either<ApiError, List<ConsentModel>> =
        service.getMissingConsents(groups.joinToString(",")).map { list -> list.map { it.toDomainModel() } }

    /**
     * Returns the customer's answers, each keyed by slug and version.
     */
    suspend fun getForCustomer(): Either<ApiError, List<CustomerConsentModel>> =
        service.getCustomerConsents().map { list -> list.map { it.toDomainModel() } }

    /**
     * Sends the current isChecked, so an unticked consent is stored as false.
     */
    suspend fun putCustomerConsent(consent: ConsentModel): Either<ApiError, Unit> =
        service.putCustomerConsent(CustomerConsentRequest(consent.slug, consent.isChecked))
}
