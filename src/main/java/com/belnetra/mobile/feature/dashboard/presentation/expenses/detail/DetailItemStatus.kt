package com.belnetra.mobile.feature.dashboard.presentation.expenses.detail

import com.belnetra.mobile.feature.dashboard.domain.model.TransactionModel
import com.belnetra.mobile.feature.dashboard.domain.model.TransactionStatus
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** What the expense detail's status row shows: the payment state on top, the order's fate below. */
sealed class DetailItemStatus {
    /** Paid on the day [epochDay]. */
    class ItemStatusPaid(val epochDay: Long) : DetailItemStatus()
    data object ItemStatusOverdue : DetailItemStatus()
    class ItemStatusDueDate(val daysUntilPayment: Long) : DetailItemStatus()
    data object ItemStatusRefunded : DetailItemStatus()
    data object ItemStatusCancelled : DetailItemStatus()
    data object ItemStatusPartiallyRefunded : DetailItemStatus()
    data object ItemStatusNone : DetailItemStatus()
}

/** Paid, overdue (the next installment's day has passed) or the days left until it. */
fun TransactionModel.paymentStatus(today: LocalDate): DetailItemStatus {
    val next = firstUnpaidInstallment ?: return DetailItemStatus.ItemStatusPaid(paidAt?.let { LocalDate.parse(it).toEpochDay() } ?: 0)
    val days = ChronoUnit.DAYS.between(today, LocalDate.parse(next.dueDate))
    return if (days < 0) DetailItemStatus.ItemStatusOverdue else DetailItemStatus.ItemStatusDueDate(days)
}

fun TransactionModel.orderStatus(): DetailItemStatus = when (status) {
    TransactionStatus.REFUNDED -> DetailItemStatus.ItemStatusRefunded
    TransactionStatus.CANCELLED -> DetailItemStatus.ItemStatusCancelled
    TransactionStatus.PARTIALLY_REFUNDED -> DetailItemStatus.ItemStatusPartiallyRefunded
    else -> DetailItemStatus.ItemStatusNone
}
