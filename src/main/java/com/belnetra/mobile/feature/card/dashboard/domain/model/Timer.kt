/*
 * Counts down to an expiry time as a flow of minute:second ticks, one per wall-clock second. start
 * builds a cold flow that on each pass asks calculateTimeRemaining for the time left, capped at
 * one hour and split into minutes and seconds. Each tick also says whether the time left is below
 * lockExtendTime. At zero, the callback runs, a last "00:00" tick that allows extending is
 * emitted, and the flow completes.
 */
package com.belnetra.mobile.feature.card.dashboard.domain.model

import com.belnetra.mobile.base.common.util.Time
import java.time.LocalDateTime
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

data class Timer(
    val expiresAtUtc: LocalDateTime,
    val onTimerFinished: () -> Unit,
    val lockExtendTime: Duration
) {

    companion object {
        private const val SECONDS_IN_MINUTE = 60
        private const val MILLIS_IN_SECOND = 1000

        private const val TIMER_FORMAT = "%02d:%02d"
    }

    data class TimerTick(
        val formattedTime: String = "",
        val allowExtendTime: Boolean = false
    )

    fun start(): Flow<TimerTick> = flow {
        while (true) {
            val timeInfo = calculateTimeRemaining()
            // The comparison is strict, so time left exactly equal to lockExtendTime does not
            // allow extending.
            val isExtendTimeAllowed = timeInfo.toDuration() < lockExtendTime

            if (!timeInfo.isZero()) {
                emit(
                    TimerTick(
                        formattedTime = timeInfo.format(),
                        allowExtendTime = isExtendTimeAllowed
                    )
                )
                // Wait until the next second begins
                val milli = Time.nowInUTC().get(ChronoField.MILLI_OF_SECOND)
                // Sleeping to the next second boundary keeps ticks in step with the clock: if the
                // current millisecond is 250, it waits 750 ms.
                delay((MILLIS_IN_SECOND - milli).toLong())
            } else {
                // The callback runs in the collector's coroutine before the final tick is emitted.
                onTimerFinished()
                emit(
                    TimerTick(
                        formattedTime = timeInfo.format(),
                        allowExtendTime = true
                    )
                )
                break
            }
        }
    }

    private data class TimeComponents(
        val minutes: Duration,
        val seconds: Duration
    ) {
        fun isZero(): Boolean = this.minutes == Duration.ZERO && this.seconds == Duration.ZERO
        fun toDuration(): Duration = minutes + seconds
        fun format(): String = String.format(
            Locale.getDefault(),
            TIMER_FORMAT,
            this.minutes.inWholeMinutes,
            this.seconds.inWholeSeconds
        )
    }

    private fun calculateTimeRemaining(): TimeComponents {
        val now = Time.nowInUTC()
        // The remaining time shown is capped at one hour
        val maxTime = now.plusHours(1)
        // With the cap, an expiry three hours away shows as "60:00".
        val endTime = if (expiresAtUtc <= maxTime) expiresAtUtc else maxTime

        return if (now.isAfter(endTime)) {
            TimeComponents(Duration.ZERO, Duration.ZERO)
        } else {
            // This truncates partial seconds, so 59.9 s left shows "00:59". When now equals
            // endTime, it returns 0, which counts as finished.
            val totalSeconds = ChronoUnit.SECONDS.between(now, endTime)
            val minutes = totalSeconds / SECONDS_IN_MINUTE
            val seconds = totalSeconds % SECONDS_IN_MINUTE

            TimeComponents(
                minutes = minutes.toDuration(DurationUnit.MINUTES),
                seconds = seconds.toDuration(DurationUnit.SECONDS)
            )
        }
    }
}
