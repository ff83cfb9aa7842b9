package com.belnetra.mobile.base.common.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

/** An ID card number: three letters, then six digits (e.g. "ABC123456"). */
fun isIdDocumentNumberValid(number: String): Boolean = Regex("[A-Za-z]{3}[0-9]{6}").matches(number)

/** An ID card's date as the form takes it, "dd/MM/yyyy", and a day the calendar has. */
fun isIdDocumentDateValid(date: String): Boolean =
    runCatching { LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT)) }.isSuccess
