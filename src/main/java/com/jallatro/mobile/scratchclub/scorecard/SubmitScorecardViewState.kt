/*
 * Holds the scorecard form state, keeping every count as raw text so a field can be empty or
 * half-typed without a parse failure. The screen updates this immutable state by copying it. It
 * calls validate to decide whether submission is allowed, then createScorecardObject to build the
 * record that is sent. The tee and course that are sent come from courseState, not from the
 * top-level selectedTee field.
 */
package com.jallatro.mobile.scratchclub.scorecard

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.scratchclub.scorecard.data.TeeDTO
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The default values describe an empty form dated today, with the submit button disabled.
 */
data class SubmitScorecardViewState(
    val recordId: Int? = null,
    val date: LocalDate = LocalDate.now(),
    val courseName: String = "",
    val score: String = "",
    val twoShotsOrLessCount: String = "",
    val chippingCount: String = "",
    val puttsCount: String = "",
    val committedShotsCount: String = "",
    val fromToStrokesCount: String = "",
    val holesWithinRange: String = "",
    val hitFairwaysCount: String = "",
    val greensInRegulationsCount: String = "",
    val isSubmitButtonEnabled: Boolean = false,
    val courseState: SubmitScorecardCourseState? = null,
    val selectedTee: TeeDTO? = null,
    val playedHoles: Int? = null,
    val isAutosaving: Boolean = false,
) {

    /**
     * The score must parse as an integer ("72" passes, while "" or "7a" fail), and courseState
     * must hold a selected tee.
     */
    fun validate(): Boolean {
        return score.toIntOrNull() != null
          && courseState?.selectedTee != null
    }

    fun createScorecardObject(): ScorecardRecord {
        // The date becomes a zero-padded year-month-day string, such as four digits, a dash, two
        // digits, a dash and two digits.
        val dateFormatted = DateTimeFormatter.ofPattern("yyyy-MM-dd")
          .format(date)
        // createdAt is the wall-clock time at each call, so rebuilding an existing record gives it
        // a new timestamp.
        val timestamp = System.currentTimeMillis()

        // Convert score to Int, defaulting to 0 if it is not a number
        val scoreInt = score.toIntOrNull() ?: 0

        // Each count is passed on as the unchanged string. If courseState is null, both the tee
        // and the course are null.
        val scorecardRecord = ScorecardRecord(
            recordId = recordId,
            course = this.courseName,
            recordDate = dateFormatted,
            createdAt = timestamp,
            score = scoreInt,
            chippingBunkers1 = twoShotsOrLessCount,
            chippingBunkers2 = chippingCount,
            putting = puttsCount,
            mentalGame = committedShotsCount,
            wedgeGame1 = fromToStrokesCount,
            wedgeGame2 = holesWithinRange,
            driving = hitFairwaysCount,
            ballStriking = greensInRegulationsCount,
            teeObj = this.courseState?.selectedTee,
            courseObj = this.courseState?.selectedCourse,
            hole = playedHoles,
        )

        return scorecardRecord
    }

}
