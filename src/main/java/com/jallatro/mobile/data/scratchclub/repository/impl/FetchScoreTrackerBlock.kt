/*
 * Loads the score tracker either from the local store or from the network, depending on the dates
 * and the shouldFetch flag. On a network success it removes duplicate scorecards by recordId,
 * saves them through scoreTrackerDb and returns them. On a network error it returns a Failed
 * result carrying the exception message. ScoreTrackerFetchCall makes the request and
 * ScorecardRecordIdFilter does the id matching.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.api.response.ScoreTrackerResponse
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.CoroutineScope

internal class FetchScoreTrackerBlock(
    private val repository: ScratchClubRepositoryImpl,
    private val startDate: LocalDate?,
    private val endDate: LocalDate?,
    private val shouldFetch: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope): ScratchClubCoursesRepositoryResult {
        // Without a full date range and no forced fetch, serve the locally stored tracker
        if ((startDate == null || endDate == null) && !shouldFetch) {
            // Example: startDate set, endDate null and shouldFetch false take this branch; with
            // shouldFetch true the same dates go to the network, and the missing bound is sent as
            // null.
            val cache = repository.scoreTrackerDb.getScoreTracker()
            // A missing stored tracker is reported as a failure here; it does not start a network
            // fetch.
            if (cache == null) {
                return ScratchClubCoursesRepositoryResult.Failed("No value saved locally.")
            } else {
                // Status 200 is fixed here to match the network path, even though no request was
                // made.
                return ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker(
                    data = ScorecardTrackerData(200, cache.scorecards)
                )
            }
        }
        // Dates become a four-digit year, a two-digit month and a two-digit day joined by hyphens;
        // a null date stays a null string.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val startDateString = startDate?.let { formatter.format(startDate) }
        val endDateString = endDate?.let { formatter.format(endDate) }
        // Read before the request so that a stored entity's other fields can be kept when it is
        // overwritten below.
        val cache = repository.scoreTrackerDb.getScoreTracker()
        val scorecards = mutableListOf<ScorecardRecord>()

        // makeCallWithTryCatch receives the fetch-alert handler and the request lambda, and it
        // yields a NetworkResponse that the when below splits into success and error.
        val fetchScoreTrackerApi = makeCallWithTryCatch(ScoreTrackerFetchAlert(repository)::invoke, {
            ScoreTrackerFetchCall(
                repository = repository,
                startDateString = startDateString,
                endDateString = endDateString
            )()
        })

        return when(fetchScoreTrackerApi) {
            is NetworkResponse.Success -> {
                // The cast throws ClassCastException if the success data has any other type.
                val responseScoreTracker = fetchScoreTrackerApi.data as ScoreTrackerResponse
                // Example: response ids 5, 7, 5 leave the list as 7 and then the second 5, because
                // each later duplicate removes the earlier one before it is appended.
                responseScoreTracker.data.data.forEach { scorecard: ScorecardRecord ->
                    scorecards.removeIf { ScorecardRecordIdFilter(responseScoreCard = scorecard).invoke(it) }
                    scorecards.add(scorecard)
                }
                // The saved list holds only records from this response, so the cached scorecards
                // are replaced rather than merged; a fresh entity gets id 0.
                val saveTracker = if (cache != null) {
                    cache.copy(scorecards = scorecards)
                } else {
                    ScoreTrackerEntity(0, scorecards)
                }
                // Storing finishes before the result is returned, so a later cache read sees this
                // list.
                repository.scoreTrackerDb.storeScoreTracker(saveTracker)
                return ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker(data = ScorecardTrackerData(200, scorecards))
            }

            is NetworkResponse.Error -> ScratchClubCoursesRepositoryResult.Failed(message = fetchScoreTrackerApi.e?.message)
        }
    }
}
