/*
 * Formats epoch seconds, scaled to milliseconds, as month, day and 12-hour time in the device
 * locale.
 */
package com.jallatro.mobile.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.toDateFormat(): String =
    SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(
        Date(this * 1000)
    )
