/*
 * Converts API responses into domain models. Most mappers pass fields by position, so reordering
 * same-typed constructor parameters in a domain class would silently swap values.
 */
package com.belnetra.mobile.base.data.remote.response

import com.belnetra.mobile.base.domain.model.CardApplicationModel
import com.belnetra.mobile.base.domain.model.CardColorModel
import com.belnetra.mobile.base.domain.model.CardModel
import com.belnetra.mobile.base.domain.model.CardStatusModel
import com.belnetra.mobile.base.domain.model.CardTransactionStatus
import com.belnetra.mobile.base.domain.model.ConsentModel
import com.belnetra.mobile.base.domain.model.CustomerConsentModel
import com.belnetra.mobile.base.domain.model.DiscountCodeAddResponse
import com.belnetra.mobile.base.domain.model.DiscountCodeModel
import com.belnetra.mobile.base.domain.model.MerchantModel
import com.belnetra.mobile.base.domain.model.TransactionSessionResponse

fun CardApplicationResponse.toDomainModel() = CardApplicationModel(
    name, countryOfBirth, issueIdNumber, issueIdDate, city, street, buildingNumber, apartmentNumber, postCode, country,
)

/**
 * valueOf needs the exact constant name, so "NotStarted" parses but "NOT_STARTED" throws
 * IllegalArgumentException.
 */
fun CardApplicationStatusResponse.toDomainModel() = CardStatusModel(CardStatusModel.Status.valueOf(status))

fun CardLayoutItemResponse.toDomainModel() = CardColorModel(id = id, name = name, url = url, hex = hex)

/**
 * A missing layout becomes CardVisual.None, not null, so backendVisual then reads null.
 */
fun CardResponse.toDomainModel() = CardModel(
    id = id,
    maskedNumber = maskedNumber,
    visual = layout?.let { CardModel.CardVisual.Backend(it.toDomainModel()) } ?: CardModel.CardVisual.None,
)

/**
 * This relies on both enums sharing constant names, so a status missing from CardTransactionStatus
 * throws.
 */
fun CardTransactionStatusResponse.Status.toModel(): CardTransactionStatus = CardTransactionStatus.valueOf(name)

/**
 * isChecked keeps its default of false, so no consent starts ticked.
 */
fun ConsentResponse.toDomainModel() = ConsentModel(slug, title, subtitle, content, required)

fun CustomerConsentResponse.toDomainModel() =
    CustomerConsentModel(CustomerConsentModel.Version(consentSlug, version), value)

/**
 * A null logo URL becomes an empty string, which is MerchantModel's default.
 */
fun MerchantResponse.toDomainModel() = MerchantModel(id, name, logoUrl.orEmpty())

/**
 * selected keeps its default of false.
 */
fun DiscountCodeResponse.toDomainModel() = DiscountCodeModel(id, code, value, expiresAt)

fun DiscountCodeResponse.toAddResponse() = DiscountCodeAddResponse(id, code, value, expiresAt)

/**
 * status stays a raw string, which isConfirmed later compares by enum name.
 */
fun TransactionSessionDto.toDomainModel() = TransactionSessionResponse(id, merchantName, amount, status)
