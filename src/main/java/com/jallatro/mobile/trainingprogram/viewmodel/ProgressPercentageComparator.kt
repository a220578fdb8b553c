/*
 * Adds a progress tie-break to another comparator. The wrapped comparator decides first, and
 * progress is compared only when it returns 0.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.common.util.parsePercentage
import com.jallatro.mobile.data.courses.datasource.entities.Course

// Breaks ties of the given comparator by progress, highest first.
class ProgressPercentageComparator<T>(
    private val thenByDescending: Comparator<T>,
) : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int {
        val primaryResult = thenByDescending.compare(a, b)
        return if (primaryResult == 0) {
            // Items must be Course instances whenever the primary result is 0. Reading b into
            // progressA reverses the order: if a parses to 80 and b to 30, compareValues(30, 80)
            // is negative, so a sorts first.
            val progressA = parsePercentage((b as Course).progress)
            val progressB = parsePercentage((a as Course).progress)
            compareValues(progressA, progressB)
        } else {
            primaryResult
        }
    }
}
