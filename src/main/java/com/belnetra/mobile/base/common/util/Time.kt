package com.belnetra.mobile.base.common.util

import java.time.LocalDateTime
import java.time.ZoneOffset

object Time {
    /** The current date and time in UTC, the zone the lender's times are given in. */
    fun nowInUTC(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)
}
