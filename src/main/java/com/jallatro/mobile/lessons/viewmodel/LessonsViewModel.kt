/*
 * Drives a lesson screen for either a training course or a Scratch Club course, picked from
 * navigation arguments in SavedStateHandle. setViewData runs its setup once per instance and
 * starts the matching load, whose emissions go to helper collectors and reducers that receive this
 * view model and write its public fields and view state. Selection, favorite and completion calls
 * rewrite the in-memory modules or scratchClubCourse, recompute progress, persist through the
 * store use cases and push a new state. Playback callbacks feed ten-second watch tracking and a
 * completion threshold that send analytics events, while Compose-observable flags are read by the
 * UI and cleared through the reset methods.
 */
package com.jallatro.mobile.lessons.viewmodel

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.courses.datasource.entities.isLocked
import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity
import com.jallatro.mobile.data.lessons.datasource.entities.Module
import com.jallatro.mobile.data.lessons.response.LessonModuleResponse
import com.jallatro.mobile.data.scratchclub.api.CourseModule
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences
import com.jallatro.mobile.lessons.datasource.CourseViewStatusPreferences
import com.jallatro.mobile.lessons.vieweffect.LessonsViewEffect
import com.jallatro.mobile.lessons.viewstate.LessonViewState
import com.jallatro.mobile.lessons.viewstate.LessonsViewState
import com.jallatro.mobile.moengageCard.getOrNull
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase
import com.jallatro.mobile.usecase.getcourses.StoreCoursesUseCase
import com.jallatro.mobile.usecase.getmodule.GetLessonUseCase
import com.jallatro.mobile.usecase.lessons.CompleteLessonUseCase
import com.jallatro.mobile.usecase.lessons.FavoriteLessonUseCase
import com.jallatro.mobile.usecase.lessons.StoreLessonUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Each dash in a deep-link lesson name is replaced by a space before the name lookup in
 * setupDataForTraining, so "putting-drills" is searched as "putting drills".
 */
private const val CHAR_DASH = "-"
/**
 * Many fields are public or internal and mutable because helper collectors and reducers,
 * constructed with this view model, read and write them directly.
 */
@HiltViewModel
class LessonsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val accountDb: AccountLocalStore,
    private val getLessonUseCase: GetLessonUseCase,
    internal val favoriteLessonUseCase: FavoriteLessonUseCase,
    internal val completeLessonUseCase: CompleteLessonUseCase,
    private val storeLessonUseCase: StoreLessonUseCase,
    private val observeGetFavoritesResult: GetFavoritesUseCase,
    private val scratchClubDb: ScratchClubLocalStore,
    private val sharedPreferencesStore: SharedPreferencesStore,
    internal val appReviewSharedPreferences: AppReviewSharedPreferences,
    internal val sendEventUseCase: SendEventUseCase,
    private val storeCoursesUseCase: StoreCoursesUseCase,
    private val courseViewStatusPreferences: CourseViewStatusPreferences,
    private val lastViewedCoursePreference: SharedPreferences
) : BaseViewModel<LessonsViewState, LessonsViewEffect>() {
    /**
     * Both course ids are read from the same "lessons_key" argument, so they hold the same string.
     */
    private val courseOfflineId: String? = savedStateHandle["lessons_key"]
    private val courseRemoteId: String? = savedStateHandle["lessons_key"]
    /**
     * Mutable because setViewData forces it to "TRAINING" whenever a deep-link lesson name is
     * present, whatever the argument held.
     */
    private var lessonType: String? = savedStateHandle["lessons_scratch_club_key"]
    /**
     * Any non-null value makes shouldPlayFirstVideoTraining and shouldPlayFirstVideoAcc return
     * true, whatever the stored preferences say.
     */
    val lessonId: String? = savedStateHandle["lesson_id_key"]
    private val lessonNameDeeplink: String? = savedStateHandle["lessonName"]
    /**
     * Set by the Scratch Club observer and replaced with an updated copy after each favorite or
     * completion change in updateDbLessonFavoriteOrComplated.
     */
    internal var scratchClubCourse: ScratchClubCourseEntity? = null
    var learnMoreUrl = ""
    /**
     * Guards setViewData so loads and observers are started only once per view model instance,
     * even if the screen calls it again on recomposition.
     */
    private var hasInitalValuesDone = false
    var course: Course? = null
    var modules: List<Module> = emptyList()
    var initialSelectedLesson = ""
    /**
     * Written only from inside the module, so screens can read the index but not move it.
     */
    var selectedLessonIndex = 0
        internal set
    var selectedLessonTitle = ""
    internal var selectedLessonModuleTitle = ""
    internal var selectedLessonId = ""
    internal var initialVideo: String? = null
    var initialModule: String? = null
    /**
     * Cleared on every lesson selection and set once the current video passes the watch threshold,
     * so onVideoProgressChanged touches preferences at most once per selection.
     */
    private var lessonStatusHasBeenChecked by mutableStateOf(false)
    /**
     * Compose state behind a read-only getter: the UI recomposes when it changes but can only
     * clear it through resetShowBottomSheet.
     */
    private var _showBottomSheet by mutableStateOf(false)
    val showBottomSheet: Boolean
        get() = _showBottomSheet
    /**
     * Compose state behind a read-only getter, cleared by the UI through resetCongratulations.
     */
    private var _showCongratulations by mutableStateOf(false)
    val showCongratulations: Boolean
        get() = _showCongratulations
    /**
     * Internal setter so helper classes can ask the screen to navigate back; the UI observes
     * turnBack.
     */
    internal var _turnBack by mutableStateOf(false)
    val turnBack: Boolean
        get() = _turnBack
    /**
     * Display name of the course's instructor, filled by checkBottomSheetVisibility and also used
     * there as the key for the "learn more clicked" preference.
     */
    private var _instructorForBottomSheet by mutableStateOf("")
    val instructorForBottomSheet: String
        get() = _instructorForBottomSheet
    /**
     * Assigned through setShowTopBarWhenFavoriteState; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showTopBarWhenFavoriteState: () -> Unit

    /**
     * One instance is kept so getInitialViewState returns the same object on every call.
     */
    private val initialViewState = LessonsViewState()

    override fun getInitialViewState() = initialViewState

    /**
     * Entry point the screen calls; the branch chosen depends on lessonType, and an unknown or
     * null type skips course setup but still loads memberships and purchases.
     */
    fun setViewData() {
        if (!hasInitalValuesDone) {
            // A deep-link lesson name always means a training course, so it overrides the
            // argument-supplied type.
            if (!lessonNameDeeplink.isNullOrEmpty()) {
                lessonType = "TRAINING"
            }
            when (lessonType) {
                "TRAINING" -> setupDataForTraining()
                "SCRATCH_CLUB" -> setupDataForScratchClub()
                else -> Unit
            }
            loadMemberships()
            loadPurchasedItems()
            // Set right after the coroutines are launched, not when they finish, so a second call
            // during loading still does nothing.
            hasInitalValuesDone = true
        }
    }

    /**
     * Grants access when the course is known and unlocked, or when the user holds the pass for
     * this course type. Example: course null and no pass gives false || false, so false.
     */
    fun canViewLesson(): Boolean {
        return when (lessonType) {
            "TRAINING" -> {
                // Elvis binds tighter than ||, so a missing course counts as locked and only the
                // champion pass can unlock it.
                course?.isLocked?.not() ?: false || sharedPreferencesStore.hasChampionPass()
            }

            else -> {
                // Also covers a null or unrecognised lessonType, which is then gated by the
                // Scratch Club membership.
                course?.isLocked?.not() ?: false || sharedPreferencesStore.hasScratchClub()
            }
        }
    }

    /**
     * Hands this view model to loadMembershipsInBackground on the IO dispatcher; the coroutine is
     * cancelled with viewModelScope.
     */
    private fun loadMemberships() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadMembershipsInBackground(this@LessonsViewModel)
            }
        }
    }

    /**
     * Same pattern as loadMemberships, for purchased items.
     */
    private fun loadPurchasedItems() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadPurchasedItemsInBackground(this@LessonsViewModel)
            }
        }
    }

    /**
     * Looks the course up by deep-link name when one is present, otherwise by the numeric remote
     * id, and passes each emission to a fresh SetupDataForTrainingCollector together with the
     * launching coroutine scope.
     */
    private fun setupDataForTraining() {
        viewModelScope.launch {
            when {
                !lessonNameDeeplink.isNullOrEmpty() -> getLessonUseCase(
                    name = lessonNameDeeplink.replace(
                        CHAR_DASH,
                        " "
                    ).trim()
                )

                else -> getLessonUseCase(
                    id = (courseRemoteId ?: "").toInt()
                )
            }.onEach {
                // collect() keeps this coroutine alive for as long as the use case flow emits.
                SetupDataForTrainingCollector(this@LessonsViewModel, this)(it)
            }.collect()
        }
    }

    /**
     * Chooses which lesson the player opens on. When the first-video rule applies, it skips a
     * leading call-to-action lesson; otherwise it takes the lesson the caller generated.
     */
    internal fun setFirstVideoValues(
        modulesWithRemovedCta: List<Module>,
        generatedLesson: LessonModuleResponse
    ) {
        // Null video, name, id or module become empty strings; the URL is written to both
        // initialSelectedLesson and initialVideo.
        val applyLesson: (LessonModuleResponse) -> Unit = { lesson ->
            initialSelectedLesson = lesson.video?.url ?: ""
            initialVideo = lesson.video?.url ?: ""
            selectedLessonTitle = lesson.name ?: ""
            selectedLessonId = lesson.id ?: ""
            selectedLessonModuleTitle = lesson.module ?: ""
            initialModule = lesson.module ?: ""
        }

        if (shouldPlayFirstVideoTraining()) {
            when (
                modulesWithRemovedCta.firstOrNull()?.lessons?.firstOrNull()?.lessonType
                    .equals("cta", true)
            ) {
                // Example: if module 0 opens with a "CTA" lesson, the first lesson of module 1 is
                // used; if it opens with a video, lesson 1 of module 0 is used.
                true -> modulesWithRemovedCta.getOrNull(1)?.lessons?.getOrNull(0)
                false -> modulesWithRemovedCta.firstOrNull()?.lessons?.getOrNull(1)
            }?.let { applyLesson(it) }
        } else {
            applyLesson(generatedLesson)
        }
    }

    // cPBuyCourse is stored as "<courseId>,<flag>"
    internal fun shouldPlayFirstVideoTraining() =
        lessonId != null ||
            (
                sharedPreferencesStore.getCPBuyCourse()?.split(",")
                    ?.lastOrNull() == "true" &&
                    sharedPreferencesStore.getCPBuyCourse()?.split(",")
                        ?.firstOrNull() == courseRemoteId
            )

    /**
     * Writing "," splits into two empty parts, so the purchase condition fails until a new value
     * is stored; a non-null lessonId still forces first-video play.
     */
    internal fun resetShouldPlayFirstTraining() {
        sharedPreferencesStore.setCPBuyCourse(",")
    }

    // Scratch Club
    private fun setupDataForScratchClub() {
        viewModelScope.launch {
            // Observed until the view model is cleared. Every emission replaces
            // scratchClubCourse and pushes a fresh state.
            observeUntilCleared(scratchClubDb.getLiveScratchClubCourse(
                (courseOfflineId ?: "").toInt()
            )) { course ->
                SetupDataForScratchClubEntity(this@LessonsViewModel)(course)
            }
        }
    }

    /**
     * Scratch Club counterpart of shouldPlayFirstVideoTraining, driven by a boolean preference
     * instead of the course-id pair.
     */
    internal fun shouldPlayFirstVideoAcc() =
        lessonId != null || sharedPreferencesStore.getShouldPlayScVideoFirst()

    /**
     * Besides returning the first lesson's URL, this sets the selected module and lesson titles; a
     * course with no modules or lessons gives empty titles and an empty URL.
     */
    internal fun getInitialSCVideo(course: ScratchClubCourseEntity): String {
        val lesson = course.lessons.firstOrNull()?.lessons?.firstOrNull()
        selectedLessonModuleTitle = course.lessons.firstOrNull()?.name ?: ""
        selectedLessonTitle = lesson?.name ?: ""
        return lesson?.video?.url ?: ""
    }

    internal fun resetShouldPlayFirstVideoAcc() {
        sharedPreferencesStore.setShouldPlayScVideoFirst(false)
    }

    // Navigation
    fun onBackClick() {
        // Emitted as a one-shot effect, so back navigation is not replayed when the state is
        // re-collected.
        nextEffect(LessonsViewEffect.GoBack)
    }

    /**
     * Finds the lesson whose URL matches the selected URL. The loop does not stop early, so when
     * URLs repeat across modules the last match wins.
     */
    fun playInitialLesson() {
        val selectedURL = currentViewState.selectedURL
        var selectedLesson: LessonViewState? = null
        for (moduleViewState in currentViewState.moduleViewStates) {
            moduleViewState.lessonViewStates.find {
                it.url == selectedURL
            }?.let {
                selectedLesson = it
            }
        }
        selectedLesson?.let {
            onLessonSelected(it)
        }
        // Sent whether or not a lesson matched, with the course name passed in the slot
        // onLessonSelected fills with a module title.
        sendTrainingVideoStartedEvent(course?.name, selectedLessonTitle)
    }

    /**
     * Reports on the outgoing video first, then switches selection. Lessons with a URL start
     * playback; those without are links routed by their target and the user's membership.
     */
    fun onLessonSelected(lesson: LessonViewState, eligableLearnMoreBottomSheet: Boolean = false) {
        val currentExoPlayer = currentViewState.videoPlayerState.exoPlayer
        // Runs before the selected fields change, so a completion triggered here marks the lesson
        // that was playing, not the new one.
        currentExoPlayer?.let {
            sendVideoCompletedEvent(
                duration = it.duration,
                currentPosition = it.currentPosition
            )
        }

        // Re-arms the watch-threshold check in onVideoProgressChanged for the new lesson.
        lessonStatusHasBeenChecked = false

        val lessonVideoUrl = lesson.url
        selectedLessonTitle = lesson.title
        selectedLessonId = lesson.lessonId
        selectedLessonModuleTitle = lesson.moduleTitle

        // The review counter and per-course watch count go up only for real videos; setVideoCounts
        // must run before checkBottomSheetVisibility, which reads the updated count.
        if (lessonVideoUrl.isNotEmpty()) {
            appReviewSharedPreferences.incrementWatchedVideoCount()
            nextState(OnLessonSelectedState(lessonVideoUrl, this))
            sendTrainingVideoStartedEvent(lesson.moduleTitle, lesson.title)
            setVideoCounts()
            checkBottomSheetVisibility(eligableLearnMoreBottomSheet)
        } else {
            // Matches "scratch-club" case-insensitively; a null linkUrl compares as not equal to
            // true and goes to the not-available screen.
            if (lesson.linkUrl?.lowercase()?.contains("scratch-club") == true) {
                if (currentViewState.memberships?.scratchClub == true) {
                    nextEffect(LessonsViewEffect.NavigateToScratchClub)
                } else {
                    nextEffect(LessonsViewEffect.NavigateToTrainingNotAvailable)
                }
            } else {
                nextEffect(LessonsViewEffect.NavigateToTrainingNotAvailable)
            }
        }
    }

    /**
     * Runs addFavorite in viewModelScope, so the update continues after the caller returns but is
     * cancelled when the view model is cleared.
     */
    fun onAddFavorite(isChecked: Boolean, lessonId: String, moduleTitle: String) {
        viewModelScope.launch {
            addFavorite(
                isChecked = isChecked,
                moduleTitle = moduleTitle,
                lessonId = lessonId
            )
        }
    }

    /**
     * Suspends on the IO dispatcher until the favorites flow completes, discarding its values.
     */
    internal suspend fun updateFavorites() {
        withContext(Dispatchers.IO) {
            observeGetFavoritesResult().collect()
        }
    }

    fun getSelectedCourseName() = course?.name ?: ""
    /**
     * Returns the offline id, which is read from the same argument as the remote id.
     */
    fun getSelectedCourseId() = courseOfflineId ?: ""
    fun getSelectedLessonType() = lessonType ?: ""

    /**
     * Like onAddFavorite, launches markComplete in viewModelScope.
     */
    fun onMarkComplete(isChecked: Boolean, lessonId: String, moduleTitle: String) {
        viewModelScope.launch {
            markComplete(
                isChecked = isChecked,
                moduleTitle = moduleTitle,
                lessonId = lessonId
            )
        }
    }

    /**
     * "Program ID" receives whatever the caller passes: a module title from onLessonSelected, the
     * course name from playInitialLesson.
     */
    internal fun sendTrainingVideoStartedEvent(moduleTitle: String?, videoTitle: String) {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Training Video Started",
                properties = mapOf(
                    "Program ID" to moduleTitle.orEmpty(),
                    "Video ID" to videoTitle,
                    "Golf School" to "Yes"
                )
            )
        }
    }

    /**
     * Rebuilds the module list with one lesson changed, recomputes course progress, persists it
     * and pushes a new state. When isChecked is non-null only favorite changes; otherwise complete
     * is set to isComplated, which may be null.
     */
    internal suspend fun updateDbLessonFavoriteOrComplated(
        moduleTitle: String,
        lessonId: String,
        isChecked: Boolean? = null,
        isComplated: Boolean? = null
    ) {
        withContext(Dispatchers.IO) {
            when (lessonType) {
                "TRAINING" -> {
                    var totalLessonsInModule = 0
                    val updatedLessons = mutableListOf<LessonModuleResponse>()
                    // Only the module whose title matches gets a copied lesson list; every other
                    // module is reused as is.
                    val updatedModules =
                        modules.fold(mutableListOf<Module>()) { acc, module ->
                            if (module.title == moduleTitle) {
                                module.lessons.fold(updatedLessons) { acc1, lesson ->
                                    if (lesson.id == lessonId) {
                                        acc1.add(
                                            when {
                                                isChecked != null -> lesson.copy(favorite = isChecked)
                                                else -> lesson.copy(complete = isComplated)
                                            }
                                        )
                                    } else {
                                        acc1.add(lesson)
                                    }
                                    if (lessonType == "video") {
                                        totalLessonsInModule++
                                    }
                                    acc1
                                }

                                acc.add(module.copy(lessons = updatedLessons))
                            } else {
                                acc.add(module)
                            }
                            acc
                        }

                    // Flattens every module so progress covers the whole course, not just the
                    // changed module.
                    val allLessons = updatedModules
                        .fold(mutableListOf<LessonModuleResponse>()) { acc, module ->
                            acc.addAll(module.lessons)
                            acc
                        }

                    // Progress counts only "video" lessons. Example: 3 of 8 complete gives 37.5,
                    // truncated to "37"; with no video lessons 0.0/0 is NaN, which toInt turns
                    // into "0".
                    val videoLessons = allLessons.filter { it.lessonType == "video" }
                    val completedLessons = videoLessons.count { it.complete == true }

                    // Assigned before building the LessonEntity so the stored copy includes the
                    // change.
                    modules = updatedModules
                    course = course?.copy(
                        progress = "${(completedLessons.toDouble() / videoLessons.size * 100).toInt()}"
                    )
                    // Keyed by the course remote id, or an empty string when no course is loaded.
                    storeLessonUseCase(
                        lessonEntity = LessonEntity(
                            course?.remoteId ?: "",
                            modules
                        )
                    )

                    course?.let {
                        // Persists the recomputed progress so course lists show it.
                        storeCoursesUseCase(listOf(it))
                    }
                    // The reducer is built from this view model and reads the just-updated modules
                    // and course.
                    nextState(
                        UpdateLessonsModulesReducer(this@LessonsViewModel)
                    )
                }

                else -> {
                    // Same rebuild for the Scratch Club course, matching modules by name instead
                    // of title.
                    val updatedScratchClubLessons = mutableListOf<LessonModuleResponse>()
                    val updatedScratchClubModules =
                        scratchClubCourse?.lessons?.fold(mutableListOf<CourseModule>()) { acc, module ->
                            if (module.name == moduleTitle) {
                                module.lessons.fold(updatedScratchClubLessons) { acc1, lesson ->
                                    if (lesson.id == lessonId) {
                                        acc1.add(
                                            when {
                                                isChecked != null -> lesson.copy(favorite = isChecked)
                                                else -> lesson.copy(complete = isComplated)
                                            }
                                        )
                                    } else {
                                        acc1.add(lesson)
                                    }
                                    acc1
                                }
                                acc.add(module.copy(lessons = updatedScratchClubLessons))
                            } else {
                                acc.add(module)
                            }
                            acc
                        } ?: mutableListOf()

                    val allScratchClubLessons = updatedScratchClubModules.fold(
                        mutableListOf<LessonModuleResponse>()
                    ) { acc, module ->
                        acc.addAll(module.lessons)
                        acc
                    }

                    val videoScratchClubLessons = allScratchClubLessons.filter { it.lessonType == "video" }
                    val completedScratchClubLessons = videoScratchClubLessons.count { it.complete == true }
                    val completedPercentage =
                        (completedScratchClubLessons.toDouble() / videoScratchClubLessons.size * 100).toInt()

                    // Built from the training fields course and modules, not from the Scratch Club
                    // lists computed above.
                    storeLessonUseCase(
                        lessonEntity = LessonEntity(
                            course?.remoteId ?: "",
                            modules
                        )
                    )

                    // Progress is stored as an Int here, whereas the training branch writes a
                    // string.
                    scratchClubCourse = scratchClubCourse?.copy(
                        progress = completedPercentage,
                        lessons = updatedScratchClubModules
                    )

                    // The new state is pushed before the course is written to the local store.
                    scratchClubCourse?.let { course ->
                        nextState(UpdateScratchClubProgressReducer(this@LessonsViewModel, course.progress))
                        scratchClubDb.storeScratchClubCourse(
                            course
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on every progress tick but acts once per selection. At 10000 or more, the first time a
     * lesson id reaches it ever, it is recorded and course-wide viewing is rechecked.
     */
    fun onVideoProgressChanged(currentPosition: Long) {
        if (lessonStatusHasBeenChecked) return

        if (currentPosition >= 10000L) {
            lessonStatusHasBeenChecked = true

            // The preference persists across sessions, so checkIfAllVideosBeenSeen runs only when
            // a lesson is newly recorded.
            if (!courseViewStatusPreferences.hasVideoBeenTenSecondWatched(selectedLessonId)) {
                courseViewStatusPreferences.addTenSecondWatchedVideo(selectedLessonId)
                checkIfAllVideosBeenSeen()
            }
        }
    }

    /**
     * Zero duration returns early to avoid dividing by zero. Example: 198000 of 200000 gives 99,
     * above 98, so the lesson is marked complete; 197000 gives 98 and does nothing.
     */
    fun sendVideoCompletedEvent(duration: Long, currentPosition: Long) {
        if (duration == 0L) return
        val percentWatched = (1.0 / duration * currentPosition * 100).toInt()

        if (percentWatched > 98) {
            viewModelScope.launch {
                // onMarkComplete starts its own coroutine, so the completed event below may be
                // sent before the completion is stored.
                onMarkComplete(
                    isChecked = true,
                    lessonId = selectedLessonId,
                    moduleTitle = selectedLessonModuleTitle
                )
                sendEventUseCase(
                    eventName = "Training Video Completed",
                    properties = mapOf(
                        "Program ID" to course?.name.orEmpty(),
                        "Video ID" to selectedLessonTitle,
                        "Golf School" to "Yes"
                    )
                )
            }
        }
    }

    /**
     * Considers every video lesson except marketing ones; a missing id is checked as an empty
     * string. With no such lessons, all returns true and the event is sent.
     */
    fun checkIfAllVideosBeenSeen() {
        val videoLessons = modules
            .flatMap { it.lessons }
            .filter { lesson ->
                lesson.isVideoLesson() && !lesson.isMarketingLesson()
            }

        if (videoLessons.all { watchedLesson ->
                courseViewStatusPreferences.hasVideoBeenTenSecondWatched(watchedLesson.id ?: "")
            }
        ) {
            viewModelScope.launch {
                sendEventUseCase(
                    eventName = "Training Course All Videos Watched",
                    properties = mapOf(
                        "ProgramName" to course?.name.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Stores the current course name and keeps a most-recent-first list of up to three names
     * joined by "|". Example: "A|B|C" with B becomes "B|A|C"; with D it becomes "D|A|B".
     */
    fun setLastViewedCourseName() {
        // A null course name passed to putString removes the key, per SharedPreferences behavior.
        lastViewedCoursePreference.edit().putString("last_viewed_course_name", course?.name)
            .apply()

        val existingCoursesJson = lastViewedCoursePreference.getString(
            "last_viewed_course_names",
            ""
        )
        val existingCourses = if (!existingCoursesJson.isNullOrEmpty()) {
            existingCoursesJson.split("|").filter { it.isNotEmpty() }.toMutableList()
        } else {
            mutableListOf()
        }

        // Removing first keeps names unique; a null name removes nothing, and the empty string
        // added instead is filtered out on the next read.
        existingCourses.remove(course?.name)
        existingCourses.add(0, course?.name ?: "")

        if (existingCourses.size > 3) {
            existingCourses.subList(3, existingCourses.size).clear()
        }

        val updatedCoursesJson = existingCourses.joinToString("|")
        lastViewedCoursePreference.edit()
            .putString("last_viewed_course_names", updatedCoursesJson).apply()
    }

    /**
     * Decides whether to show the "learn more" sheet for this course's instructor, derived from
     * the course's first filter with the "instructor:" prefix stripped.
     */
    private fun checkBottomSheetVisibility(eligableLearnMoreBottomSheet: Boolean) {
        val instructorName = course?.filters?.firstOrNull()?.replace("instructor:", "") ?: ""

        // Looks the slug up among the entries of MainActivity.globalSearchInstructors and keeps
        // the entry's value, or an empty string when there is no match.
        _instructorForBottomSheet =
            MainActivity.globalSearchInstructors
                .find { it.key == instructorName }
                ?.value
                ?: ""

        // Only the five listed instructor slugs can trigger the sheet.
        val whiteListedInstructors = listOf(
            "jt-thomas",
            "erika-larkin",
            "brian-mogg",
            "rick-smith",
            "martin-chuck"
        )

        if (whiteListedInstructors.contains(instructorName)) {
            when {
                // Requires the course watch count to be a nonzero multiple of 4, the sheet not yet
                // shown for this course, caller eligibility and no earlier click for this
                // instructor. Since setVideoCounts runs first, the fourth video is the earliest
                // chance.
                sharedPreferencesStore.getInstructorsVideoWatchCount(
                    course?.name ?: ""
                ) % 4 == 0 &&
                    sharedPreferencesStore.getInstructorsVideoWatchCount(
                        course?.name ?: ""
                    ) != 0 &&
                    !sharedPreferencesStore.getLearnMoreBottomSheetViewed(
                        (course?.name ?: "") + "view"
                    ) &&
                    eligableLearnMoreBottomSheet &&
                    !sharedPreferencesStore.getLearnMoreBottomSheetClicked(instructorForBottomSheet) -> {
                    // The key is the course name plus "view", so the sheet appears at most once
                    // per course name.
                    sharedPreferencesStore.setLearnMoreBottomSheetViewed(
                        (course?.name ?: "") + "view",
                        true
                    )
                    nextState(
                        CheckBottomSheetVisibilityState()
                    )
                    // Both the view state and the Compose flag are updated; the UI clears the flag
                    // with resetShowBottomSheet.
                    _showBottomSheet = true
                }

                else -> Unit
            }
        }
    }

    private fun showCongratulations() {
        _showCongratulations = true
    }

    /**
     * Adds one to the per-course watch count; if reading or writing throws, the count is reset to
     * 1.
     */
    private fun setVideoCounts() {
        try {
            sharedPreferencesStore.setInstructorsVideoWatchCount(
                sharedPreferencesStore.getInstructorsVideoWatchCount(course?.name ?: "") + 1,
                course?.name ?: ""
            )
        } catch (e: Exception) {
            sharedPreferencesStore.setInstructorsVideoWatchCount(
                1,
                course?.name ?: ""
            )
        }
    }

    /**
     * Called by the UI after the sheet is dismissed so it is not shown again on recomposition.
     */
    fun resetShowBottomSheet() {
        _showBottomSheet = false
    }

    fun resetCongratulations() {
        _showCongratulations = false
    }

    /**
     * Records the course id as watched whenever one is present; the one-time "viewed" flag is set
     * only for training courses and only while still false.
     */
    fun setHasViewedCpVideo() {
        courseRemoteId?.let { id -> sharedPreferencesStore.setWatchedVideos(id) }
        if (lessonType == "TRAINING" && !sharedPreferencesStore.getHasViewedCpVideo()) {
            sharedPreferencesStore.setHasViewedCpVideo(true)
        }
    }

    /**
     * Sends "Training Course Completed" once per course. The lesson being completed now is
     * excluded, so its stale complete value does not block the event.
     */
    internal fun checkCompletedEventStatus(lessonId: String) {
        viewModelScope.launch {
            course?.let { course ->
                val completedEventSentCourses =
                    courseViewStatusPreferences.getCompletedEventSentCourses()
                val allNonCtaVideosSeen = modules.flatMap { it.lessons }
                    .filter { lesson ->
                        lesson.isVideoLesson() && !lesson.isMarketingLesson() && lesson.id != lessonId
                    }
                    .all { it.complete == true }

                if (allNonCtaVideosSeen &&
                    !completedEventSentCourses.contains(course.remoteId)
                ) {
                    // Recording the course before sending stops later completions from sending the
                    // event again.
                    courseViewStatusPreferences.addCompletedEventSentCourse(
                        course.remoteId ?: ""
                    )
                    sendEventUseCase(
                        eventName = "Training Course Completed",
                        properties = mapOf("ProgramName" to course.name)
                    )
                }
            }
        }
    }

    /**
     * Stores the callback in the lateinit field, which must happen before anything reads it.
     */
    fun setShowTopBarWhenFavoriteState(showTopBarWhenFavoriteState: () -> Unit) {
        this.showTopBarWhenFavoriteState = showTopBarWhenFavoriteState
    }

    private fun checkIfTrainingCompleted(modules: List<Module>) {
    }
}
