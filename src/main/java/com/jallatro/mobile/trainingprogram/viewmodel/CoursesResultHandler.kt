/*
 * Turns a courses repository result into training program screen state. On success it narrows the
 * courses by the global search filters kept on MainActivity and has the view model order them. It
 * then drops help-my-game sections, groups the cards by section name, and may regroup them from
 * survey answers. Finally it picks the best and recommended courses and pushes everything through
 * viewModel.nextState. Loading and the other results only change the loading and first-state
 * flags, and shouldCallApi gates the empty-cache early return and those flag updates.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

class CoursesResultHandler(
  private val viewModel: TrainingProgramViewModel,
  private val shouldCallApi: Boolean
) :
  suspend (CoursesRepositoryResult) -> Unit {

  override suspend operator fun invoke(result: CoursesRepositoryResult) {
    when (result) {
      is CoursesRepositoryResult.SuccessFetchingCourses -> {
        if (!shouldCallApi && result.courses.isEmpty()) return // an empty cache must not overwrite the fetched courses
        var isSearchActive = false
        var sections = mapOf<String, List<TrainingProgramCardViewState>>()
        var filteredCourses = mutableListOf<Course>()
        var courseTypeId:Any? = null
        var googleAuthId:Any? = null

        // Search counts as active if any of the three filters is non-empty. A filter whose value
        // is empty or has no match leaves its key null, so that filter keeps every course.
        if (MainActivity.globalSearchFilterInstructor != "" || MainActivity.globalSearchFilterCourseType != "" || MainActivity.globalSearchFilterHasPurchased != "") {
          isSearchActive = true
          // Reverse lookup from the chosen display value to its map key; the first matching entry
          // wins, and there is null when none matches.
          googleAuthId =
            MainActivity.globalSearchInstructors.firstOrNull { it.value == MainActivity.globalSearchFilterInstructor }?.key
          courseTypeId =
            MainActivity.globalSearchCourses.firstOrNull { it.value == MainActivity.globalSearchFilterCourseType }?.key
          var mHasPurchased = "false"
          if (MainActivity.globalSearchFilterHasPurchased == "PURCHASED") {
            mHasPurchased = "true"
          }
          // A course is kept when its filters contain the key's string form, or when the key is
          // null. For purchase, "PURCHASED" needs "purchased:true", "ALL" or empty keeps all, and
          // any other value needs "purchased:false".
          filteredCourses = result.courses.filter { it.filters.contains(googleAuthId.toString()) || googleAuthId == null }.filter { it.filters.contains(courseTypeId.toString()) || courseTypeId == null }
            .filter { (it.filters.contains("purchased:$mHasPurchased")) || MainActivity.globalSearchFilterHasPurchased == "ALL" || MainActivity.globalSearchFilterHasPurchased == "" }.toMutableList()
        } else {
          filteredCourses = result.courses.toMutableList()
        }
        val account = viewModel.accountLocalStore.getAccount()
        val surveyAnswers = account?.surveyResponse

        // orderedList still holds help-my-game courses; its size becomes filterResultCount, and it
        // is the list handed to the survey step.
        val orderedList = viewModel.getOrderedList(filteredCourses)

        // leave out courses from the help-my-game sections
        val HELP_MY_GAME = listOf("helpmygame", "helpmygame ", "improve")
        // Substring match on the lowercased, trimmed section type, so " HelpMyGame Drills "
        // becomes "helpmygame drills" and is dropped, and so is any type containing "improve".
        val orderedCourses = orderedList.filter {
          !HELP_MY_GAME.any { word ->
            it.sectionType.lowercase().trim().contains(word.lowercase())
          }
        }

        // Cards keep their orderedCourses order within each section. The first card of a section
        // must have a non-null sectionName, or the !! insert throws.
        val sections1 = mutableMapOf<String, MutableList<TrainingProgramCardViewState>>()
        orderedCourses.forEach {
          val course = viewModel.coursToViewState(it)
          if (sections1.containsKey(course.sectionName)) {
            val courses = sections1[course.sectionName]
            courses?.add(course)
          } else {
            sections1[course.sectionName!!] = mutableListOf(course)
          }
        }

          sections = sections1

        // get survey items
        val surveyItems = viewModel.accountLocalStore.getAccount()?.surveyResponse ?: emptyList()

        // Regrouping by survey needs at least two stored answers; below that the name-grouped
        // sections are kept as they are.
        if (surveyItems.size >= 2) {
          sections = viewModel.getCoursesBasedOnSurveyAnswer(
            surveyAnswers,
            sections,
            list = orderedList
          )
        }

        val bestCourses = viewModel.getBestCourses(sections)

        // Exact title matches across all sections; any course not found stays null and is passed
        // to getRecommendedCourse as such.
        var trueSwingCourse =
          sections.values.flatten().find { it.title == "True Swing Sequence" }
        var autoAccuracyCourse =
          sections.values.flatten().find { it.title == "Automatic Accuracy" }
        var puttingMasteryCourse =
          sections.values.flatten().find { it.title == "Putting Mastery" }
        var scoreSlashingGameCourse =
          sections.values.flatten().find { it.title == "Score-Slashing Short Game" }

        val recommendedCourse = viewModel.getRecommendedCourse(
          bestCourses,
          trueSwingCourse,
          autoAccuracyCourse,
          puttingMasteryCourse,
          scoreSlashingGameCourse
        )
        // With no recommended course, the video player gets an empty URL.
        viewModel.nextState {
          it.copy(
            isLoading = false,
            filterResultCount = orderedList.size,
            hasFilter = isSearchActive,
            trainingProgramCards = sections,
            bestCoursesCards = bestCourses,
            recommendedCourse = recommendedCourse,
            videoPlayerState = VideoPlayerViewState(
              videoUrl = recommendedCourse?.previewVideo ?: ""
            ),
            hasChampionPass = viewModel.sharedPreferencesStore.hasChampionPass(),
            hasCpVideoWatched = viewModel.sharedPreferencesStore.getHasViewedCpVideo()
          )
        }
        // Only the API path clears isFirstState after a success.
        if (shouldCallApi) {
          viewModel.nextState { state ->
            state.copy(
              isLoading = false,
              isFirstState = false
            )
          }
        }
      }
      is CoursesRepositoryResult.Loading -> {
        // Loading changes state only on the API path, and there it marks the first state.
        if (shouldCallApi) {
          viewModel.nextState { it.copy(isLoading = false, isFirstState = true) }
        }
      }
      else -> {
        // Every other result variant ends loading and clears isFirstState whatever shouldCallApi
        // is.
        viewModel.nextState { it.copy(isLoading = false, isFirstState = false) }
      }
    }
  }
}
