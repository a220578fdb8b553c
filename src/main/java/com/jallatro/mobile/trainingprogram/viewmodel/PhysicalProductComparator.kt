/*
 * Orders courses by isPhysicalProduct in ascending natural order; for a Boolean, false sorts
 * before true.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.courses.datasource.entities.isPhysicalProduct

class PhysicalProductComparator<T> : Comparator<Course> {
  override fun compare(o1: Course, o2: Course): Int {
    return compareValues(o1.isPhysicalProduct, o2.isPhysicalProduct)
  }
}
