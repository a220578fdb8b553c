/*
 * Holds one tee as Moshi parses it from course JSON: ratings and slopes for men and women, colour
 * and yardages, all nullable. getName labels the tee for a gender passed in, while toTeeObjDto
 * picks figures by the tee's own gender field.
 */
package com.jallatro.mobile.scratchclub.scorecard.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeeDTO (
        @Json(name = "ratingMen") val ratingMen: Float?,
        @Json(name = "ratingWomen") val ratingWomen: Float?,
        @Json(name = "slopeMen") val slopeMen: Float?,
        @Json(name = "slopeWomen") val slopeWomen: Float?,

        @Json(name = "teeName") val teeName: String?,
        @Json(name = "id_courseTeeType") val idCourseTeeType: Int?,
        @Json(name = "gender") val gender: String?,

        @Json(name = "id_courseTeeColor") val idCourseTeeColor: Int?,
        @Json(name = "teeColorName") val teeColorName: String?,
        @Json(name = "teeColorValue") val teeColorValue: String?,

        @Json(name = "ydsTotal") val ydsTotal: Int?,
        @Json(name = "yds1to9") val yds1to9: Int?,
        @Json(name = "yds10to18") val yds10to18: Int?,
        @Json(name = "yds1to18") val yds1to18: Int?,

        @Json(name = "displayOrder") val displayOrder: Int?,
) {
    fun getName(gender: String): String {
        // Only the exact string "Women" selects the women's pair. For example, slopeWomen 125.0
        // and ratingWomen 71.2 give "125.0/71.2", and a null value prints as "null".
        val ratingGender = if ( gender == "Women") "$slopeWomen/$ratingWomen" else "$slopeMen/$ratingMen"
        return "$teeColorName - $ydsTotal yds ($ratingGender)"
    }

    /**
     * Men's slope and rating are used only when gender is exactly "men". Null or any other value
     * takes the women's figures, and a missing half-yardage becomes 0 in ydsHole.
     */
    fun toTeeObjDto() =
            TeeObjDto(
                    teeColorName = teeColorName,
                    distancePerTee = "$ydsTotal yds",
                    slope = if (gender == "men") slopeMen else slopeWomen,
                    courseRating = if (gender == "men") ratingMen else ratingWomen,
                    gender = gender,
                    teeColorValue = teeColorValue,
                    yds1to9 = yds1to9,
                    yds10to18 = yds10to18,
                    ydsHole = listOf(yds1to9?:0, yds10to18?:0),
            )
}
