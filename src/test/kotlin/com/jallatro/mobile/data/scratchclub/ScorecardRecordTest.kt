/*
 * Checks the values ScorecardRecord derives from one round: counts doubled for nine holes, the
 * score differential, fairway and green shares, and the month fields from the record date.
 */
package com.jallatro.mobile.data.scratchclub

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.scratchclub.scorecard.data.TeeObjDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** What one recorded round turns into on the score tracker. */
class ScorecardRecordTest {
    /**
     * Builds a tee that carries only a rating and a slope, the two values the handicap checks
     * vary.
     */
    private fun tee(rating: Float, slope: Float) = TeeObjDto(null, null, slope, rating, null, null, null, null, null)

    @Test
    fun aNineHoleRoundCountsDoubleAndAMissingHoleCountIsEighteen() {
        val nine = ScorecardRecord(recordId = 1, score = 45, putting = "16", mentalGame = "3", hole = 9)
        // Nine holes double each count: 45, 16 and 3 become 90, 32 and 6.
        assertEquals(listOf(90, 32, 6), listOf(nine.scoreFinal, nine.puttingFinal, nine.mentalGameFinal))
        val unknown = ScorecardRecord(recordId = 2, score = 85, putting = "31", mentalGame = "x")
        // With no hole count the round is treated as 18 holes, and text that is not a number, like
        // x, counts as 0.
        assertEquals(listOf(85, 31, 0), listOf(unknown.scoreFinal, unknown.puttingFinal, unknown.mentalGameFinal))
    }

    @Test
    fun handicapIsTheScoreDifferentialOnTheTee() {
        assertEquals(18f, ScorecardRecord(recordId = 1, score = 90, teeObj = tee(72f, 113f)).handicap, 0.001f)
        // A nine-hole 40 counts as 80, and 80 minus rating 71 at slope 113 gives 9.
        assertEquals(9f, ScorecardRecord(recordId = 1, score = 40, hole = 9, teeObj = tee(71f, 113f)).handicap, 0.001f)
        assertEquals(10f, ScorecardRecord(recordId = 1, score = 82, teeObj = tee(72f, 113f)).handicap, 0.001f)
    }

    @Test
    fun countsBecomeShares() {
        val round = ScorecardRecord(
            recordId = 1, driving = "7", ballStriking = "9",
            chippingBunkers1 = "3", chippingBunkers2 = "4", wedgeGame1 = "1", wedgeGame2 = "0",
        )
        // Seven fairways is half of 14 and nine greens is half of 18, both as percentages out of
        // 100.
        assertEquals(50.0, round.fairwayDriving, 1e-9)
        assertEquals(50.0, round.greensInRegulation, 1e-9)
        // Chipping and wedge shares are the first count over the second: 3 over 4 is 0.75, and a
        // second count of 0 gives 0.0.
        assertEquals(0.75, round.chippingPercentage, 1e-9)
        assertEquals(0.0, round.wedgePercentage, 1e-9)
        // Over nine holes, the same seven fairways give a full share, so the value becomes 100.
        assertEquals(100.0, round.copy(hole = 9).fairwayDriving, 1e-9)
    }

    @Test
    fun theRecordDateGivesItsMonthAndChartLabel() {
        val round = ScorecardRecord(recordId = 1, recordDate = "2023-04-09")
        assertEquals("202304", round.yearMonthIdentifier)
        // The chart label is the month followed by the two-digit year.
        assertEquals("04/23", round.dateForChart)
    }
}
