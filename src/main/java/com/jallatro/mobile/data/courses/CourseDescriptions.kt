/*
 * Holds a course's subtitle together with its course and product IDs.
 */
package com.jallatro.mobile.data.courses

data class CourseDescriptions(val subTitle: String, val courseID: String, val productID: String)
