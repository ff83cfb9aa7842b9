package com.belnetra.mobile.feature.card.limit.presentation.define.model

import com.belnetra.mobile.base.common.ext.toAmount
import com.belnetra.mobile.base.data.remote.response.OffersResponse
import com.belnetra.mobile.feature.card.limit.application.model.InstallmentItem
import com.belnetra.mobile.feature.card.limit.application.model.StyledConsent
import java.time.LocalDate

/** The limit to reserve: [current] grosze, and the consents given with it. */
data class Limit(val current: Long, val requiredConsentList: List<StyledConsent>)

/** The lender's conditions for purchases between [amountMin] and [amountMax] (formatted złoty). */
data class Offer(
    val amountMin: String = "",
    val amountMax: String = "",
    val installmentCount: Int = 0,
    val baseCommission: String = "",
    val interestRate: String = "",
    val rrso: String = "",
    val loanDuration: Int = 0,
    val sumOfCost: SumOfCost = SumOfCost(),
) {
    /** [capital] and [amountToPay] in złoty; [commission] and [interest] formatted. */
    data class SumOfCost(
        val capital: Double = 0.0,
        val amountToPay: Double = 0.0,
        val commission: String = "",
        val interest: String = "",
    )
}

private fun String.groszeToAmount() = toLongOrNull()?.let { (it / 100.0).toAmount() } ?: this

fun OffersResponse.toModel(): List<Offer> = items.map {
    Offer(
        amountMin = it.amountMin.groszeToAmount(),
        amountMax = it.amountMax.groszeToAmount(),
        installmentCount = it.installmentCount,
        baseCommission = it.baseCommission,
        interestRate = it.interestRate,
        rrso = it.rrso,
        loanDuration = it.loanDuration,
        sumOfCost = Offer.SumOfCost(
            capital = it.sumOfCost.capital / 100.0,
            amountToPay = it.sumOfCost.amountToPay / 100.0,
            commission = (it.sumOfCost.commission / 100.0).toAmount(),
            interest = (it.sumOfCost.interest / 100.0).toAmount(),
        ),
    )
}

sealed class CostProjection {
    /** Paying later in installments: amounts formatted in złoty. */
    data class PNX(
        val duration: Int,
        val installmentCount: Int,
        val totalAmountPayable: String,
        val fee: String,
        val cardLimitActivationConsent: StyledConsent,
    ) : CostProjection()
}

/** The installment plan of one offer: amounts formatted in złoty. */
data class InstallmentModalData(
    val installments: List<InstallmentItem>,
    val commissionAmount: String,
    val interestRate: String,
    val rrso: String,
    val loanAmount: String,
    val amountToPay: String,
    val costAmount: String,
    val interestAmount: String,
    val installmentCount: Int,
    val duration: Int,
)

/** Equal monthly installments of the amount to pay, the first a month from [today]; the last takes the rest. */
fun Offer.toInstallmentModalData(today: LocalDate = LocalDate.now()): InstallmentModalData {
    val total = Math.round(sumOfCost.amountToPay * 100)
    val installments = (1..installmentCount).map { n ->
        val grosze = total / installmentCount + if (n == installmentCount) total % installmentCount else 0
        InstallmentItem((grosze / 100.0).toString(), today.plusMonths(n.toLong()))
    }
    return InstallmentModalData(
        installments = installments,
        commissionAmount = sumOfCost.commission,
        interestRate = interestRate,
        rrso = rrso,
        loanAmount = sumOfCost.capital.toAmount(),
        amountToPay = sumOfCost.amountToPay.toAmount(),
        costAmount = (sumOfCost.amountToPay - sumOfCost.capital).toAmount(),
        interestAmount = sumOfCost.interest,
        installmentCount = installmentCount,
        duration = loanDuration,
    )
}
