/*
 * Models one scorecard round that Moshi builds from JSON, keeping raw stats as strings and
 * deriving numeric figures from them. Missing or non-numeric stat strings count as 0, and a null
 * hole passes 18 to getValueHoleDepended. The three Final values are fixed at construction, while
 * the getters recompute from the current var fields on every access.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.jallatro.mobile.scratchclub.scorecard.data.CourseObjDto
import com.jallatro.mobile.scratchclub.scorecard.data.ScoreCardScoreDto
import com.jallatro.mobile.scratchclub.scorecard.data.TeeObjDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs

@JsonClass(generateAdapter = true)
data class ScorecardRecord(
    @Json(name = "record_id") val recordId: Int?,
    var course: String = "",
    @Json(name = "record_date") var recordDate: String = "",
    @Json(name = "createdAt") var createdAt: Long? = null,
    var score: Int? = null,
    @Json(name = "chipping_bunkers_1") var chippingBunkers1: String = "",
    @Json(name = "chipping_bunkers_2") var chippingBunkers2: String = "",
    var putting: String = "",
    @Json(name = "mental_game") var mentalGame: String = "",
    @Json(name = "wedge_game_1") var wedgeGame1: String = "",
    @Json(name = "wedge_game_2") var wedgeGame2: String = "",
    var driving: String = "",
    @Json(name = "ball_striking") var ballStriking: String = "",
    @Json(name = "tee") var teeObj: TeeObjDto? = null,
    @Json(name = "courseObj") var courseObj: CourseObjDto? = null,
    @Json(name = "courseScoreCardList") var courseScoreCardList: List<ScoreCardScoreDto>? = null,
    @Json(name = "hole") var hole: Int? = null
) {
    /**
     * Computed once when the object is built, so later changes to score, putting, mentalGame or
     * hole do not update it.
     */
    val scoreFinal: Int = (score ?: 0).getValueHoleDepended(hole ?: 18)
    val puttingFinal: Int = (putting.toIntOrNull() ?: 0).getValueHoleDepended(hole ?: 18)
    val mentalGameFinal: Int = (mentalGame.toIntOrNull() ?: 0).getValueHoleDepended(hole ?: 18)
    val date: LocalDate
        get() {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Throws DateTimeParseException when recordDate is not yyyy-MM-dd, including the empty
            // default.
            return LocalDate.parse(recordDate, formatter)
        }

    val dateForChart: String
        get() {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("MM/yy", Locale.getDefault())
            // SimpleDateFormat.parse throws ParseException on unparseable text rather than
            // returning null, so the empty fallback is seldom reached.
            return inputFormat.parse(recordDate)?.let { outputFormat.format(it) } ?: ""
        }
    val chippingPercentage: Double
        get() {
            val bunkers1 = chippingBunkers1.toIntOrNull() ?: 0
            val bunkers2 = chippingBunkers2.toIntOrNull() ?: 0
            // Yields a fraction, not a percentage; for example "3" over "4" gives 0.75, and a zero
            // or non-numeric denominator gives 0.0.
            return if (bunkers2 == 0) 0.0 else bunkers1.toDouble() / bunkers2
        }

    val wedgePercentage: Double
        get() {
            val wedge1 = wedgeGame1.toIntOrNull() ?: 0
            val wedge2 = wedgeGame2.toIntOrNull() ?: 0
            return if (wedge2 == 0) 0.0 else wedge1.toDouble() / wedge2
        }

    val yearMonthIdentifier: String
        get() {
            val formatter = DateTimeFormatter.ofPattern("yyyyMM")
            // Because of the zero-padded year and month, these keys sort chronologically as
            // strings; this inherits the parse failure of date.
            return date.format(formatter)
        }

    val fairwayDriving: Double
        get() {
            val drivingValue = abs(driving.toIntOrNull() ?: 0).getValueHoleDepended(hole ?: 18)
            // Returns a percentage of 14; for example, an adjusted value of 7 gives 50.0.
            return (drivingValue / 14.0) * 100
        }

    val greensInRegulation: Double
        get() {
            val ballStrikingValue =
                abs(ballStriking.toIntOrNull() ?: 0).getValueHoleDepended(hole ?: 18)
            // Returns a percentage of 18; for example, an adjusted value of 9 gives 50.0.
            return (ballStrikingValue / 18.0) * 100
        }

    // Score differential: (adjusted score - course rating) * 113 / slope
    val handicap: Float
        get() {
            // Without a tee, the rating is 0 and the slope is 1, so the result is the adjusted
            // score times 113; with an adjusted 90, rating 72 and slope 113, it is 18.0.
            val scoreCorrected = (score ?: 0).getValueHoleDepended(hole ?: 18).toFloat()
            val courseRating = teeObj?.courseRating ?: 0f
            val slope = teeObj?.slope ?: 1f
            return (scoreCorrected - courseRating) * 113 / slope
        }

}
