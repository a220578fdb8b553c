/*
 * Holds a parsed scorecard response (a status code plus a list of records) and derives per-stat
 * averages from it, both over all records and over the five latest by date. Every average is a
 * getter, so it is recomputed from data on each access and nothing is cached. getAverageFor and
 * getLastFiveAverageFor pick a getter by matching the stat name and return it as formatted text.
 * The UI-model conversion formats the all-time averages only.
 */
package com.jallatro.mobile.data.scratchclub.api

import com.jallatro.mobile.common.util.formatDecimal
import com.jallatro.mobile.common.util.truncated
import com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackAverageScoreUiModel
import com.jallatro.mobile.scratchclub.recordandtrack.replaceCommaWithPeriod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

@JsonClass(generateAdapter = true)
data class ScorecardTrackerData(
    @Json(name = "status") val status: Int,
    @Json(name = "data") val data: List<ScorecardRecord>,
) {
    /**
     * Returns 0.0 for an empty list before calling the helper.
     */
    val averageScore: Double
        get() = if (data.isEmpty()) 0.0 else data.map { it.scoreFinal }.getGeneratedAverageFromInt()

    // Percentages are rounded to one decimal place before averaging
    val averageChipping: Double
        get() = if (data.isEmpty()) 0.0 else data.filter { it.chippingPercentage != 0.0 }
            .map { ((it.chippingPercentage * 1000.0).roundToInt()) / 10.0 }
            .average().truncated()

    /**
     * Only records whose raw putting parses to exactly 0 are dropped; a non-numeric or blank value
     * gives null, which passes the filter, so that record's puttingFinal is still averaged.
     */
    val averagePutts: Double
        get() = data.filter { it.putting.toIntOrNull() != 0 }.map { it.puttingFinal.toString() }
            .getAverageIntValues()

    /**
     * Same filter rule as averagePutts: only a literal 0 in mentalGame is skipped.
     */
    val averageMentalGame: Double
        get() = data.filter { it.mentalGame.toIntOrNull() != 0 }.map { it.mentalGameFinal.toString() }
            .getAverageIntValues()

    /**
     * Unlike averageWedge, zeros are not filtered out here.
     */
    val averageWedgeStrokes: Double
        get() = data.map { it.wedgeGame1 }.getAverageIntValues()

    /**
     * Zeros are treated as unrecorded and excluded, so 50.0, 0.0 and 70.0 average to 60.0. An
     * all-zero list gives 0.0 rather than NaN.
     */
    val averageWedge: Double
        get() = data.filter { it.wedgePercentage != 0.0 }.map { it.wedgePercentage }
            .let { list ->
                if (list.isEmpty()) 0.0 else list.sum() / list.size
            }

    /**
     * Same zero-excluding average as averageWedge, applied to fairwayDriving.
     */
    val averageDriving: Double
        get() = data.map { it.fairwayDriving }.filter { it != 0.0 }
            .let { list ->
                if (list.isNotEmpty()) list.sum() / list.size else 0.0
            }

    /**
     * Same zero-excluding average, applied to greensInRegulation.
     */
    val averageStriking: Double
        get() = data.map { it.greensInRegulation }.filter { it != 0.0 }
            .let { list ->
                if (list.isNotEmpty()) list.sum() / list.size else 0.0
            }

    /**
     * Records with a null score are skipped rather than counted as zero.
     */
    val averageScoreLastFive: Double
        get() = if (lastFive.isEmpty()) 0.0 else lastFive.mapNotNull { it.score }.getGeneratedAverageFromInt()

    /**
     * Pooled ratio rather than a mean of per-round ratios: bunkers1 of 3 and 2 over bunkers2 of 6
     * and 4 gives 5 / 10 = 0.5.
     */
    val averageChippingLastFive: Double
        get() {
            val one = lastFive.mapNotNull { it.chippingBunkers1.toIntOrNull() }.sum()
            val two = lastFive.mapNotNull { it.chippingBunkers2.toIntOrNull() }.sum()
            // A zero or unparsable denominator total returns 0.0 instead of dividing by zero.
            return if (two == 0) 0.0 else one.toDouble() / two
        }

    val averagePuttsLastFive: Double
        get() = lastFive.map { it.putting }.getAverageIntValues()

    val averageMentalGameLastFive: Double
        get() = lastFive.map { it.mentalGame }.getAverageIntValues()

    val averageWedgeStrokesLastFive: Double
        get() = lastFive.map { it.wedgeGame1 }.getAverageIntValues()

    /**
     * Pooled ratio of wedgeGame1 to wedgeGame2 totals; non-numeric entries are skipped on both
     * sides.
     */
    val averageWedgeLastFive: Double
        get() {
            val one = lastFive.mapNotNull { it.wedgeGame1.toIntOrNull() }.sum()
            val two = lastFive.mapNotNull { it.wedgeGame2.toIntOrNull() }.sum()
            return if (two == 0) 0.0 else one.toDouble() / two
        }

    val averageDrivingLastFive: Double
        get() = lastFive.map { it.driving }.getAverageIntValues()

    val averageStrikingLastFive: Double
        get() = lastFive.map { it.ballStriking }.getAverageIntValues()

    /**
     * Holds all records when there are fewer than five. The list is re-sorted on every access,
     * once per last-five getter call.
     */
    val lastFive: List<ScorecardRecord>
        get() = data.sortedBy { it.date }.takeLast(5)

    fun getAverageFor(stat: String): String {
        if (data.isEmpty()) return "0.0"
        // The first matching substring wins, so a name containing both "wedge" and "putting"
        // resolves to putting. Any unmatched name yields 0.0.
        val value = when {
            stat.lowercase().contains("chipping") -> averageChipping
            stat.lowercase().contains("putting") -> averagePutts
            stat.lowercase().contains("mental") -> averageMentalGame
            stat.lowercase().contains("wedge") -> averageWedge
            stat.lowercase().contains("driving") -> averageDriving
            stat.lowercase().contains("striking") -> averageStriking
            else -> 0.0
        }
        return value.formatDecimal()
    }

    fun getLastFiveAverageFor(stat: String): String {
        // An empty list gives the placeholder "X.X", while getAverageFor returns "0.0".
        if (lastFive.isEmpty()) return "X.X"
        val value = when {
            stat.lowercase().contains("chipping") -> averageChippingLastFive
            stat.lowercase().contains("putting") -> averagePuttsLastFive
            stat.lowercase().contains("mental") -> averageMentalGameLastFive
            stat.lowercase().contains("wedge") -> averageWedgeLastFive
            stat.lowercase().contains("driving") -> averageDrivingLastFive
            stat.lowercase().contains("striking") -> averageStrikingLastFive
            else -> 0.0
        }
        return value.formatDecimal()
    }

    /**
     * Wedge strokes and the last-five averages are not part of this model.
     */
    fun asScratchClubRecordAndTrackAverageScoreUiModel(): ScratchClubRecordAndTrackAverageScoreUiModel {
        return ScratchClubRecordAndTrackAverageScoreUiModel(
            score = averageScore.formatDecimal().replaceCommaWithPeriod(),
            chipping = averageChipping.formatDecimal().replaceCommaWithPeriod(),
            putts = averagePutts.formatDecimal().replaceCommaWithPeriod(),
            mentalGame = averageMentalGame.formatDecimal().replaceCommaWithPeriod(),
            wedge = averageWedge.formatDecimal().replaceCommaWithPeriod(),
            driving = averageDriving.formatDecimal().replaceCommaWithPeriod(),
            striking = averageStriking.formatDecimal().replaceCommaWithPeriod(),
        )
    }
}
