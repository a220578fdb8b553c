/*
 * Repository for the scratch club feature: each method switches to ioDispatcher, calls
 * ScratchclubService through makeCallWithTryCatch, and turns the Success or Error outcome into a
 * ScratchClubCoursesRepositoryResult. Success payloads are cast to their concrete response types
 * and copied into ScratchClubLocalStore, ScoreTrackerLocalStore or AccountLocalStore, so later
 * local reads such as getDrillByName can serve them without the network. Score tracker reads use a
 * short-lived cache: lastFetch and lastFetchRange are written together after each successful fetch
 * and are checked before the next one. Scorecard deletes and edits change the stored tracker
 * before the server answers, while drill score changes reach the local store only after the server
 * succeeds.
 */
package com.jallatro.mobile.data.scratchclub.repository.impl

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.scratchclub.api.DrillRecord
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.api.ScratchclubService
import com.jallatro.mobile.data.scratchclub.api.request.ScratchClubDrillRequest
import com.jallatro.mobile.data.scratchclub.api.response.GetSurveyResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScoreTrackerResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScorecardResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubCourseResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubDrillRecordResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubDrillResponse
import com.jallatro.mobile.data.scratchclub.api.response.ScratchClubResponse
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

/**
 * Every network method passes an alert callback that forwards to sendViewAlertUseCase, and every
 * Error branch returns Failed with the exception's message, which is null when the error carries
 * no exception.
 */
class ScratchClubRepositoryImpl @Inject constructor(
    val api: ScratchclubService,
    internal val scoreTrackerDb: ScoreTrackerLocalStore,
    private val scratchClubDb: ScratchClubLocalStore,
    private val ioDispatcher: CoroutineDispatcher,
    internal val sendViewAlertUseCase: SendViewAlertUseCase,
    private val accountLocalStore: AccountLocalStore,
) : ScratchClubCoursesRepository {

    /**
     * Wall-clock milliseconds of the last successful score tracker fetch. It starts at 0, so the
     * age test in fetchScoreTracker fails on the first call and a network fetch always happens.
     */
    private val lastFetch = AtomicLong(0)

    /** The date range of the last successful score tracker fetch, which the stored scorecards hold. */
    @Volatile
    private var lastFetchRange: Pair<LocalDate?, LocalDate?>? = null

    companion object {
        /**
         * Cache lifetime in milliseconds (10 * 1000 = 10,000, ten seconds) for the stored score
         * tracker.
         */
        const val FETCH_THRESHOLD = 10 * 1000
    }

    /**
     * Always goes to the network. On success the sections from the response are stored and then
     * returned, so the caller and the local store get the same list.
     */
    override suspend fun fetchScratchClubSections(
        forceFetch: Boolean,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.getScratchClub()
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    // The cast assumes the service returned a ScratchClubResponse; the sections
                    // sit at data.data inside it.
                    val networkSuccess = networkResponse.data as ScratchClubResponse
                    scratchClubDb.storeScratchClubSections(networkSuccess.data.data)
                    return@withContext ScratchClubCoursesRepositoryResult.SuccessFetchingSections(
                        sections = networkSuccess.data.data,
                    )
                }
                is NetworkResponse.Error -> {
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * Returns the stored scorecards when the cache is still valid, and otherwise fetches the range
     * from the server and replaces the stored tracker. The range check compares both dates, and
     * nulls are compared too.
     */
    override suspend fun fetchScoreTracker(
        startDate: LocalDate?,
        endDate: LocalDate?,
        shouldFetch: Boolean,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            // The stored tracker is read even when shouldFetch is true. That read is cheap, and it
            // is only used when every cache condition holds.
            val localScoreTracker = scoreTrackerDb.getScoreTracker()
            // Serve the stored scorecards unless a refresh is requested, the last fetch is too old
            // or it was for another date range
            if (!shouldFetch && localScoreTracker != null &&
                System.currentTimeMillis() - lastFetch.get() < FETCH_THRESHOLD &&
                lastFetchRange == startDate to endDate
            ) {
                // A cached answer is wrapped in a ScorecardTrackerData with a fixed 200 code, so
                // callers get the same shape as a network answer. Example: with a fetch at
                // 1,000,000 ms, a call for the same range at 1,006,000 ms is served locally (6,000
                // < 10,000), and one at 1,012,000 ms fetches again.
                return@withContext ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker(
                    data = ScorecardTrackerData(200, localScoreTracker.scorecards),
                )
            }
            // LocalDate.toString sends the dates in ISO yyyy-MM-dd form. A null date is passed as
            // null, which leaves that end of the range open to the service.
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.getScoreTracker(
                        startDate?.toString(),
                        endDate?.toString(),
                    )
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    val networkSuccess = networkResponse.data as ScoreTrackerResponse
                    // The timestamp and range are recorded only after a successful response, so a
                    // failed fetch leaves the cache state from the previous success in place.
                    lastFetch.set(System.currentTimeMillis())
                    lastFetchRange = startDate to endDate
                    // Only the scorecard list from the response is stored; the rest of the
                    // response is returned to the caller but not kept.
                    scoreTrackerDb.storeScoreTracker(ScoreTrackerEntity(scorecards = networkSuccess.data.data))
                    return@withContext ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker(
                        data = networkSuccess.data,
                    )
                }
                is NetworkResponse.Error -> {
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * Deletes a scorecard from the stored tracker first and then on the server. With no stored
     * tracker, only the server call happens.
     */
    override suspend fun deleteScoreTrackerRecord(
        recordId: Int,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            // The record is removed locally before the server call completes
            scoreTrackerDb.getScoreTracker()?.let {
                // The filter keeps every record whose id differs from recordId. An id that is not
                // stored leaves the list unchanged, apart from being stored again.
                val entity = ScoreTrackerEntity(
                    scorecards = it.scorecards.filter { record -> record.recordId != recordId },
                )
                scoreTrackerDb.storeScoreTracker(entity)
            }
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.deleteScorecard(recordId)
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    // A successful delete carries null data, so callers can only learn that it
                    // succeeded.
                    ScratchClubCoursesRepositoryResult.SuccessDeletingScorecard(null)
                }
                is NetworkResponse.Error -> {
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * Submits a new or edited scorecard. Edits are applied to the stored list before the call; a
     * new scorecard (null recordId) is added only after the server returns its id.
     */
    override suspend fun submitScorecard(
        scorecard: ScorecardRecord,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            // This single list is both filled from the store and placed in the entity built below,
            // so the changes made in the Success branch also show up in localScoreTracker.
            val scorecards = mutableListOf<ScorecardRecord>()
            // The entity shares the scorecards list, so later changes to the list are stored with it
            val localScoreTracker = scoreTrackerDb.getScoreTracker()?.let {
                scorecards.addAll(it.scorecards.toMutableList())
                // An edit removes the old copy and appends the new one, so the edited card moves
                // to the end of the list.
                if (scorecard.recordId != null) {
                    // An edited scorecard keeps its original creation time
                    val createdAt = scorecards.find { record ->
                        record.recordId == scorecard.recordId
                    }?.createdAt
                    scorecards.removeIf { record ->
                        record.recordId == scorecard.recordId
                    }
                    // If the edited id is not in the stored list, the card is added with the
                    // current time as createdAt.
                    if (createdAt == null) {
                        scorecards.add(scorecard.copy(createdAt = System.currentTimeMillis()))
                    } else {
                        scorecards.add(scorecard)
                    }
                }
                ScoreTrackerEntity(scorecards = scorecards)
            }
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.submitScorecard(scorecard)
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    val networkSuccess = networkResponse.data as ScorecardResponse
                    // This removes the card added before the call, matched by the submitted
                    // recordId. For a new card the submitted recordId is null, so any stored
                    // records with a null id are removed instead. The submitted scorecard is then
                    // appended with the id from the response.
                    scorecards.removeIf { record ->
                        record.recordId == scorecard.recordId
                    }
                    scorecards.add(scorecard.copy(recordId = networkSuccess.data.recordId))
                    // When a tracker was stored, its entity already holds the updated list.
                    // Otherwise a new entity is built whose list holds only the submitted card.
                    if (localScoreTracker != null) {
                        scoreTrackerDb.storeScoreTracker(localScoreTracker)
                    } else {
                        scoreTrackerDb.storeScoreTracker(ScoreTrackerEntity(0, scorecards))
                    }
                    // The new record id is returned as a string.
                    ScratchClubCoursesRepositoryResult.SuccessSubmittingScorecard(
                        networkSuccess.data.recordId.toString(),
                    )
                }
                is NetworkResponse.Error -> {
                    // On failure the entity built before the call is written back, so a local edit
                    // remains stored. With no stored tracker nothing is written.
                    if (localScoreTracker != null) {
                        scoreTrackerDb.storeScoreTracker(localScoreTracker)
                    }
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * Fetches a section's drills and stamps each one with its section and position before storing
     * them.
     */
    override suspend fun fetchScratchClubDrills(
        sectionId: Int,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.getAcceleratorDrills(
                        sectionId = sectionId.toString(),
                    )
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    val networkSuccess = networkResponse.data as ScratchClubDrillResponse
                    // ordinal is the drill's zero-based index in the response. For example, three
                    // drills get 0, 1 and 2, which keeps the server's order for local reads.
                    networkSuccess.data.data.forEachIndexed { index, drill ->
                        drill.sectionId = sectionId
                        drill.ordinal = index
                    }
                    scratchClubDb.storeScratchClubDrills(networkSuccess.data.data)
                    return@withContext ScratchClubCoursesRepositoryResult.SuccessFetchingDrills(
                        data = networkSuccess,
                    )
                }
                is NetworkResponse.Error -> {
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * Sends a drill score to the server and, only after a success, updates the stored drill's
     * records. If the drill is not stored locally, only the server is updated.
     */
    override suspend fun recordScratchClubDrillScore(
        drillId: Int,
        scoreRecord: ScratchClubDrillRequest,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.recordDrillScore(
                        drillId = drillId.toString(),
                        request = scoreRecord,
                    )
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    val networkSuccess = networkResponse.data as ScratchClubDrillRecordResponse
                    scratchClubDb.getScratchClubDrill(drillId = drillId)?.let {
                        val records = it.records.toMutableList()
                        // A non-null recordId marks an edit: the record with that drillRecordId is
                        // removed before the new one is added. Without one, the record is just
                        // appended.
                        if (scoreRecord.recordId != null) {
                            records.removeIf { record ->
                                record.drillRecordId == scoreRecord.recordId
                            }
                        }
                        // The stored record takes its id from the server response rather than from
                        // the request, and its score is converted to Double.
                        records.add(
                            DrillRecord(
                                drillRecordId = networkSuccess.data.recordId,
                                score = scoreRecord.score.toDouble(),
                                recordDate = scoreRecord.recordDate,
                            ),
                        )
                        // The mutable copy replaces the drill's records, and the whole drill is
                        // stored again.
                        it.records = records
                        scratchClubDb.storeScratchClubDrill(it)
                    }

                    ScratchClubCoursesRepositoryResult.SuccessRecordingDrillScore(
                        data = networkSuccess,
                    )
                }
                is NetworkResponse.Error -> {
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * The server call needs only recordId. drillId is used afterwards to find the stored drill
     * whose records are trimmed.
     */
    override suspend fun deleteScratchClubDrillScore(
        drillId: Int,
        recordId: Int,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.deleteDrill(
                        recordId = recordId.toString(),
                    )
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    scratchClubDb.getScratchClubDrill(drillId = drillId)?.let {
                        val records = it.records.toMutableList()
                        records.removeIf { record ->
                            record.drillRecordId == recordId
                        }
                        it.records = records
                        scratchClubDb.storeScratchClubDrill(it)
                    }
                    // The result data is the string form of the whole network response, not a
                    // value from its payload.
                    ScratchClubCoursesRepositoryResult.SuccessDeletingDrillScore(
                        data = networkResponse.toString(),
                    )
                }
                is NetworkResponse.Error -> {
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * Fetches a section's courses, stamps each with sectionId, and stores them under that section.
     */
    override suspend fun fetchScratchClubCourses(
        sectionId: Int,
    ): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            when (val networkResponse = makeCallWithTryCatch(
                call = {
                    api.getAcceleratorCourses(
                        sectionId = sectionId.toString(),
                    )
                },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    val networkSuccess = networkResponse.data as ScratchClubCourseResponse
                    networkSuccess.data.data.courses.forEach {
                        it.sectionId = sectionId
                    }
                    networkSuccess.data.data.courses
                    scratchClubDb.storeScratchClubCourses(
                        sectionId = sectionId,
                        courses = networkSuccess.data.data.courses,
                    )
                    return@withContext ScratchClubCoursesRepositoryResult.SuccessFetchingAcceleratorCourses(
                        data = networkSuccess,
                    )
                }
                is NetworkResponse.Error -> {
                    return@withContext ScratchClubCoursesRepositoryResult.Failed(
                        message = networkResponse.e?.message,
                    )
                }
            }
        }
    }

    /**
     * Reads only from the local store, so it finds a drill only if an earlier drill fetch stored
     * it. A missing drill gives Failed with a fixed message.
     */
    override suspend fun getDrillByName(name: String): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            val drill = scratchClubDb.getDrillByName(name)
            if (drill != null) {
                ScratchClubCoursesRepositoryResult.SuccessGettingDrillByName(
                    data = drill,
                )
            } else {
                ScratchClubCoursesRepositoryResult.Failed(
                    message = "Drill not found.",
                )
            }
        }
    }

    /**
     * Same local-only lookup as getDrillByName, but for courses stored by fetchScratchClubCourses.
     */
    override suspend fun getScCourseByName(name: String): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            val scCourse = scratchClubDb.getScCourseByName(name)
            if (scCourse != null) {
                ScratchClubCoursesRepositoryResult.SuccessGettingCourseByName(
                    data = scCourse,
                )
            } else {
                ScratchClubCoursesRepositoryResult.Failed(
                    message = "Course not found.",
                )
            }
        }
    }

    /**
     * Posts the survey answers. On success the stored account, if there is one, is stored again as
     * a copy with surveyResponse set to these answers.
     */
    override suspend fun sendSurveyResult(answers: List<String>): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            when (val networkResponse = makeCallWithTryCatch(
                call = { api.postSurveyResult(answers) },

                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    accountLocalStore.getAccount()?.let {
                        accountLocalStore.storeAccount(it.copy(surveyResponse = answers))
                    }
                    // The result data is the payload's string form.
                    ScratchClubCoursesRepositoryResult.SuccessSendingSurveyResult(
                        data = networkResponse.data.toString(),
                    )
                }
                is NetworkResponse.Error -> ScratchClubCoursesRepositoryResult.Failed(
                    message = networkResponse.e?.message,
                )
                else -> ScratchClubCoursesRepositoryResult.Failed(message = "Unknown error.")
            }
        }
    }

    /**
     * Fetches the survey result straight from the server. Nothing is cached, and on success the
     * payload is cast to GetSurveyResponse.
     */
    override suspend fun getSurveyResult(): ScratchClubCoursesRepositoryResult {
        return withContext(ioDispatcher) {
            when (val networkResponse = makeCallWithTryCatch(
                call = { api.getSurveyResult() },
                sendViewAlertEvent = { sendViewAlertUseCase(it) },
            )) {
                is NetworkResponse.Success -> {
                    ScratchClubCoursesRepositoryResult.SuccessGettingSurveyResult(
                        data = networkResponse.data as GetSurveyResponse,
                    )
                }
                is NetworkResponse.Error -> ScratchClubCoursesRepositoryResult.Failed(
                    message = networkResponse.e?.message,
                )
                else -> ScratchClubCoursesRepositoryResult.Failed(message = "Unknown error.")
            }
        }
    }
}
