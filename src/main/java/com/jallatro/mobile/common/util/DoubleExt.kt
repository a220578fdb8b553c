/*
 * Price and number formatting for Doubles: price helpers round to whole cents with ceil or floor
 * before grouping with commas, and the rest format percentages and one-decimal values.
 */
package com.jallatro.mobile.common.util

import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Monthly to yearly, rounded up to the cent: 9.991 gives ceil(11989.2) = 11990, so "119.90".
 */
fun Double.formattedYearlyPrice() =
    DecimalFormat("#,##0.00").format(ceil(this * TWELVE * HUNDRED) / HUNDRED).toString()

fun Double.formattedMonthlyPriceCeil() =
    DecimalFormat("#,##0.00").format(ceil((this/12) * HUNDRED) / HUNDRED).toString()

/**
 * Rounds down where the ceil variant rounds up: 100.0 yields 8.33 here and 8.34 there.
 */
fun Double.formattedMonthlyPriceFloor() =
    DecimalFormat("#,##0.00").format(floor((this/12) * HUNDRED) / HUNDRED).toString()

fun Double.formattedPrice() =
    DecimalFormat("#,##0.00").format(this).toString()

val Double.asPercentage: String
    get()   {
        // Uses the default locale; 0.256 becomes "26%".
        return String.format("%.0f%%", this * 100)
    }

fun Double.formatDecimal(): String {
    return String.format(Locale.US, "%.1f", this) // Always 1 decimal place
}

fun Float.formatDecimal(): String {
    return String.format(Locale.US, "%.1f", this) // Always 1 decimal place
}

fun Double.truncated(): Double {
    // Cuts digits past the first decimal toward zero: 2.79 gives 2.7 and -1.27 gives -1.2.
    return (this * 10).toInt() / 10.0
}
