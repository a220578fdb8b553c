package com.jallatro.mobile.data.scratchclub.api

import kotlin.math.absoluteValue

// A 9-hole value is doubled so it compares with an 18-hole one.
fun Int.getValueHoleDepended(hole: Int): Int =
    if (hole.absoluteValue == 9) this * 2 else this

/**
 * An empty list averages to 0.0 instead of NaN from dividing by zero; [3, 4] gives 3.5.
 */
fun List<Int>.getGeneratedAverageFromInt(): Double {
    return (sum().toDouble() / (size.takeIf { it > 0 } ?: return 0.0))
}

fun List<Double>.getGeneratedAverageFromDouble(): Double {
    return (sum() / (size.takeIf { it > 0 } ?: return 0.0))
}
/**
 * Non-numeric strings are dropped before averaging: ["4", "x", "6"] gives 5.0, and all-invalid
 * gives 0.0.
 */
fun List<String>.getAverageIntValues(): Double =
    filter { it.toIntOrNull() != null }.map { it.toInt() }.getGeneratedAverageFromInt()
