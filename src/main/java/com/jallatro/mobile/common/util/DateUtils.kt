/*
 * Date conversions between ISO yyyy-MM-dd strings and display strings, plus a relative label for a
 * LocalDate measured against the current system clock.
 */
package com.jallatro.mobile.common.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Reorders an ISO date to month/day/year; LocalDate.parse throws DateTimeParseException if the
 * input does not match yyyy-MM-dd.
 */
fun changeDateFormat(dateStringWithDash: String) : String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val date = LocalDate.parse(dateStringWithDash, formatter)
    val formatter2 = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    return date.format(formatter2)
}

fun formatHumanReadableDate(viewStateDate: LocalDate): String {
    val currentDateTime = LocalDateTime.now()
    val viewStateDateTime = viewStateDate.atTime(0, 0)

    // Order matters: today and yesterday are checked before the day-count branch, which covers 2
    // to 7 days inclusive; a future date gives a negative count and falls through to the dd MMM
    // yyyy form.
    return when {
        viewStateDateTime.toLocalDate() == currentDateTime.toLocalDate() -> {
            "Today at ${currentDateTime.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        }
        viewStateDateTime.toLocalDate() == currentDateTime.toLocalDate().minusDays(1) -> {
            "Yesterday at ${viewStateDateTime.format(DateTimeFormatter.ofPattern("HH:mm"))}"
        }
        ChronoUnit.DAYS.between(viewStateDate, currentDateTime.toLocalDate()) in 2..7 -> {
            "${ChronoUnit.DAYS.between(viewStateDate, currentDateTime.toLocalDate())} days ago"
        }
        else -> viewStateDateTime.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
    }
}

fun formatDateForStatsPanel(inputDate: String): String {
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    // Output uses an abbreviated month name in the default locale, an unpadded day and a slash
    // before the year.
    val outputFormatter = DateTimeFormatter.ofPattern("MMM d / yyyy")
    val localDate = LocalDate.parse(inputDate, inputFormatter)
    return localDate.format(outputFormatter)
}

/**
 * Same month/day/year pattern that changeDateFormat produces.
 */
val LOCAL_DATE_FORMATTER = DateTimeFormatter.ofPattern("MM/dd/yyyy")
