/*
 * Loads the course list once, when the view model is created, and exposes up to two course cards
 * built from it, in Compose state. The init block starts one coroutine that collects the use
 * case's flow. Each success result replaces the whole card list. Loading and any other result
 * leave the list as it was, so it stays empty until the first success arrives. Clicks on a card
 * send an analytics event, which does not touch the card state.
 */
package com.jallatro.mobile.congratulations.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.common.util.parsePercentage
import com.jallatro.mobile.data.courses.datasource.entities.isLocked
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CongratulationsViewModel @Inject constructor(
    private val getCoursesUseCase: GetCoursesUseCase,
    private val sendEventUseCase: SendEventUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is read once at construction. The filter below compares it with each course id as a
     * string, to leave out the current course.
     */
    private var courseId = savedStateHandle.get<String>("key") ?: ""

    private val _trainingProgramCardViewState = mutableStateOf(listOf<TrainingProgramCardViewState>())
    val trainingProgramCardViewState: List<TrainingProgramCardViewState>
        get() = _trainingProgramCardViewState.value

    // Declared after the state above, which a result that arrives at once already sets.
    init {
        getCourses()
    }

    private fun getCourses() {
        viewModelScope.launch {
            // onEach with an empty collect() handles every emission until viewModelScope is
            // cancelled when the view model is cleared.
            getCoursesUseCase(forceFetch = false).onEach {
                // For example, five courses where one id matches courseId and one has progress
                // exactly "100" leave three. take(2) then keeps the first two in source order.
                when (it) {
                    is CoursesRepositoryResult.SuccessFetchingCourses -> {
                        // Suggest up to two other courses that are not yet completed
                        _trainingProgramCardViewState.value = it.courses
                            .filter { course -> course.id.toString() != courseId && course.progress != "100" }
                            .map { courseDescription ->
                                TrainingProgramCardViewState(
                                    id = courseDescription.id,
                                    completionProgressPercent = courseDescription.progress.parsePercentage(),
                                    thumbnailUrl = courseDescription.image,
                                    title = courseDescription.name,
                                    isLocked = courseDescription.isLocked,
                                    descriptions = courseDescription.description,
                                    physicalProductUrl = courseDescription.physicalProductUrl
                                )
                            }.take(2)
                    }
                    is CoursesRepositoryResult.Loading -> {}
                    else -> {
                    }
                }
            }.collect()
        }
    }

    /**
     * The clicked name is sent as the "Program ID" property. The Tab and Free Training values are
     * fixed.
     */
    fun onTrainingCourseClick(name: String) {
            sendEventUseCase(
                "Training Program Viewed", mapOf("Tab" to "Home", "Program ID" to name, "Free Training" to "no")
            )
    }
}
