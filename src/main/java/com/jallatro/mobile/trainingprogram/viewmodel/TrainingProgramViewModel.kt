/*
 * Backs the training programs screen. It loads courses through the courses use case, either fresh
 * from the API or from the local database, and hands each result to a handler that receives this
 * view model. It also orders course lists, builds survey-based and score-based recommendation
 * sections, and picks the featured "best" and recommended cards. Screen state and one-off
 * navigation effects go through the base class's nextState and nextEffect. Survey balloon, rating
 * prompt, marketing card and trial flags are kept in Compose state fields, and analytics events
 * are sent on coroutines in viewModelScope. getRecommendedCourse looks cards up by title in the
 * output of getBestCourses, and getCoursesBasedOnSurveyAnswer only inserts its sections around an
 * existing key containing "popular".
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.moengage.cards.core.model.Card
import com.jallatro.mobile.common.util.parsePercentage
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.courses.datasource.entities.isLocked
import com.jallatro.mobile.data.courses.datasource.entities.isPhysicalProduct
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.googlebilling.GoogleBillingRepository
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.mobile.moengageCard.MoengageCard
import com.jallatro.mobile.moengageCard.MoengageCardLocation
import com.jallatro.mobile.moengageCard.MoengageEventType
import com.jallatro.mobile.moengageCard.getOrNull
import com.jallatro.mobile.trainingprogram.vieweffect.TrainingProgramViewEffect
import com.jallatro.mobile.trainingprogram.viewstate.TrainingProgramViewState
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase
import com.jallatro.mobile.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt supplies the constructor arguments. sharedPreferencesStore, accountLocalStore and
 * appRatingPreferences are public vals, so callers outside the class can read the same stores.
 */
@HiltViewModel
class TrainingProgramViewModel @Inject constructor(
    private val getCoursesUseCase: GetCoursesUseCase,
    private val sendEventUseCase: SendEventUseCase,
    private val lastViewedCoursePreference: SharedPreferences,
    private val moEngageClass: MoEngageClass,
    val sharedPreferencesStore: SharedPreferencesStore,
    val accountLocalStore: AccountLocalStore,
    val appRatingPreferences: AppReviewSharedPreferences,
    private val googleBillingRepository: GoogleBillingRepository
) : BaseViewModel<TrainingProgramViewState, TrainingProgramViewEffect>() {

    /**
     * Read once from sharedPreferencesStore when the view model is created. It is held in Compose
     * state, so later writes to this property recompose readers, but later changes to the stored
     * value are not picked up.
     */
    var hasCpTrial by mutableStateOf(sharedPreferencesStore.hasCPTrial())


    init {
        // Closes the billing client connection each time this view model is constructed, before
        // any course loading starts.
        googleBillingRepository.endConnection()
    }

    /**
     * Each call launches a new collection of the courses flow that is never cancelled here.
     * Calling this more than once leaves several collectors running, each feeding the result
     * handler.
     */
    fun getRemoteCourses() {
        viewModelScope.launch {
            getCourses(shouldCallApi = true)
        }
    }

    /**
     * Same as getRemoteCourses, but with shouldCallApi false, so the use case is asked not to hit
     * the API.
     */
    fun getCoursesFromDb() {
        viewModelScope.launch {
            getCourses(shouldCallApi = false)
        }
    }

    fun onCtaClicked() {
        sendEventUseCase("Course Recommendation CTA")
    }

    /**
     * Only ever turns showSurveyCtaButton on, and only when an account exists and its first survey
     * answer is null or empty. When the account is missing or the first answer is filled in, the
     * current state is left as it was.
     */
    fun checkCtaButton() {
        viewModelScope.launch {
            accountLocalStore.getAccount().also {
                if (it != null) {
                    if (it.surveyResponse.firstOrNull().isNullOrEmpty()) {
                        // Inside nextState the lambda's it is the view state, which shadows the
                        // account it from the enclosing also block.
                        nextState {
                            it.copy(showSurveyCtaButton = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Set to true by setBalloonShownBefore, or loaded from preferences by initHasBalloonShown.
     */
    var hasBalloonShownBefore by mutableStateOf(false)
    /**
     * Holds a string resource id. It starts as the first balloon text and is changed only by
     * initHasBalloonShown.
     */
    var balloonMessage by mutableIntStateOf(R.string.survey_balloon_content_1)
    /**
     * Suspends until the flow completes. Every emission gets a fresh CoursesResultHandler built
     * with this view model and the same flag, which is then invoked with that emission.
     */
    private suspend fun getCourses(shouldCallApi: Boolean) {
        getCoursesUseCase(shouldCallApi).collect { CoursesResultHandler(this, shouldCallApi)(it) }
    }

    /**
     * Returns true when the card title equals bestCourse ignoring case, and no card with exactly
     * that title has been collected yet. The duplicate check is case-sensitive. getBestCourses
     * uses this so that only the first matching card per title is kept.
     */
    private fun checkBestCourse(
        bestCourse: String,
        courseTitle: String,
        bestCoursesCards: List<Pair<Int, TrainingProgramCardViewState>>
    ) = (courseTitle.lowercase() == bestCourse.lowercase() &&
            bestCoursesCards.find { it.second.title == courseTitle } == null)

    /**
     * Drives the "Featured Course" value ("Yes"/"No") in sendTrainingProgramsListViewedEvent.
     */
    var recommendedCourseShown by mutableStateOf(false)

    /**
     * The raw card from the fetch callback in getMoengageCards. sendMoengageCardShownEvent sends
     * nothing while this is null.
     */
    @VisibleForTesting
    var moenGageCard: Card? = null

    /**
     * Backing Compose state for moengageCard, which exposes it read-only. It is only replaced when
     * a fetch returns a non-null card.
     */
    private var _moengageCard by mutableStateOf<MoengageCard?>(null)

    val moengageCard: MoengageCard?
        get() = _moengageCard

    /**
     * Puts the courses in this order: recently viewed courses in their stored order, then
     * non-physical courses with unlocked ones first and names Z to A, then physical products in
     * the fixed order below. The passed list is mutated, because viewed courses are removed from
     * it.
     */
    @VisibleForTesting
    fun getOrderedList(filteredResults: MutableList<Course>): List<Course> {
        return try {

            val lastViewedCourses =
                lastViewedCoursePreference.getString("last_viewed_course_names", "")
            // The preference is a "|"-separated list of names, and empty pieces are dropped. For
            // example, "A||B" gives ["A", "B"]. A name with no matching course is skipped.
            val lastViewedCoursesNamesList =
                lastViewedCourses?.split("|")?.filter { it.isNotEmpty() }?.toMutableList()
                    ?: mutableListOf()
            // The set keeps insertion order and drops a course listed twice, so each viewed course
            // appears once at the front.
            val lastList = mutableSetOf<Course>()
            lastViewedCoursesNamesList.forEach { viewedName ->
                filteredResults.find { it.name == viewedName }?.let { lastList.add(it) }

            }
            // Removing these from filteredResults stops viewed courses from showing up a second
            // time in the sorted groups below.
            lastList.forEach {
                filteredResults.remove(it)
            }
            val bundledValuePhysicalProductsOrder = listOf(

                "One Wedge Video Training",
                "EZ3",
                "Square-To-Path Sequence (Hank Haney & Rick Smith)",
                "Click Stick Perfect Practice Training",
                "The Straight Stick",
                "The StraightAway System",
                "Click Stick Driver Training",
                "AnyLie Approach Shots",
                "The Launch Deck",
                "SquareSet Quickstart Guide"
            )
            // Physical products are split out and sorted by their position in
            // bundledValuePhysicalProductsOrder. Products whose names are not in that list get a
            // null position, and sortedBy puts nulls first, so they come before the listed ones.
            val firstPhysicalProduct = filteredResults.filter { it.isPhysicalProduct }.toMutableList()
            val bundledValueSortedPhysicalProduct = sortCoursesByNamesOrder(
                firstPhysicalProduct,
                bundledValuePhysicalProductsOrder
            )
            val filterResultsWithoutPhysicalProduct = filteredResults.filter { !it.isPhysicalProduct }
            // false sorts before true, so unlocked courses come first. Within each group, names
            // sort in descending order; for example, "B" (unlocked), "C" (unlocked), "A" (locked)
            // gives C, B, A.
            val sortedCourse =
                filterResultsWithoutPhysicalProduct.sortedWith(
                    compareBy<Course> { it.isLocked }.thenByDescending { it.name }
                )
            val finalList = mutableListOf<Course>()
            finalList.addAll(lastList)
            finalList.addAll(sortedCourse)
            finalList.addAll(bundledValueSortedPhysicalProduct)
            finalList

        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * fetchCards is given the training tab location and a callback that stores the raw card in
     * moenGageCard. Its own return value goes to _moengageCard only when non-null, so a failed or
     * empty fetch keeps the earlier card on screen.
     */
    fun getMoengageCards() {
        viewModelScope.launch {
            val card = moEngageClass.fetchCards(
                MoengageCardLocation.TRAINING_TAB_CARD.location
            ) { fetchedCard ->
                moenGageCard = fetchedCard
            }
            card?.also {
                _moengageCard = it
            }
        }
    }

    override fun getInitialViewState(): TrainingProgramViewState {
        return TrainingProgramViewState()
    }

    var currentBottomTab: String = ""
    /**
     * The pop-up is shown only when at least 3 videos have been watched, no review has been given
     * and the pop-up has not been seen. For example, a count of 3 with both flags false gives
     * true; a count of 2 gives false.
     */
    fun setShouldShowRatingPopUp() {

        nextState {
            it.copy(
                shouldShowRatingPopUp = appRatingPreferences.getWatchedVideoCount() >= 3
                        && !appRatingPreferences.hasReviewed()
                        && !appRatingPreferences.hasReviewPopUpSeen()
            )
        }
    }


    fun setShouldShowRatingBanner(
        isRatingBannerFirstTime: Boolean = false,
        isRatingBannerSeen: Boolean = false
    ) {
        // Both flags default to false. The update is delegated to a RatingBannerStateUpdater built
        // with the two flags and this view model.
        nextState(RatingBannerStateUpdater(isRatingBannerFirstTime, isRatingBannerSeen, this))
    }

    fun onFilterIconClicked() {
        nextEffect(TrainingProgramViewEffect.NavigateToFilterScreen)
    }

    /**
     * Does nothing until the fetch callback in getMoengageCards has stored a card.
     */
    fun sendMoengageCardShownEvent(eventType: MoengageEventType) {
        moenGageCard?.let {
            moEngageClass.sendMoengageCardShownEvent(eventType, it)
        }
    }


    /**
     * The navigation effect is emitted before the analytics event. "Tab" carries currentBottomTab,
     * which is an empty string until a caller sets it, and "Free Training" is always "no".
     */
    fun onTrainingCourseClick(offlineId: String, remoteId: String, name: String) {
        nextEffect(TrainingProgramViewEffect.NavigateToCourse(offlineId, remoteId))
        sendEventUseCase(
            eventName = "Training Program Viewed", mapOf(
                "Program ID" to name, "Tab" to currentBottomTab, "Free Training" to "no"
            )
        )
    }

    fun navigateJustPurchasedCourse(remoteId: String) {


        // Searches the cards of every section in the current state and takes the first one with a
        // matching remoteId. When none matches, no effect is emitted. The card's numeric id is
        // passed as a string for the offline id.
        val state = currentViewState.trainingProgramCards.flatMap { it.value }
            .find { it.remoteId == remoteId }
        state?.let {
            nextEffect(TrainingProgramViewEffect.NavigateToCourse(it.id.toString(), it.remoteId))
        }
    }

    fun sendOpenTabEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                "Open App Tab", mapOf("Page" to "Training"))
        }
    }

    /**
     * recommendationType is passed through unchanged as the event's "Recommendation Type".
     */
    fun sendUnlockChampPassCtaEvent(recommendationType: String) {
        viewModelScope.launch {
            sendEventUseCase(
                "Click Product Recommendation", mapOf(
                    "Page" to "Training",
                    "Recommendation Type" to recommendationType
                )
            )
        }
    }

    fun setHasReviewBannerDismissed() {
        appRatingPreferences.setHasReviewBannerDismissed()
    }

    /**
     * Orders courses by the index of their name in namesOrder. If a name appears twice there,
     * associateBy keeps its last index. Courses whose names are missing get null and sort first,
     * and sortedBy is stable, so equal keys keep their input order.
     */
    fun sortCoursesByNamesOrder(videos: List<Course>, namesOrder: List<String>): List<Course> {
        val orderMap = namesOrder.withIndex().associateBy({ it.value }, { it.index })
        return videos.sortedBy { orderMap[it.name] }
    }

    /**
     * Takes the first comma-separated piece of the stored value as epoch milliseconds; a piece
     * that is not a number makes toLong throw. With no stored value the start is 0, so the result
     * is true. Otherwise the result is true once 120000 ms have passed since that start.
     */
    private fun shouldChangeBanner(): Boolean {
        val currentTime = System.currentTimeMillis()
        val firstTrainingProgramOpen =
            sharedPreferencesStore.getFirstOpenForTrainingBanner()?.split(",")
                ?.firstOrNull()?.toLong() ?: 0
        return currentTime - firstTrainingProgramOpen >= TimeUnit.MINUTES.toMillis(2)
    }

    /**
     * Maps a course field by field into a card. The progress string is turned into a percentage
     * with parsePercentage.
     */
    fun coursToViewState(course: Course): TrainingProgramCardViewState {
        return TrainingProgramCardViewState(
            id = course.id,
            remoteId = course.remoteId,
            completionProgressPercent = course.progress.parsePercentage(),
            thumbnailUrl = course.image,
            title = course.name,
            isLocked = course.isLocked,
            descriptions = course.description,
            physicalProductUrl = course.physicalProductUrl,
            sectionName = course.sectionName
        )
    }
    /**
     * Gives the section title wording for three survey answers. Any other answer, including
     * "Driving", is used as it is, so "Driving" and "Driver" both end up as "Driving".
     */
    private fun getSectionTitleByAnswer(value: String): String {
        return when (value) {
            "Driver" -> {
                "Driving"
            }

            "Irons" -> {
                "Iron Play"
            }

            "Wedges" -> {
                "Wedge Game"
            }

            else -> {
                value
            }
        }
    }

    private fun getSectionTitleByScore(value: String): String {
        return when (value) {
            "90-99", "90\u201399" -> {
                "90"
            }

            "80-89", "80\u201389" -> {
                "80"
            }

            "100-109", "100\u2013109" -> {
                "100"
            }

            "110-120", "110\u2013120" -> {
                "110"
            }

            "120+" -> {
                "120"
            }

            "70\u201379", "Below70", "Below 70", "70-79" -> {
                "70"
            }

            else -> {
                value
            }
        }
    }

    /**
     * Always returns a one-entry map. "Driver" and "Driving" share the driver list, and each known
     * answer picks its own fixed remote ID list. For example, "Irons" gives the key "Courses to
     * Improve My Iron Play".
     */
    private fun getSectionBySurveyAnswers(
        missingType: String,
        answer2: String,
        finalList: List<Course>
    ): MutableMap<String, List<TrainingProgramCardViewState>> {
        val map = mutableMapOf<String, List<TrainingProgramCardViewState>>()
        val cards = mutableListOf<TrainingProgramCardViewState>()

        when (missingType) {
            "Driver", "Driving" -> {
                cards.addAll(getCourseToImproveForDriver(answer2, finalList))
            }

            "Irons" -> {
                cards.addAll(getCourseToImproveForIrons(answer2, finalList))
            }

            "Fairway Woods" -> {
                cards.addAll(getCourseToImproveForFairwayWoods(answer2, finalList))
            }

            "Bunker Play" -> {
                cards.addAll(getCourseToImproveForBunkerPlay(finalList))
            }

            "Wedges" -> {
                cards.addAll(getCourseToImproveForWedges(finalList))
            }

            "Chipping" -> {
                cards.addAll(getCourseToImproveForChipping(finalList))

            }

            "Putting" -> {
                cards.addAll(getCourseToImproveForPutting(finalList))
            }

            else -> {
                // Unknown answers fall back to a case-sensitive name match. These cards keep the
                // input order and are not sorted by lock state.
                val coursesToAdd = finalList.filter { course -> course.name.contains(missingType) }
                    .map { coursToViewState(it) }
                cards.addAll(coursesToAdd)
            }
        }


        val sectionTitle =
            "Courses to Improve My ${getSectionTitleByAnswer(missingType)}"

        map[sectionTitle] = cards
        return map
    }

    fun setBalloonShownBefore() {
        hasBalloonShownBefore = true
        sharedPreferencesStore.setSurveyBalloonShown(true)
    }

    /**
     * Returns early when the balloon was already shown. Otherwise, when an account exists, it
     * picks the second message if there is no third survey answer (index 2) and the first message
     * if there is.
     */
    fun initHasBalloonShown() {
        viewModelScope.launch {
            hasBalloonShownBefore = sharedPreferencesStore.hasSurveyBalloonShown()
            if (hasBalloonShownBefore) {
                return@launch
            }
            accountLocalStore.getAccount()?.let { account ->
                if (account.surveyResponse?.getOrNull(2) == null) {
                    balloonMessage = R.string.survey_balloon_content_2
                } else {
                    balloonMessage = R.string.survey_balloon_content_1
                }
            }
        }
    }


    /**
     * Always returns a one-entry map titled from getSectionTitleByScore. An unknown score gives an
     * empty card list under a title that uses the raw value.
     */
    private fun getSectionByScore(
        breakValue: String,
        finalList: List<Course>
    ): MutableMap<String, List<TrainingProgramCardViewState>> {
        val map = mutableMapOf<String, List<TrainingProgramCardViewState>>()
        val cards = getCourseToHelpMyBreak(breakValue, finalList)

        val sectionTitle =
            "Courses to Help Me Break ${getSectionTitleByScore(breakValue)}"
        map[sectionTitle] = cards
        return map
    }

    private fun getCourseToHelpMyBreak(
        averageScore: String,
        list: List<Course>
    ): List<TrainingProgramCardViewState> {
        // Each score answer, in hyphen or en dash form, picks a fixed list of course remote IDs.
        // The list order sets the card order among unlocked and among locked courses. Unknown
        // answers give no IDs.
        val courseIds = when (averageScore) {
            "90-99", "90\u201399" -> {
                listOf(
                    "6397",
                    "29966",
                    "133038",
                    "2284",
                    "94953",
                    "71858",
                    "94815",
                    "133136",
                    "75118",
                    "127349",
                    "39914",
                    "59731",
                    "104530",
                    "98055"
                )
            }

            "80-89", "80\u201389" -> {
                listOf(
                    "6397",
                    "29966",
                    "2284",
                    "133038",
                    "8120",
                    "94953",
                    "71858",
                    "94815",
                    "133136",
                    "75118",
                    "127349",
                    "59731"
                )
            }

            "100-109", "100\u2013109" -> {
                listOf(
                    "133038",
                    "7151",
                    "29966",
                    "65201",
                    "127349",
                    "94953",
                    "133136",
                    "98055",
                    "104530",
                    "99792",
                    "39339",
                    "126202"

                )
            }

            "110-120", "110\u2013120" -> {
                listOf(
                    "133038",
                    "7151",
                    "29966",
                    "65201",
                    "127349",
                    "119966",
                    "94953",
                    "133136",
                    "98055",
                    "104530",
                    "99792",
                    "39339",
                    "126202"
                )
            }

            "120+" -> {
                listOf(
                    "7151",
                    "29966",
                    "133038",
                    "65201",
                    "127349",
                    "119966",
                    "94953",
                    "133136",
                    "98055",
                    "104530",
                    "99792",
                    "39339"
                )
            }

            "70\u201379", "70-79" -> {
                listOf("8120", "29966", "2284", "133038", "133136", "94815", "127349", "59731", "71858")
            }

            "Below70", "Below 70" -> {
                listOf("8120", "29966", "2284", "94815", "127349", "59731", "71858")
            }

            else -> {
                emptyList()
            }
        }
        // IDs that match no course in list are dropped silently.
        return courseIds.getViewStatesByCourseIds(list, "Break Improvement")

    }


    /**
     * Index 0 is the main survey answer and index 1 the detail. Missing answers become empty
     * strings. The output keeps programCards' order and wraps every key containing "popular" (any
     * case) with the two extra sections.
     */
    @VisibleForTesting
    fun getCoursesBasedOnSurveyAnswer(
        response: List<String>?,
        programCards: Map<String, List<TrainingProgramCardViewState>>,
        list: List<Course>
    ): Map<String, List<TrainingProgramCardViewState>> {

        val mainAnswer: String = response?.getOrNull(0).orEmpty()
        val answer2: String = response?.getOrNull(1).orEmpty()
        val sectionBySurveyAnswers = getSectionBySurveyAnswers(mainAnswer, answer2, list)
        // After "Bunker Play" the score answer follows directly at index 1
        val breakValue: String = response?.getOrNull(
            if (response.getOrNull(0) == "Bunker Play") {
                1
            } else {
                2
            }
        ).orEmpty()
        val sectionByBreakValue = getSectionByScore(breakValue, list)
        val map = mutableMapOf<String, List<TrainingProgramCardViewState>>()
        // mutableMapOf keeps insertion order, so the new sections appear at those positions. For
        // example, keys [Recent, Most Popular, All] with answers Driver/Hook/90-99 give [Recent,
        // Courses to Improve My Driving, Most Popular, Courses to Help Me Break 90, All]. Without
        // a "popular" key, neither section is added. If a later key repeats an added title, its
        // value replaces the section but the position stays.
        programCards.forEach { (key, value) ->
            if (key.lowercase().contains("popular")) {
                map.putAll(sectionBySurveyAnswers)
            }
            map.put(key, value)
            if (key.lowercase().contains("popular")) {
                map.putAll(sectionByBreakValue)
            }
        }
        return map

    }

    private fun getCourseToImproveForDriver(
        secondAnswer: String,
        list: List<Course>
    ): List<TrainingProgramCardViewState> {

        // "Hook" and "Left" share one list, and "Right" and "Slice" share another. Any other
        // second answer gives an empty card list.
        val courseIds = when (secondAnswer) {
            "Hook" -> {
                listOf("2268", "2903", "39914", "119966", "98055", "94953", "104530", "39339", "2108","94815")
            }

            "Left" -> {
                listOf(
                    "2268",
                    "2903",
                    "39914",
                    "119966",
                    "98055",
                    "94953",
                    "104530",
                    "39339",
                    "2108",
                    "94815"
                )
            }

            "Right" -> {
                listOf("119966", "39339", "94953", "94815", "104530", "2108")
            }

            "Slice" -> {
                listOf("119966", "39339", "94953", "94815", "104530", "2108")
            }

            "Straight" -> {
                listOf(
                    "71858",
                    "29920",
                    "26269",
                    "53287",
                    "98055",
                    "127349",
                    "94953",
                    "104530",
                    "119966",
                    "39339",
                    "2108"
                )
            }

            else -> {
                emptyList()
            }
        }

        return courseIds.getViewStatesByCourseIds(list, "Driver")
    }

    private fun getCourseToImproveForFairwayWoods(
        secondAnswer: String,
        list: List<Course>
    ): List<TrainingProgramCardViewState> {
        // The groups here are paired the same way as for the driver: Hook/Left and Right/Slice.
        val courseIds = when (secondAnswer) {
            "Hook" -> {
                listOf("133704", "133136", "71858", "26269", "53287", "75118", "99792","126286")
            }

            "Left" -> {
                listOf("133704", "133136", "71858", "26269", "53287", "75118", "99792","126286")
            }

            "Right" -> {
                listOf("133136", "39339", "99792", "75118", "2108")
            }

            "Slice" -> {
                listOf("133136", "39339", "99792", "75118", "2108")
            }

            "Straight" -> {
                listOf("126286",
                    "133136", "71858", "26269", "53287", "75118", "99792", "65201",
                    "39914"
                )
            }

            else -> {
                emptyList()
            }
        }
        return courseIds.getViewStatesByCourseIds(list, "Fairway Woods")

    }

    /**
     * secondAnswer is not read, so every iron answer gets the same list.
     */
    private fun getCourseToImproveForIrons(
        secondAnswer: String,
        list: List<Course>
    ): List<TrainingProgramCardViewState> {
        val courseIds =
            listOf(
                "65201",
                "127349",
                "126202",
                "3910",
                "104530",
                "59731",

            )
        return courseIds.getViewStatesByCourseIds(list, "Irons")
    }

    private fun getCourseToImproveForChipping(list: List<Course>): List<TrainingProgramCardViewState> {
        val courseIds = listOf("133038", "13957", "2226","32779")
        return courseIds.getViewStatesByCourseIds(list, "Chipping")

    }

    private fun getCourseToImproveForPutting(list: List<Course>): List<TrainingProgramCardViewState> {
        val courseIds = listOf("32778","2253")
        return courseIds.getViewStatesByCourseIds(list, "Putting")
    }

    private fun getCourseToImproveForWedges(list: List<Course>): List<TrainingProgramCardViewState> {
        val courseIds = listOf("133038", "13957", "32779")
        return courseIds.getViewStatesByCourseIds(list, "Wedges")
    }

    private fun getCourseToImproveForBunkerPlay(list: List<Course>): List<TrainingProgramCardViewState> {
        val courseIds = listOf("133038", "2226", "28385")
        return courseIds.getViewStatesByCourseIds(list, "Bunker Play")
    }





    /**
     * The receiver is the list of remote IDs. The result keeps only courses whose remoteId is in
     * it, one card per remoteId, ordered by getCoursesByCourseIdOrder.
     */
    private fun List<String>.getViewStatesByCourseIds(
        finalList: List<Course>,
        newSectionName: String
    ): List<TrainingProgramCardViewState> {

        val cards = this.let { idList ->
            val filteredCourses = finalList.filter {
                idList.contains(it.remoteId)
            }
            // distinctBy keeps the first course seen for each remoteId in finalList order, before
            // the sort runs.
            filteredCourses.distinctBy { course -> course.remoteId }
                .getCoursesByCourseIdOrder(this)
        }.map { coursToViewState(it) }
        return cards
    }

    /**
     * Unlocked courses come first, then courses follow their index in courseIds. For example, IDs
     * [A, B, C] with A locked and B and C unlocked give B, C, A. A course not in courseIds gets a
     * null index and sorts first within its lock group.
     */
    private fun List<Course>.getCoursesByCourseIdOrder(courseIds: List<String>): List<Course> {
        val orderMap = courseIds.withIndex().associateBy({ it.value }, { it.index })
        return this.sortedWith(
            compareBy<Course> { it.isLocked }
                .thenBy { orderMap[it.remoteId] }
        )
    }


    /**
     * Flattens every section's cards in map order, then keeps at most one card for each of eight
     * fixed titles. Each kept card is tagged with a slot number 0 to 7, the "Best Program" section
     * name and preview labels. Sorting by slot makes the output order fixed, whatever order the
     * cards arrived in.
     */
    @VisibleForTesting
    fun getBestCourses(programCards: Map<String, List<TrainingProgramCardViewState>>): List<TrainingProgramCardViewState> {
        val bestCourses =
            mutableListOf<Pair<Int, TrainingProgramCardViewState>>()

        val allCourses = mutableListOf<TrainingProgramCardViewState>()
        programCards.forEach { (_, cards) ->
            allCourses.addAll(cards)
        }

        // A card matching none of the titles is skipped. For the same title, the first card met
        // wins and later duplicates are ignored.
        allCourses.forEach { card ->
            when {
                checkBestCourse(
                    "One Shot Slice Fix",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        0 to card.copy(
                            sectionName = "Best Program",
                            previewSectionTitle = "Slice",
                            previewVideo = "https://player.vimeo.com/progressive_redirect/playback/1021104963/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE",
                            bestCourseTitle = "#1 Course to Improve my Driving",
                        )
                    )
                }

                checkBestCourse(
                    "Pain-Free Distance System",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        1 to card.copy(
                            sectionName = "Best Program",
                            previewSectionTitle = "Gain Distance"
                        )
                    )
                }

                checkBestCourse(
                    "Simple Strike Sequence",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        2 to card.copy(
                            sectionName = "Best Program",
                            previewSectionTitle = "Fat / Thin Shots",
                            previewVideo = "https://player.vimeo.com/progressive_redirect/playback/1021106321/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE",
                            bestCourseTitle = "#1 Course to Improve my Iron Play"
                        )
                    )
                }

                checkBestCourse(
                    "Hot Stick Putting",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        3 to card.copy(
                            sectionName = "Best Program",
                            previewSectionTitle = "Putting"
                        )
                    )
                }

                checkBestCourse(
                    "Finesse Wedge Mastery",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        4 to card.copy(
                            sectionName = "Best Program",
                            previewSectionTitle = "Chipping",
                            bestCourseTitle = "#1 Course to Improve my Chipping"
                        )
                    )
                }

                checkBestCourse(
                    "Dangerous Distance Wedge System",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        5 to card.copy(
                            sectionName = "Best Program",
                            bestCourseTitle = "#1 Course to Improve my Wedge Game",
                            previewSectionTitle = "Wedges"
                        )
                    )
                }

                checkBestCourse(
                    "Bunker Breakthroughs",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        6 to card.copy(
                            sectionName = "Best Program",
                            previewSectionTitle = "Bunkers",
                        )
                    )
                }

                checkBestCourse(
                    "Mental Game & Course Management",
                    card.title,
                    bestCourses
                ) -> {
                    bestCourses.add(
                        7 to card.copy(
                            sectionName = "Best Program",
                            previewSectionTitle = "Mental",
                        )
                    )
                }
            }

        }

        // The slot numbers exist only for this sort and are then dropped. For example, cards found
        // in slots 5 then 0 come out as slot 0, then slot 5.
        return bestCourses.sortedBy { it.first }.map { it.second }
    }

    /**
     * Reads only the first account emitted by the account flow. A missing account or empty survey
     * response gives null. Some branches look up titles in bestCoursesCards, which should
     * therefore come from getBestCourses. Other branches copy the passed card with a new
     * bestCourseTitle, and give null when that card is null.
     */
    @VisibleForTesting
    suspend fun getRecommendedCourse(
        bestCoursesCards: List<TrainingProgramCardViewState>,
        trueSwing: TrainingProgramCardViewState?,
        automaticAccuracy: TrainingProgramCardViewState?,
        puttingMastery: TrainingProgramCardViewState?,
        slashing: TrainingProgramCardViewState?,
    ): TrainingProgramCardViewState? {
        return accountLocalStore.account().firstOrNull()?.surveyResponse.orEmpty()
            .let { response ->
                when {
                    response.isNotEmpty() -> {
                        when {
                            // Conditions are checked top to bottom. Driver and Fairway Woods need
                            // a matching second answer: for example, Driver with "Straight"
                            // matches no branch and gives null. Irons, Wedges, Chipping, Bunker
                            // Play and Putting depend only on the first answer.
                            response[0] == "Driver" && response.getOrNull(1) == "Slice" -> {
                                bestCoursesCards.find { it.title == "One Shot Slice Fix" }
                            }

                            response[0] == "Driver" && response.getOrNull(1) == "Hook" -> {
                                automaticAccuracy?.copy(bestCourseTitle = "#1 Course to Improve my Driving")
                            }

                            response[0] == "Fairway Woods" && response.getOrNull(1) == "Slice" -> {
                                bestCoursesCards.find { it.title == "One Shot Slice Fix" }
                            }

                            response[0] == "Fairway Woods" && response.getOrNull(1) == "Hook" -> {
                                trueSwing?.copy(
                                    bestCourseTitle = "#1 Course to Improve my Driving",
                                    previewVideo = "https://player.vimeo.com/progressive_redirect/playback/1021106768/rendition/720p/file.mp4?loc=external&oauth2_token_id=YOUR_OAUTH2_TOKEN_ID&signature=YOUR_SIGNATURE"
                                )
                            }

                            response[0] == "Irons" -> {
                                bestCoursesCards.find { it.title == "Simple Strike Sequence" }
                            }

                            response[0] == "Wedges" -> {
                                bestCoursesCards.find { it.title == "Dangerous Distance Wedge System" }
                            }

                            response[0] == "Chipping" -> {
                                bestCoursesCards.find { it.title == "Finesse Wedge Mastery" }
                            }

                            response[0] == "Bunker Play" -> {
                                slashing?.copy(bestCourseTitle = "#1 Course to Improve my Bunker Play")
                            }

                            response[0] == "Putting" -> {
                                puttingMastery?.copy(bestCourseTitle = "#1 Course to Improve my Putting")
                            }

                            else -> null
                        }
                    }


                    else -> {
                        null

                    }
                }
            }
    }

    /**
     * recommendedCourseShown is read when the coroutine runs, not when this is called.
     */
    fun sendTrainingProgramsListViewedEvent() {
        viewModelScope.launch {
            sendEventUseCase(
                "Training Programs List Viewed",
                mapOf("Featured Course" to if (recommendedCourseShown) "Yes" else "No")
            )
        }
    }

    fun trailerVideoStarted() {
        viewModelScope.launch {
            sendEventUseCase(
                eventName = "Trailer Video Started",
                mapOf("Location" to "Featured Course Section")
            )
        }
    }

    fun sendTrailerVideoCompletedEvent(duration: Long, currentPosition: Long) {
        // Counts as completed once more than 98% of the trailer has played
        if (duration != 0L && (((1.0 / duration) * currentPosition) * 100).toInt() > 98) {
            viewModelScope.launch {
                // The event is sent 1.5 seconds after the check. Each qualifying call launches its
                // own delayed send, and none is cancelled here.
                delay(1500)
                sendEventUseCase(
                    eventName = "Trailer Video Completed",
                    mapOf("Location" to "Featured Course Section")
                )
            }
        }
    }

    fun sendTrailerVideoPaused() {
        viewModelScope.launch {
            // Each call launches its own delayed send that is not cancelled, so a quick pause and
            // resume still records the pause.
            delay(1500)
            sendEventUseCase(
                eventName = "Trailer Video Paused",
                mapOf("Location" to "Featured Course Section")
            )
        }
    }

    fun getIsWatched(remoteId: String): Boolean {
        // The stored value is a comma-separated list of remote IDs, and matching is exact. For
        // example, "12,34" contains "34" but not "3".
        val isWatchedList = sharedPreferencesStore.getWatchedVideos().split(",")
        return isWatchedList.contains(remoteId)
    }
}
