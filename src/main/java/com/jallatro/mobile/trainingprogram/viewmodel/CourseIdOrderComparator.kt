package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.data.courses.datasource.entities.Course

/**
 * Breaks ties of [thenBy] by the position each course's remote id has in [orderMap];
 * courses missing from the map go last.
 */
class CourseIdOrderComparator<T>(
    private val thenBy: Comparator<T>,
    private val orderMap: Map<String?, Int>,
) : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int {
        val primaryResult = thenBy.compare(a, b)
        return if (primaryResult == 0) {
            // The casts throw for any T that is not a Course, but only once the primary comparator
            // reports a tie.
            val priorityA = orderMap[(a as Course).remoteId] ?: Int.MAX_VALUE
            val priorityB = orderMap[(b as Course).remoteId] ?: Int.MAX_VALUE
            // Two unknown ids both get Int.MAX_VALUE and so stay tied, e.g. priorities 3 and MAX
            // give -1.
            compareValues(priorityA, priorityB)
        } else {
            primaryResult
        }
    }
}
