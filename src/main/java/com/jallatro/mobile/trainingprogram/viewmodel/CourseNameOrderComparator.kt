package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.data.courses.datasource.entities.Course

// Orders courses by the position of their name in orderMap; unknown names go last.
class CourseNameOrderComparator(
    private val orderMap: Map<String?, Int>,
) : Comparator<Course> {
    override fun compare(
        a: Course,
        b: Course,
    ): Int {
        // A null name is looked up like any other key, since the map accepts null.
        val priorityA = orderMap[a.name] ?: Int.MAX_VALUE
        val priorityB = orderMap[b.name] ?: Int.MAX_VALUE

        // Names missing from the map share Int.MAX_VALUE and compare equal.
        return compareValues(priorityA, priorityB)
    }
}
