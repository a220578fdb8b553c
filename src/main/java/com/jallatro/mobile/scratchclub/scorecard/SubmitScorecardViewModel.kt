/*
 * Holds and edits the state of a scorecard entry screen: the score, per-round counts, the selected
 * course and tee, and the holes played. Every field edit goes through onAction or a public setter
 * into updateState. updateState recomputes whether submit is enabled and, unless isQuickAddScreen
 * is set, schedules a debounced autosave through SubmitScorecardUseCase. The first successful save
 * stores the returned record id in state. On construction, a record id in the saved state loads
 * the matching card from ScoreTrackerLocalStore and fetches its course details from
 * GatewayRepository, and course lists and details for selection come from the same gateway.
 */
package com.jallatro.mobile.scratchclub.scorecard

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.gateway.repository.GatewayRepositoryResult
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.scratchclub.scorecard.data.CourseDetailsDTO
import com.jallatro.mobile.scratchclub.scorecard.data.TeeDTO
import com.jallatro.mobile.usecase.submitscorecard.SubmitScorecardUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat

class SubmitScorecardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val submitScorecardUseCase: SubmitScorecardUseCase,
    private val scoreTrackerDb: ScoreTrackerLocalStore,
    private val sendEventUseCase: SendEventUseCase,
    private val gatewayRepository: GatewayRepository
) :
    BaseViewModel<SubmitScorecardViewState, SubmitScorecardViewEffect>() {

    /**
     * Set only by loadScorecardFromDb, to the stored card whose recordId matches the saved-state
     * id; stays null when there is no id or no match.
     */
    private var initialRecord: ScorecardRecord? = null
    /**
     * When true, updateState still revalidates but never schedules an autosave.
     */
    var isQuickAddScreen = false
    /**
     * The pending autosave coroutine, kept so each new edit can cancel the previous one before it
     * saves.
     */
    private var debounceAutoSaveJob: Job? = null

    override fun getInitialViewState(): SubmitScorecardViewState = SubmitScorecardViewState()

    var beforeTab: String = ""

    init {
        // Runs during construction so a stored card starts loading at once; without the
        // saved-state key the view keeps the default initial state.
        loadScorecardFromDb(savedStateHandle)
    }

    /**
     * Each action copies the current state with one field changed and passes it to updateState, so
     * every edit is revalidated and may autosave; CancelClicked only emits a navigation effect and
     * leaves state untouched.
     */
    fun onAction(action: SubmitScorecardViewAction) {
        when (action) {
            is SubmitScorecardViewAction.DateChanged -> updateState(
                viewStates.value.copy(
                    date = action.value
                )
            )

            is SubmitScorecardViewAction.CourseNameChanged -> {
                // The analytics event is launched in its own coroutine, so the state update below
                // does not wait for it.
                sendEvent("Select Course")
                updateState(
                    viewStates.value.copy(
                        courseName = action.value
                    )
                )
            }


            is SubmitScorecardViewAction.ScoreChanged -> updateState(
                viewStates.value.copy(
                    score = action.value,
                    playedHoles = calculateHolesPlayed(action.value, viewStates.value.playedHoles ?: 0)
                )
            )

            SubmitScorecardViewAction.CancelClicked -> nextEffect(SubmitScorecardViewEffect.NavigateBack)
            is SubmitScorecardViewAction.FairwaysCountChanged -> updateState(
                viewStates.value.copy(
                    hitFairwaysCount = action.value
                )
            )

            is SubmitScorecardViewAction.GreensInRegulationsChanged -> updateState(
                viewStates.value.copy(
                    greensInRegulationsCount = action.value
                )
            )

            is SubmitScorecardViewAction.NumberOfPuttsChanged -> updateState(
                viewStates.value.copy(
                    puttsCount = action.value
                )
            )

            is SubmitScorecardViewAction.StrokesFromToChanged -> updateState(
                viewStates.value.copy(
                    fromToStrokesCount = action.value
                )
            )

            is SubmitScorecardViewAction.HolesWithinRangeChanged -> updateState(
                viewStates.value.copy(
                    holesWithinRange = action.value
                )
            )

            is SubmitScorecardViewAction.TwoShotsOrLessChanged -> updateState(
                viewStates.value.copy(
                    twoShotsOrLessCount = action.value
                )
            )

            is SubmitScorecardViewAction.ChippingCountChanged -> updateState(
                viewStates.value.copy(
                    chippingCount = action.value
                )
            )

            is SubmitScorecardViewAction.CourseChanged -> {
                // The first nextState runs before the request suspends, so the loading flag is
                // visible while the detail call is pending; the courseId update after this block
                // records the chosen id without waiting for the network.
                viewModelScope.launch {
                    nextState {
                        viewStates.value.copy(
                            courseName = action.value?.courseName.orEmpty(),
                            courseState = viewStates.value.courseState?.copy(detailLoading = true)
                                ?: SubmitScorecardCourseState(detailLoading = true),
                        )
                    }
                    // This request only decides whether to continue: on any non-success result the
                    // loading flag is cleared and courseName stays set, but no detail is stored.
                    val response = gatewayRepository.getCourseDetail(action.value?.idCourse.orEmpty())
                    if (response !is GatewayRepositoryResult.SuccessGettingCourseDetail) {
                        nextState {
                            viewStates.value.copy(
                                courseState = viewStates.value.courseState?.copy(detailLoading = false)
                                    ?: SubmitScorecardCourseState(detailLoading = false)
                            )
                        }
                        return@launch
                    }

                    // Details are fetched again through loadCourseDetails, so a failure here
                    // leaves courseDetail and selectedCourse null; this step requires a non-null
                    // idCourse, because !! throws otherwise.
                    val courseDetail = loadCourseDetails(action.value?.idCourse!!)
                    // Uses updateState rather than nextState, so the new detail is revalidated and
                    // can trigger an autosave.
                    updateState(
                        viewStates.value.copy(
                            courseState = viewStates.value.courseState?.copy(
                                selectedCourse = courseDetail?.toCourseObjDto(),
                                detailLoading = false,
                                courseDetail = courseDetail
                            )
                                ?: SubmitScorecardCourseState(
                                    detailLoading = false,
                                    courseDetail = courseDetail
                                )
                        )
                    )
                }
                updateState(
                    viewStates.value.copy(
                        courseState = viewStates.value.courseState?.copy(
                            courseId = action.value?.idCourse
                        )
                            ?: SubmitScorecardCourseState(
                                courseId = action.value?.idCourse
                            )
                    )
                )
            }

            is SubmitScorecardViewAction.CommittedShotsChanged -> updateState(
                viewStates.value.copy(
                    committedShotsCount = action.value
                )
            )
        }
    }

    // Scores under 60 on an even-holed course are stored as a negative half-round count
    private fun calculateHolesPlayed(score: String, currentHole: Int): Int {
        // A score that does not parse as an integer, such as "" or "8a", keeps the current hole
        // count.
        if (score.toIntOrNull() == null) return currentHole

        // Null until course details are loaded, either from a course change or from the stored
        // record.
        val totalHoles = currentViewState.courseState?.courseDetail?.teeDetails?.courseNumHoles
        // Worked cases: score 45 on an 18-hole course gives -9; score 45 on a 9-hole course keeps
        // currentHole; score 72 on 18 holes gives 18; score 72 with no details loaded gives 0.
        return if (score.toInt() < 60) {
            if (totalHoles != null && totalHoles > 0 && totalHoles % 2 == 0) {
                (totalHoles / 2) * -1
            } else currentHole
        } else {
            totalHoles ?: 0
        }
    }

    /**
     * isSubmitButtonEnabled is always recomputed from the incoming state here, so callers never
     * set it themselves.
     */
    private fun updateState(newState: SubmitScorecardViewState) {
        nextState {
            newState.copy(
                isSubmitButtonEnabled = newState.validate()
            )
        }

        // Autosave reads currentViewState, so it runs after nextState has replaced the state.
        if (!isQuickAddScreen) autoSaveScorecard()
    }

    private fun autoSaveScorecard() {
        // With no record yet and a non-numeric score there is nothing to save; once recordId is
        // set, saves continue even if the score is cleared.
        if (currentViewState.score.toIntOrNull() == null && currentViewState.recordId == null) {
            return
        }

        // Debounce rapid edits so only the latest state gets saved
        debounceAutoSaveJob?.cancel()
        // Each call cancels the last pending job, so three edits made 200 ms apart produce one
        // save, 500 ms after the last edit.
        debounceAutoSaveJob = viewModelScope.launch {
            delay(500)

            // isAutosaving stays true while autosaveFunction collects the use case results.
            nextState {
                currentViewState.copy(
                    isAutosaving = true
                )
            }

            autosaveFunction()

            nextState {
                currentViewState.copy(
                    isAutosaving = false
                )
            }
        }
    }

    /**
     * Builds the scorecard from whatever state is current when the save actually runs, not from
     * the state at the time of the edit.
     */
    suspend fun autosaveFunction() {
        val scorecard = currentViewState.createScorecardObject()
        Log.d("SCAUTOSAVE", "autosaving scorecard $scorecard")

        submitScorecardUseCase(
            scorecard,
        ).collect { result ->
            if (result is ScratchClubCoursesRepositoryResult.SuccessSubmittingScorecard) {
                sendEvent("Scorecard Submitted")

                // Only the first successful save sets recordId; if result.data is null or not
                // numeric, recordId stays null and the next success tries again.
                if (currentViewState.recordId == null) {
                    nextState {
                        currentViewState.copy(
                            recordId = result.data?.toInt()
                        )
                    }
                }
            } else if (result !is ScratchClubCoursesRepositoryResult.Failed) {
                // Failed results are ignored and other non-success results are only logged.
                logcat { "// TODO show loading and error message" }
            }
        }
    }

    private fun loadScorecardFromDb(savedStateHandle: SavedStateHandle) {
        // Without the record-id key, nothing loads and the default state remains.
        if(!savedStateHandle.contains("sc_scorecard_record_id_key")) {
            return
        }

        Log.d("SCCRASH", "savedStateHandler contains record id")
        viewModelScope.launch {
            Log.d("SCCRASH", "in viewmodel scope")

            // The local store read and the detail request run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                Log.d("SCCRASH", "in io context")
                val recordId = savedStateHandle.get<Int>("sc_scorecard_record_id_key")
                Log.d("SCCRASH", "looking for id: $recordId")
                val scoreTrackerObj = scoreTrackerDb.getScoreTracker()
                Log.d("SCCRASH", "starting loop")
                scoreTrackerObj?.scorecards?.forEach {
                    Log.d("SCCRASH", "id: ${it.recordId ?: -1}")
                }
                // If several cards share the id, the first one in the list is used.
                initialRecord = scoreTrackerObj?.scorecards?.firstOrNull { card -> card.recordId == recordId }

                // No matching card leaves the current state unchanged.
                if (initialRecord == null) {
                    return@withContext
                }

                // Details are fetched only when the stored course has an id; a failed request
                // yields null details rather than stopping the load.
                val courseDetails = initialRecord?.courseObj?.idCourse?.let { courseId -> loadCourseDetails(courseId) }

                val generatedState = initialRecord!!.createViewState()

                // Replaces the whole state with nextState, not updateState, so loading a stored
                // card neither revalidates nor autosaves.
                nextState {
                    generatedState.copy(
                        courseState = generatedState.courseState?.copy(courseDetail = courseDetails)
                            ?: SubmitScorecardCourseState(courseDetail = courseDetails)
                    )
                }
            }
        }
    }

    /**
     * Sets playedHoles directly; a later non-numeric score, or one the rule in
     * calculateHolesPlayed keeps, leaves this value in place.
     */
    fun onHolesPlayedChanged(holesPlayed: Int) {
        updateState(
            viewStates.value.copy(
                playedHoles = holesPlayed
            )
        )
    }

    /**
     * Clears only courseId; the loaded detail, selected tee and course list stay in state.
     */
    fun resetCourseId() {
        updateState(
            viewStates.value.copy(
                courseState = viewStates.value.courseState?.copy(
                    courseId = null
                )
                    ?: SubmitScorecardCourseState(
                        courseId = null
                    )
            )
        )
    }

    /**
     * Null query or coordinates are sent as empty strings; on failure only the loading flag is
     * cleared, so any earlier courseList remains.
     */
    fun getCourseList(query: String? = null, lat: String? = null, lon: String? = null) {
        viewModelScope.launch {
            nextState {
                viewStates.value.copy(
                    courseState = viewStates.value.courseState?.copy(courseListLoading = true)
                        ?: SubmitScorecardCourseState(courseListLoading = true),
                )
            }
            val response = gatewayRepository.getCourseList(query.orEmpty(), lat.orEmpty(), lon.orEmpty())
            if (response is GatewayRepositoryResult.SuccessGettingCourseList) {
                val courseList = response.data

                nextState {
                    viewStates.value.copy(
                        courseState = viewStates.value.courseState?.copy(courseList = courseList, courseListLoading = false)
                            ?: SubmitScorecardCourseState(courseList = courseList, courseListLoading = false),
                        )
                }
            } else {
                nextState {
                    viewStates.value.copy(
                        courseState = viewStates.value.courseState?.copy(courseListLoading = false)
                            ?: SubmitScorecardCourseState(courseListLoading = false)
                    )
                }
            }
        }
    }

    /**
     * Maps every non-success result to null, so callers cannot tell a failed request from a
     * missing course.
     */
    private suspend fun loadCourseDetails(courseId: String): CourseDetailsDTO? {
        val response = gatewayRepository.getCourseDetail(courseId)
        return if (response is GatewayRepositoryResult.SuccessGettingCourseDetail) {
            response.data
        } else {
            null
        }
    }

    /**
     * Also resets playedHoles to the hole count of the loaded course details, or to null if no
     * details are loaded yet.
     */
    fun selectTee(tee: TeeDTO) {
        sendEvent("Select Tee")
        updateState(
            viewStates.value.copy(
                courseState = viewStates.value.courseState?.copy(selectedTee = tee.toTeeObjDto())
                    ?: SubmitScorecardCourseState(selectedTee = tee.toTeeObjDto()),
                playedHoles = viewStates.value.courseState?.courseDetail?.teeDetails?.courseNumHoles
            )
        )
    }

    /**
     * The event call runs in its own coroutine, so callers do not wait for it.
     */
    private fun sendEvent(name: String) {
        viewModelScope.launch {
            sendEventUseCase.invoke(name)
        }
    }

    /**
     * Adds one property, "type" mapped to "gps", to the named event.
     */
    fun sendPermissionEvent(event: String) {
        viewModelScope.launch {
            sendEventUseCase.invoke(
                event, mapOf("Type".lowercase() to "gps")
            )
        }
    }
}
