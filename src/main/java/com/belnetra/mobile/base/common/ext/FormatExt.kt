package com.belnetra.mobile.base.common.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

val FORMATTER_SIMPLE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

private const val CURRENCY = "zł"

private fun amountFormat() = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("pl", "PL")))

/** 1234.5 -> "1 234,50" */
fun Number.toAmount(): String = amountFormat().format(toDouble())

/** 1234.5 -> "1 234,50 zł" */
fun Number.toAmountCurrency(): String = "${toAmount()} $CURRENCY"

/** An amount string from the API ("1234.5") formatted as [toAmountCurrency]; unreadable text stays as it is. */
fun String.formatToAmount(): String = toDoubleOrNull()?.toAmountCurrency() ?: this

fun LocalDate.readable(): String = format(FORMATTER_SIMPLE)
