package com.jallatro.mobile.data.scratchclub.repository

import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection
import com.jallatro.mobile.data.scratchclub.api.response.GetSurveyResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubCourseResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubDrillRecordResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubDrillResponse
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubDrillEntity

/**
 * Each repository call ends in exactly one subclass, so a `when` over this sealed type must cover
 * them all. Adding a subclass breaks every exhaustive `when` until it gets a branch.
 */
sealed class ScratchClubCoursesRepositoryResult {
    /** Loading a part of the request to get data... **/
    object Loading : ScratchClubCoursesRepositoryResult()


    /**
     * Unlike the other success results, this payload is non-null, so a survey result always
     * carries data.
     */
    data class SuccessGettingSurveyResult(val data: GetSurveyResponse) : ScratchClubCoursesRepositoryResult()
    /**
     * The payload is a nullable String, so success does not promise a response body.
     */
    data class SuccessSendingSurveyResult(val data: String?) : ScratchClubCoursesRepositoryResult()

    data class SuccessRecordingDrillScore(val data: ScratchClubDrillRecordResponse?) : ScratchClubCoursesRepositoryResult()
    data class SuccessDeletingDrillScore(val data: String?) : ScratchClubCoursesRepositoryResult()

    /**
     * The entity is nullable, so a lookup that finds no course still reports success with null.
     */
    data class SuccessGettingCourseByName(val data: ScratchClubCourseEntity?) : ScratchClubCoursesRepositoryResult()

    data class SuccessSubmittingScorecard(val data: String?) : ScratchClubCoursesRepositoryResult()
    /** Indicates when a scorecard successfully gets deleted **/
    data class SuccessDeletingScorecard(val data: String?) : ScratchClubCoursesRepositoryResult()

    /**
     * The entity is nullable, so success can still carry no drill. Callers must treat null as "no
     * match" and not as a failure.
     */
    data class SuccessGettingDrillByName(val data: ScratchClubDrillEntity?) : ScratchClubCoursesRepositoryResult()

    /** Indicates when accelerator courses are successfully fetched **/
    data class SuccessFetchingAcceleratorCourses(val data: ScratchClubCourseResponse?) : ScratchClubCoursesRepositoryResult()

    /** Indicates when drills are successfully fetched **/
    data class SuccessFetchingDrills(val data: ScratchClubDrillResponse?) : ScratchClubCoursesRepositoryResult()

    /** Indicates when score tracker is successfully fetched **/
    data class SuccessFetchingScoreTracker(val data: ScorecardTrackerData?) :ScratchClubCoursesRepositoryResult()

    /** Indicates when sections are successfully fetched **/
    data class SuccessFetchingSections(val sections: List<ScratchClubSection>?) : ScratchClubCoursesRepositoryResult()

    /** Indicates when a task fails in ScratchClubCoursesRepository **/
    data class Failed(val message: String?) : ScratchClubCoursesRepositoryResult()
}
