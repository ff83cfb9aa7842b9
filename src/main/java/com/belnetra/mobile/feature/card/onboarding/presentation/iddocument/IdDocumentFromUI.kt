/*
 * Carries the ID number and date as typed and turns the date into the timestamp string used for
 * verification.
 */
package com.belnetra.mobile.feature.card.onboarding.presentation.iddocument

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class IdDocumentFromUI(
    val idNumber: String,
    val idDate: String,
) {

    fun idDateToLocalDateTime(): String {
        // Expects day/month/year separated by "/", so "05/03/2021" becomes
        // "2021-03-05T00:00:00.000Z". Missing or non-numeric parts throw.
        val day = idDate.split("/")[0].toInt()
        val month = idDate.split("/")[1].toInt()
        val year = idDate.split("/")[2].toInt()

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return LocalDateTime.of(year, month, day, 0, 0, 0).format(formatter)
    }
}
