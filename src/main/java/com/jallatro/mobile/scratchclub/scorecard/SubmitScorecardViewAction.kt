/*
 * Lists, as a sealed set, the inputs a scorecard-submission screen can send: one action per edited
 * field carrying its new value, plus a cancel click. A handler can match every case exhaustively
 * with when.
 */
package com.jallatro.mobile.scratchclub.scorecard

import com.jallatro.mobile.scratchclub.scorecard.data.CourseDTO
import java.time.LocalDate

sealed interface SubmitScorecardViewAction {

    data class DateChanged(val value: LocalDate) : SubmitScorecardViewAction

    data class CourseNameChanged(val value: String) : SubmitScorecardViewAction

    /**
     * The value is nullable, so an action can also clear the selected course.
     */
    data class CourseChanged(val value: CourseDTO?) : SubmitScorecardViewAction

    /**
     * This and the other stat actions carry raw, unparsed text, so any number conversion or
     * validation happens where the action is handled.
     */
    data class ScoreChanged(val value: String) : SubmitScorecardViewAction

    data class FairwaysCountChanged(val value: String) : SubmitScorecardViewAction

    data class GreensInRegulationsChanged(val value: String) : SubmitScorecardViewAction

    data class NumberOfPuttsChanged(val value: String) : SubmitScorecardViewAction

    data class ChippingCountChanged(val value: String) : SubmitScorecardViewAction

    data class TwoShotsOrLessChanged(val value: String) : SubmitScorecardViewAction

    data class HolesWithinRangeChanged(val value: String) : SubmitScorecardViewAction

    data class StrokesFromToChanged(val value: String) : SubmitScorecardViewAction

    data class CommittedShotsChanged(val value: String) : SubmitScorecardViewAction

    data object CancelClicked : SubmitScorecardViewAction
}
