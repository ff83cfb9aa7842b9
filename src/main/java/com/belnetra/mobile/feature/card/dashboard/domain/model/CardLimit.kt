package com.belnetra.mobile.feature.card.dashboard.domain.model

import java.time.LocalDateTime
import kotlin.time.Duration

/** A running limit at [merchantName]: [limit] as shown, until [expiresAtUtc]; extending opens below [lockExtendTime] left. */
data class CardLimit(
    val merchantName: String,
    val limit: String,
    val expiresAtUtc: LocalDateTime,
    val lockExtendTime: Duration,
    val onTimerFinished: () -> Unit = {},
) {
    fun produceTimer(): Timer = Timer(expiresAtUtc, onTimerFinished, lockExtendTime)
}
