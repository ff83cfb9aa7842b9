package com.belnetra.mobile.feature.card.limit.application.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.belnetra.mobile.base.data.remote.response.CostsProjectionResponse
import com.belnetra.mobile.base.data.remote.response.CustomerCardLimitResponse
import com.belnetra.mobile.base.domain.model.ConsentModel
import java.time.LocalDate

/** Why the lender gives no limit at a shop; NONE means a limit can be set there. */
enum class NoLimitDescription { NONE, KRD_AND_ERIF, ERIF, KRD, CRIF, BELNETRA_ERROR, LIMIT_ERROR }

/** The customer's limit at one shop, in grosze, with the consents that setting it needs. */
data class CustomerCardLimit(
    val merchantId: String,
    val productType: CustomerCardLimitResponse.CardProductType,
    val available: Long,
    val noLimitDescription: NoLimitDescription,
    val requiredConsentList: List<StyledConsent> = emptyList(),
)

fun CustomerCardLimitResponse.toModel(consents: List<ConsentModel> = emptyList()) = CustomerCardLimit(
    merchantId = merchant,
    productType = productType,
    available = available,
    noLimitDescription = noLimitReason?.let(NoLimitDescription::valueOf) ?: NoLimitDescription.NONE,
    requiredConsentList = consents.map(::StyledConsent),
)

/** A consent shown as text: what it says, with its title underlined as the link to its rules. */
data class StyledConsent(val consent: ConsentModel) {
    fun formatText(builder: AnnotatedString.Builder) = with(builder) {
        append(consent.subtitle)
        append(" ")
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(consent.title) }
    }
}

/** What paying [amount] grosze later costs, as the lender projects it. */
data class CardTransactionCostProjection(
    val amount: Long,
    val installmentCount: Int,
    val fee: Long,
    val interest: Long,
    val totalAmountPayable: Long,
    val duration: Int,
)

fun CostsProjectionResponse.toModel() =
    CardTransactionCostProjection(amount, installmentCount, fee, interest, totalAmountPayable, duration)

/** One installment: [amount] in złoty as API text ("123.45"), due on [dueDate]. */
data class InstallmentItem(val amount: String, val dueDate: LocalDate)
