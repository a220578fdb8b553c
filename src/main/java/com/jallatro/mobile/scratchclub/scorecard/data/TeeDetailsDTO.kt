/*
 * Carries a course's hole count and tee list, and turns the hole count into the hole-range choices
 * shown for that course.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeeDetailsDTO(
        @Json(name = "courseNumHoles") val courseNumHoles: Int?,
        @Json(name = "teesList") val teesList: List<TeeDTO>?,
) {
    // A negative key marks the front half, a positive one the back half.
    fun getOptions(): List<Pair<Int, String>> {
        // A missing hole count yields an empty list of options.
        if (courseNumHoles == null) return listOf()
        // An even count adds front and back halves: 18 gives (18, "18 holes"), (-9, "Front 9 "),
        // (9, "Back 9"). An odd count such as 9 gives only the full option.
        if (courseNumHoles % 2 == 0)  {
            val n = courseNumHoles/2
            return listOf(Pair(courseNumHoles, "$courseNumHoles holes"), Pair(-1 * n, "Front $n "), Pair(n, "Back $n"))
        } else return listOf(Pair(courseNumHoles, "$courseNumHoles holes"))
    }
}
