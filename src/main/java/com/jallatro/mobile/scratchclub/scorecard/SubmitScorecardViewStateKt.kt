/*
 * Turns a stored ScorecardRecord back into form state so it can be shown and edited. This reverses
 * createScorecardObject, mapping each record category field back onto its form counterpart.
 */
package com.jallatro.mobile.scratchclub.scorecard

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord

fun ScorecardRecord.createViewState(): SubmitScorecardViewState {

    val courseObj = this.courseObj
    val teeObj = this.teeObj

    // A null score becomes an empty field. A courseState is always built, even when both the
    // course and the tee are null. The top-level selectedTee field and isAutosaving keep their
    // default values.
    return SubmitScorecardViewState(
        recordId = this.recordId,
        date = this.date,
        courseName = this.course,
        score = this.score?.toString() ?: "",
        twoShotsOrLessCount = this.chippingBunkers1,
        chippingCount = this.chippingBunkers2,
        puttsCount = this.putting,
        committedShotsCount = this.mentalGame,
        fromToStrokesCount = this.wedgeGame1,
        holesWithinRange = this.wedgeGame2,
        hitFairwaysCount = this.driving,
        greensInRegulationsCount = this.ballStriking,
        isSubmitButtonEnabled = false,
        courseState = SubmitScorecardCourseState(
            courseId = courseObj?.idCourse,
            selectedCourse = courseObj,
            selectedTee = teeObj,
        ),
        playedHoles = this.hole,
    )
}
