/*
 * Compares courses by their isLocked value alone, ignoring every other field.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.courses.datasource.entities.isLocked

// Unlocked courses come before locked ones.
class CourseLockedComparator : Comparator<Course> {
    /**
     * Courses with equal isLocked values return 0, so any comparator wrapping this one decides
     * their order.
     */
    override fun compare(
        a: Course,
        b: Course,
    ): Int = compareValues(a.isLocked, b.isLocked)
}
