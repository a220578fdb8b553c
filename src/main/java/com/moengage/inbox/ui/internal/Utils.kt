/*
 * Turns a message timestamp string into a short display date for the inbox list.
 */
package com.moengage.inbox.ui.internal

import android.text.format.DateFormat
import com.moengage.core.internal.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private const val TAG = "${MODULE_TAG}Utils"

internal fun getDate(dateStr: String): String {
    try {
        // Input must match this pattern exactly; a string that does not parse throws, which is
        // logged and yields an empty string.
        val simpleDate = "yyyy-MM-dd'T'HH:mm:ss"
        val dateFormat = SimpleDateFormat(simpleDate, Locale.ENGLISH)
        val messageDate = dateFormat.parse(dateStr)
        if (messageDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = messageDate
            // Only a strictly earlier year takes the numeric branch, e.g. zero-based month 2 and
            // day 5 give "3/5/" plus the year; the current or a later year uses the month name and
            // two-digit day, such as "Mar 05" in English.
            return if (Calendar.getInstance()
                .get(Calendar.YEAR) > calendar.get(Calendar.YEAR)
            ) { // message from a different year
                String.format(
                    "%d/%d/%d",
                    // Calendar.MONTH is zero-based
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DATE),
                    calendar.get(Calendar.YEAR)
                )
            } else { // message from current year
                String.format(
                    "%s %s",
                    DateFormat.format("MMM", messageDate),
                    DateFormat.format("dd", messageDate) as String
                )
            }
        }
    } catch (e: Exception) {
        Logger.print(Logger.ERROR, e) { "$TAG getDate() : " }
        return ""
    }
    return ""
}
