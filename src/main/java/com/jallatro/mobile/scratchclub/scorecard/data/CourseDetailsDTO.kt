/*
 * Holds course details read from JSON as four optional parts, and flattens the parts a course
 * summary needs into a CourseObjDto.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDetailsDTO(
    @Json(name = "id_course") val idCourse: String?,
    @Json(name = "teeDetails") val teeDetails: TeeDetailsDTO?,
    @Json(name = "scoreCard") val scoreCardDetails: ScoreCardDetailDto?,
    @Json(name = "detail") val detail: CourseDetailsObjectDto?
) {
    /**
     * Every value is null when its source object is absent.
     */
    fun toCourseObjDto(): CourseObjDto {
        // Name and location come from detail, the hole count from teeDetails; scoreCardDetails is
        // not used.
        return CourseObjDto(
            idCourse = this.idCourse,
            courseName = detail?.courseName,
            city = detail?.city,
            stateShort = detail?.stateShort,
            countryShort = detail?.countryShort,
            courseNumHoles = teeDetails?.courseNumHoles
        )
    }
}
