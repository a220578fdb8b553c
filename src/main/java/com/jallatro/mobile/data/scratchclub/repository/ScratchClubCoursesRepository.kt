/*
 * Declares suspend operations for scratch club courses, drills, sections, score tracking, surveys
 * and scorecards. Every operation reports through the same ScratchClubCoursesRepositoryResult
 * type, so callers run them from a coroutine and branch on that result instead of on per-call
 * return types.
 */
package com.jallatro.mobile.data.scratchclub.repository

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.request.ScratchClubDrillRequest
import java.time.LocalDate

interface ScratchClubCoursesRepository {
    suspend fun getScCourseByName(name: String): ScratchClubCoursesRepositoryResult
    suspend fun getDrillByName(name: String): ScratchClubCoursesRepositoryResult
    suspend fun fetchScratchClubCourses(sectionId: Int): ScratchClubCoursesRepositoryResult
    suspend fun fetchScratchClubDrills(sectionId: Int): ScratchClubCoursesRepositoryResult
    suspend fun recordScratchClubDrillScore(
        drillId: Int,
        scoreRecord: ScratchClubDrillRequest
    ): ScratchClubCoursesRepositoryResult

    /**
     * Deleting a drill score takes both the drill id and the record id, whereas
     * deleteScoreTrackerRecord needs the record id alone.
     */
    suspend fun deleteScratchClubDrillScore(drillId: Int, recordId: Int): ScratchClubCoursesRepositoryResult
    /**
     * Default arguments on an interface method apply at call sites through this type, so
     * implementations override without restating forceFetch = false.
     */
    suspend fun fetchScratchClubSections(
        forceFetch: Boolean = false
    ): ScratchClubCoursesRepositoryResult

    /**
     * Both dates accept null, and shouldFetch has no default, so every caller passes all three
     * arguments explicitly.
     */
    suspend fun fetchScoreTracker(
        startDate: LocalDate?,
        endDate: LocalDate?,
        shouldFetch: Boolean
    ): ScratchClubCoursesRepositoryResult

    suspend fun deleteScoreTrackerRecord(recordId: Int): ScratchClubCoursesRepositoryResult
    suspend fun sendSurveyResult(answers: List<String>): ScratchClubCoursesRepositoryResult
    suspend fun getSurveyResult(): ScratchClubCoursesRepositoryResult
    suspend fun submitScorecard(scorecard: ScorecardRecord): ScratchClubCoursesRepositoryResult
}
