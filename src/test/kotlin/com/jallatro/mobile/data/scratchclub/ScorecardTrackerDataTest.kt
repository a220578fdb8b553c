/*
 * Checks the averages that ScorecardTrackerData works out over its rounds: overall, over the
 * latest five and month by month. The round helper sets only the fields these averages read and
 * leaves the rest at their defaults. Nine-hole rounds count double before averaging, and zero
 * entries are left out.
 */
package com.jallatro.mobile.data.scratchclub

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.api.generateScorecardMonths
import org.junit.Assert.assertEquals
import org.junit.Test

/** The averages the Scratch Club screens and the dashboard show from the stored rounds. */
class ScorecardTrackerDataTest {
    private fun round(id: Int, date: String, score: Int? = null, putting: String = "", driving: String = "", hole: Int? = null) =
        ScorecardRecord(recordId = id, recordDate = date, score = score, putting = putting, driving = driving, hole = hole)

    @Test
    fun averagesCountNineHoleRoundsDoubleAndSkipZeroEntries() {
        val tracker = ScorecardTrackerData(200, listOf(
            round(1, "2024-01-05", score = 80, putting = "30", driving = "7"),
            round(2, "2024-01-12", score = 45, putting = "16", driving = "0", hole = 9),
            round(3, "2024-02-02", score = 88, putting = "0", driving = "14"),
        ))
        // Scores of 80, 45 doubled to 90, and 88 average to 86.
        assertEquals(86.0, tracker.averageScore, 1e-9)
        // The putting entry of 0 is skipped, so 30 and the doubled 32 average to 31.
        assertEquals(31.0, tracker.averagePutts, 1e-9)
        // Driving 7 is 50 percent and 14 is 100 percent; the 0 is skipped, which gives 75.
        assertEquals(75.0, tracker.averageDriving, 1e-9)
        val ui = tracker.asScratchClubRecordAndTrackAverageScoreUiModel()
        // The UI model shows each average as text with one decimal.
        assertEquals(listOf("86.0", "31.0", "75.0"), listOf(ui.score, ui.putts, ui.driving))
    }

    @Test
    fun lastFiveAreTheLatestRoundsByDate() {
        // Round i is dated month 6 − i of 2024, so rounds 0 to 4 are the newest, and round 5, in
        // January, falls outside the last five.
        val rounds = listOf(60, 70, 80, 90, 100, 110).mapIndexed { i, score -> round(i, "2024-0${6 - i}-01", score = score) }
        val tracker = ScorecardTrackerData(200, rounds)
        assertEquals(listOf(0, 1, 2, 3, 4), tracker.lastFive.mapNotNull { it.recordId }.sorted())
        // The last five scores, 60 through 100, average 80.
        assertEquals(80.0, tracker.averageScoreLastFive, 1e-9)
        assertEquals("0.0", ScorecardTrackerData(200, emptyList()).getAverageFor("Putting"))
        // An empty tracker gives different placeholders for the overall and the last-five
        // averages.
        assertEquals("X.X", ScorecardTrackerData(200, emptyList()).getLastFiveAverageFor("Putting"))
    }

    @Test
    fun roundsAreGroupedByMonthInDateOrder() {
        val tracker = ScorecardTrackerData(200, listOf(
            round(1, "2024-03-20", score = 90).copy(wedgeGame1 = "3", wedgeGame2 = "4"),
            round(2, "2024-01-05", score = 80),
            round(3, "2024-03-02", score = 84).copy(wedgeGame1 = "1", wedgeGame2 = "2"),
        ))
        val months = tracker.generateScorecardMonths()
        // Months come out in date order, even though the January round sits between the two March
        // rounds in the list.
        assertEquals(listOf("202401", "202403"), months.map { it.yearMonthIdentifier })
        // Each month is dated on its 15th.
        assertEquals(listOf(2024, 3, 15), months[1].date.let { listOf(it.year, it.monthValue, it.dayOfMonth) })
        // The two March scores average (90 + 84) / 2 = 87.
        assertEquals(87.0, months[1].averageScore, 1e-9)
        // Wedge counts are pooled before dividing: (3 + 1) / (4 + 2) = 4/6, not the mean of 0.75
        // and 0.5.
        assertEquals(4.0 / 6.0, months[1].averageWedge, 1e-9)
    }
}
