/*
 * Drives the home dashboard: on creation it refreshes account details, checks one product's
 * purchase history and starts watching the local score tracker store, and the screen later calls
 * getScreenData for messenger info, courses and buy-button labels. Streams are collected inside
 * viewModelScope by collector and update objects that receive this view model, so they can call
 * back into its setters and getStatsData. Compose-backed properties (purchased programs,
 * buy-history flags, button labels, selected round index) are read directly by the UI. Stats
 * combine per-category averages mapped to handicaps, an average of the lowest round handicaps, a
 * date range and the signed change made by the newest round.
 */
package com.jallatro.mobile.dashboard.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.moengage.cards.core.model.Card
import com.jallatro.mobile.buypage.CheckScBuyHistoryUseCase
import com.jallatro.mobile.common.util.formatDateForStatsPanel
import com.jallatro.mobile.common.util.formatDecimal
import com.jallatro.mobile.common.viewmodel.BaseViewModel
import com.jallatro.mobile.dashboard.fairWayHandicap
import com.jallatro.mobile.dashboard.greensInRegHandicap
import com.jallatro.mobile.dashboard.mentalHandicap
import com.jallatro.mobile.dashboard.putsHandicap
import com.jallatro.mobile.dashboard.upDownHandicap
import com.jallatro.mobile.dashboard.wedgeHandicap
import com.jallatro.mobile.dashboard.vieweffect.DashboardViewEffect
import com.jallatro.mobile.dashboard.viewstate.DashboardViewState
import com.jallatro.mobile.dashboard.viewstate.Stats
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.ScorecardTrackerData
import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.entities.asScorecardTrackerData
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.mobile.moengageCard.MoengageCardLocation
import com.jallatro.mobile.moengageCard.MoengageEventType
import com.jallatro.mobile.moengageCard.getOrNull
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase
import com.jallatro.mobile.usecase.getcourses.GetCoursesUseCase
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class DashboardViewModel @Inject constructor(
  private val fetchAccountDetailUseCase: FetchAccountDetailUseCase,
  private val getCoursesUseCase: GetCoursesUseCase,
  private val observeGetAccountDetailUseCase: GetAccountDetailUseCase,
  private val observeGetCoachingMessengerInfoUseCase: GetCoachingMessengerInfoUseCase,
  private val sendEventUseCase: SendEventUseCase,
  private val moEngageClass: MoEngageClass,
  private val checkScBuyHistoryUseCase: CheckScBuyHistoryUseCase,
  private val accountLocalStore: AccountLocalStore,
  private val sharedPreferencesStore: SharedPreferencesStore,
  private val getScoreTrackerUseCase : GetScoreTrackerUseCase,
  private val scoreTrackerDB : ScoreTrackerLocalStore,
) : BaseViewModel<DashboardViewState, DashboardViewEffect>() {

  /**
   * The screen starts from a default DashboardViewState until collectors and updates push new
   * states through nextState.
   */
  override fun getInitialViewState() = DashboardViewState()

  /**
   * Public and nullable; sendMoengageCardShownEvent does nothing while it is null.
   */
  var moenGageCard: Card? = null

  /**
   * Renames the generated JVM setter so it does not clash with the public
   * set_purchasedTrainingProgramsState function, which has the same JVM signature.
   */
  @set:JvmName("update_purchasedTrainingProgramsState")
  private var _purchasedTrainingProgramsState: List<TrainingProgramCardViewState> by mutableStateOf(emptyList())
  val purchasedTrainingProgramsState: List<TrainingProgramCardViewState>
    get() = _purchasedTrainingProgramsState


  /**
   * Same renaming as above, avoiding a clash with set_hasScBuyHistory.
   */
  @set:JvmName("update_hasScBuyHistory")
  private var _hasScBuyHistory: Boolean by mutableStateOf(false)
  val hasScBuyHistory: Boolean get() = _hasScBuyHistory

  /**
   * Same renaming as above, avoiding a clash with set_hasCpBuyHistory.
   */
  @set:JvmName("update_hasCpBuyHistory")
  private var _hasCpBuyHistory: Boolean by mutableStateOf(false)
  val hasCpBuyHistory: Boolean get() = _hasCpBuyHistory

  /**
   * Read from shared preferences on every access rather than held as Compose state, so a change
   * there does not by itself trigger recomposition.
   */
  val addScoreShown: Boolean get() = sharedPreferencesStore.getAddScoreShown()

  /**
   * Chooses which round panel observeStatsData refreshes: 0 alternate totals, 1 latest round, 2
   * last three, 3 last 5, 4 last 10, 5 last 20; any other value refreshes only the main panel. It
   * is read only when the tracker emits.
   */
  var selectedRoundIndex by mutableIntStateOf(0)

  /**
   * setBuyButtonsTextVipCoaching reads hasScBuyHistory, which the init-launched purchase check
   * fills asynchronously, so the label uses whatever value has arrived by the time this runs.
   */
  fun getScreenData() {
    getMessengerInfo()
    getCourses()
    setBuyButtonsText()
    setBuyButtonsTextVipCoaching()
  }

  private fun getAccountDetails() {
    viewModelScope.launch {
      // collect() suspends until the fetch flow completes, so observing starts only after the
      // refresh finishes; if the fetch throws, this coroutine ends and observing never starts.
      fetchAccountDetailUseCase().collect()
      observeGetAccountDetailUseCase().collect(AccountDetailsCollector(this@DashboardViewModel))
    }
  }

  private fun getSCBuyHistory() {
    viewModelScope.launch {
      // Only the first emitted account is used; with none stored the check is skipped and
      // hasScBuyHistory stays false.
      val account = accountLocalStore.account().firstOrNull() ?: return@launch

      // Queries a single fixed product id for this user.
      checkScBuyHistoryUseCase(
        userId = account.id.toString(),
        productId = "5164",
      ).collect(BuyHistoryCollector(this@DashboardViewModel))
    }
  }

  private fun getCourses() {
    viewModelScope.launch {
      // forceFetch = false lets the use case answer without forcing a new fetch.
      getCoursesUseCase(forceFetch = false).collect(CoursesCollector(this@DashboardViewModel))
    }
  }

  fun getMoengageCards() {
    viewModelScope.launch {
      try {
        // The card setter also receives this view model. A non-null returned card becomes a
        // MoengageCardUpdate; any exception from either step is swallowed and leaves the state
        // unchanged.
        val card = moEngageClass.fetchCards(
          category = MoengageCardLocation.HOME_TAB_CARD.location,
          card = MoengageCardSetter(this@DashboardViewModel)
        )

        // Once the result is returned
        try {
          card?.let {
            nextState(MoengageCardUpdate(it))
          }
        } catch (e: Exception) {
        }

      } catch (e: Exception) {
      }
    }
  }

  fun sendMoengageCardShownEvent(eventType: MoengageEventType) {
    try {
      // Exceptions from sending are ignored, so a failed event never reaches the UI.
      moenGageCard?.let { moEngageClass.sendMoengageCardShownEvent(eventType, it) }
    } catch (e: Exception) {
    }
  }

  //    ************* Stats *****************************

  fun observeStatsData() {
    // This observer keeps calling nextState until the view model is cleared.
    observeUntilCleared(scoreTrackerDB.getLiveScoreTracker()) {
      // A null emission skips all updates, while an empty record list clears the stats panel.
      val scoresOrdered = (it?.asScorecardTrackerData())
      scoresOrdered?.let { scoreData ->
        if (scoreData.data.isEmpty()) {
          nextState(StatsClearUpdate)
        } else {
          // Everytime update the main stats panel
          nextState(ScoresTrackerStatsUpdate(this@DashboardViewModel, scoreData))

          // If selected data index is valid, update the round stats panel
          when (selectedRoundIndex) {
            // The main panel is always refreshed first, then at most one round panel chosen by
            // selectedRoundIndex.
            0 -> nextState(ScoresTrackerStatsAltUpdate(this@DashboardViewModel, scoreData))
            1 -> {
              // Treats the first record as the most recently added round, the same ordering
              // getStatDateString assumes when it reads the first record as the latest date.
              val latestAddedRound = scoreData.data.getOrNull(0)
              latestAddedRound?.let { nextState(RecordStatsUpdate(this@DashboardViewModel, scoreData, latestAddedRound)) }
            }

            2 -> nextState(LastThreeStatsUpdate(this@DashboardViewModel, scoreData))
            3 -> nextState(StatsForLast5Scores(this@DashboardViewModel, scoreData))
            4 -> nextState(StatsForLast10Scores(this@DashboardViewModel, scoreData))
            5 -> nextState(StatsForLast20Scores(this@DashboardViewModel, scoreData))
          }
        }
      }
    }
  }

  /**
   * Gives how many of the lowest handicaps to average for a record count, matching
   * calculateHandicapsAverage: e.g. 10 records give 3, and 20 or more fall through to 8.
   */
  private fun getAverageNumberOfHandicaps(entries: Int) = when {
    entries == 0 -> 0
    entries == 19 -> 7
    entries in 17..18 -> 6
    entries in 15..16 -> 5
    entries in 12..14 -> 4
    entries in 9..11 -> 3
    entries in 6..8 -> 2
    entries in 1..5 -> 1
    else -> 8
  }

  /**
   * Returns the signed change of the best-handicaps average once the most recent round is counted,
   * or an empty string when there is no change to show
   */
  private fun getScoreCardHandicapChanged(data: List<ScorecardRecord>): String {
    val rawHands = data.map { it.handicap }

    // Fewer than two records gives an empty string.
    val handicaps = if (rawHands.size <= 2) {
      if (rawHands.size != 2) {
        return ""
      }
      val list = rawHands.sorted()
      val change = ((list.first() - list.last()) * 10).roundToInt() / 10.0
      if (list.first() > list.last()) "+" + change.absoluteValue else ""
    } else {
      // Dropping the first record leaves the rounds before the newest one. Example: handicaps [8,
      // 10, 12] with 8 newest: previous [10, 12] averages its lowest 1, giving 10; all three
      // average their lowest 1, giving 8; change is -2.0, shown as "-2.0".
      val previousHands = rawHands.drop(1).sorted()
      val latestAvg = previousHands.take(getAverageNumberOfHandicaps(previousHands.size)).average()
      val firstAvg = rawHands.sorted().take(getAverageNumberOfHandicaps(rawHands.size)).average()
      // Rounds to one decimal: a difference of -2.04 becomes -20.4, rounds to -20 and ends as
      // -2.0.
      val change = ((firstAvg - latestAvg) * 10).roundToInt() / 10.0

      if (firstAvg > latestAvg) {
        // A change that rounds to 0.0 is shown as an empty string even when the averages differ.
        if (change != 0.0) "+" + change.absoluteValue else ""
      } else {
        if (change != 0.0) "-" + change.absoluteValue else ""
      }
    }

    return handicaps
  }

  /**
   * Averages the lowest handicaps, keeping as many as the round count allows, e.g. 7 rounds of 10,
   * 12, 14, 15, 16, 18, 20 average the lowest two, giving 11.0; 20 rounds or more average the
   * lowest eight, and an empty list returns 0F.
   */
  private fun calculateHandicapsAverage(handicaps: List<Float>): Float {
    // takeLast(n) on a descending sort keeps the n smallest handicaps.
    return when (handicaps.size) {
      in 1..5 -> handicaps.min()
      in 6..8 -> handicaps.sortedDescending().takeLast(2).sum() / 2
      in 9..11 -> handicaps.sortedDescending().takeLast(3).sum() / 3
      in 12..14 -> handicaps.sortedDescending().takeLast(4).sum() / 4
      in 15..16 -> handicaps.sortedDescending().takeLast(5).sum() / 5
      in 17..18 -> handicaps.sortedDescending().takeLast(6).sum() / 6
      // Exactly 19 rounds average the lowest seven.
      19 -> handicaps.sortedDescending().takeLast(7).sum() / 7
      in 20..Int.MAX_VALUE -> handicaps.sortedDescending().takeLast(8).sum() / 8
      else -> 0F
    }
  }

  internal fun getStatsData(scoresOrdered: ScorecardTrackerData): Stats {
    // The average score is converted to Double so its text always carries a decimal part.
    val averageGolfScore = scoresOrdered.asScratchClubRecordAndTrackAverageScoreUiModel().score.toDouble().toString()
    // Chipping, striking and driving averages gain a percent sign; putting, mental and wedge are
    // shown as raw numbers.
    val upAndDownPer = scoresOrdered.getAverageFor("chipping") + "%"
    // An average of exactly "0.0" is treated as no data, so that category's handicap is null.
    val upAndDownHandicap = if (scoresOrdered.getAverageFor("chipping") == "0.0") {
      null
    } else {
      scoresOrdered.getAverageFor("chipping").toDouble().upDownHandicap()
    }
    val greensInRegPer = scoresOrdered.getAverageFor("striking") + "%"
    val greensInRegHandicap = if (scoresOrdered.getAverageFor("striking") == "0.0") {
      null
    } else {
      scoresOrdered.getAverageFor("striking").toDouble().greensInRegHandicap()
    }
    val fairwayInRegPer = scoresOrdered.getAverageFor("driving") + "%"
    val fairwayInRegHandicap = if (scoresOrdered.getAverageFor("driving") == "0.0") {
      null
    } else {
      scoresOrdered.getAverageFor("driving").toDouble().fairWayHandicap()
    }
    val puttsPerHole = scoresOrdered.getAverageFor("putting")
    val puttsHandicap = if (scoresOrdered.getAverageFor("putting") == "0.0") {
      null
    } else {
      scoresOrdered.getAverageFor("putting").toDouble().putsHandicap()
    }
    val mentalHandicapPer = scoresOrdered.getAverageFor("mental")
    val mentalHandicap = if (scoresOrdered.getAverageFor("mental") == "0.0") {
      null
    } else {
      scoresOrdered.getAverageFor("mental").toDouble().mentalHandicap()
    }
    val wedgeHandicapPer = scoresOrdered.getAverageFor("wedge")
    val wedgeHandicap = if (scoresOrdered.getAverageFor("wedge") == "0.0") {
      null
    } else {
      scoresOrdered.getAverageFor("wedge").toDouble().wedgeHandicap()
    }
    // Requires non-empty data, which observeStatsData guarantees by clearing the stats instead
    // when the list is empty.
    val statDateString = getStatDateString(scoresOrdered)

    val handicapScorecardData = scoresOrdered.data.map {
      it.handicap
    }
    // A negative average is shown with a plus sign and its absolute value: -1.5 becomes "+1.5".
    val averageHandicap = if (calculateHandicapsAverage(handicapScorecardData) < 0) {
      "+" + calculateHandicapsAverage(handicapScorecardData).absoluteValue.toDouble().formatDecimal()
    } else {
      calculateHandicapsAverage(handicapScorecardData).toDouble().formatDecimal()
    }
    // Each plotted point pairs a round's handicap with its chart date, in record order.
    val handicapPlotData = scoresOrdered.data.map {
      Pair(it.handicap, it.dateForChart)
    }
    val statsHandicapUpdateOrNot = getScoreCardHandicapChanged(scoresOrdered.data)

    return Stats(
      score = averageGolfScore,
      upAndDownPercent = upAndDownPer,
      upAndDownHandicap = upAndDownHandicap,
      greenInRegulation = greensInRegPer,
      greenInRegulationHandicap = greensInRegHandicap,
      fairwaysHit = fairwayInRegPer,
      fairwaysHitHandicap = fairwayInRegHandicap,
      putts = puttsPerHole,
      puttsHandicap = puttsHandicap,
      mentalScore = mentalHandicapPer,
      mentalScoreHandicap = mentalHandicap,
      wedgeGame = wedgeHandicapPer,
      wedgeGameHandicap = wedgeHandicap,
      dateString = statDateString,
      handicap = averageHandicap,
      columnData = handicapPlotData,
      handicapShowcase = statsHandicapUpdateOrNot,
    )
  }

  private fun getStatDateString(scoresOrdered: ScorecardTrackerData): String {
    // The first record supplies the latest date and the last record the earliest; first() and
    // last() throw on an empty list.
    val lastDate = formatDateForStatsPanel(scoresOrdered.data.first().date.toString())
    val firstDate = formatDateForStatsPanel(scoresOrdered.data.last().date.toString())
    // When both ends format to the same day a single date is shown, otherwise the range reads
    // "earliest - latest".
    val statDateString = if (lastDate == firstDate) {
      firstDate
    } else {
      "$firstDate - $lastDate"
    }
    return statDateString
  }

  //    ************* Stats *****************************

  private fun getMessengerInfo() {
    // Two separate launches let the user-info and messenger streams run at the same time, so one
    // never waits for the other.
    viewModelScope.launch {
      observeGetCoachingMessengerInfoUseCase.invokeGetUser().collect(CoachingUserInfoCollector(this@DashboardViewModel))
    }
    viewModelScope.launch {
      observeGetCoachingMessengerInfoUseCase().collect(CoachingMessengerCollector(this@DashboardViewModel))
    }
  }

  fun getStatsScores() {
    viewModelScope.launch {
      // A fetch with no date bounds; values emitted here are collected and ignored.
      getScoreTrackerUseCase(
        startDate = null,
        endDate = null,
        shouldFetch = true,
      )
        .collect()
    }
  }


  /**
   * The navigation effect is sent before the analytics event; the program name is reported as its
   * Program ID.
   */
  fun onTrainingCourseClick(offlineId: String, remoteId: String, name: String) {
    // Send navigation effect
    nextEffect(DashboardViewEffect.GoToCourse(offlineId, remoteId))

    // Send analytics event
    sendEventUseCase(
      "Training Program Viewed",
      mapOf(
        "Tab" to "Home",
        "Program ID" to name,
        "Free Training" to "no"
      )
    )
  }

  /**
   * Unlike sendMenuActionEvent and sendTooltipEvent, these event senders run inside a coroutine.
   */
  fun sendOpenTabEvent(page: String) {
    viewModelScope.launch {
      sendEventUseCase("Open App Tab", mapOf("Page" to page))
    }
  }

  fun sendHomeActionEvent(action: String) {
    viewModelScope.launch {
      sendEventUseCase("Home Action", mapOf("Action" to action))
    }
  }

  fun sendRecommendationEvent(recommendationType: String, page: String) {
    viewModelScope.launch {
      sendEventUseCase("Click Product Recommendation", mapOf("Page" to page, "Recommendation Type" to recommendationType))
    }
  }

  fun sendStatPanelActionEvent(action: String) {
    viewModelScope.launch {
      sendEventUseCase("Stat Panel Action", mapOf("Action" to action))
    }
  }

  fun sendClickSubmitScoreCTAEvent() {
    viewModelScope.launch {
      sendEventUseCase("Click Submit Scorecard CTA")
    }
  }

  /**
   * Holds "Get Started" until getScreenData runs setBuyButtonsText.
   */
  var buyButtonsText by mutableStateOf("Get Started")
  private fun setBuyButtonsText() {
    buyButtonsText = if (sharedPreferencesStore.hasScratchClubTrial()) "Start Free Trial" else "Get Started"
  }
  var buyButtonsTextVipCoaching by mutableStateOf("Get Started")
  private fun setBuyButtonsTextVipCoaching() {
    // The free-trial label needs a trial to be available and no purchase history for the checked
    // product.
    buyButtonsTextVipCoaching =
      if (sharedPreferencesStore.hasScratchClubTrial() && (!hasScBuyHistory)) "Start Free Trial" else "Get Started"
  }

  fun sendMenuActionEvent(action: String) {
    sendEventUseCase("Menu Action", mapOf("Action" to action))
  }

  fun sendTooltipEvent(type: String) {
    sendEventUseCase("View Tutorial Popup", mapOf("Page" to "Home", "Popup Type" to type))
  }

  /**
   * Public so objects given this view model can write its private Compose state.
   */
  fun set_purchasedTrainingProgramsState(trainingCards: List<TrainingProgramCardViewState>) {
    _purchasedTrainingProgramsState = trainingCards
  }

  fun set_hasScBuyHistory(hasBuyHistory: Boolean) {
    _hasScBuyHistory = hasBuyHistory
  }

  private fun set_hasCpBuyHistory(hasBuyHistory: Boolean) {
    _hasCpBuyHistory = hasBuyHistory
  }

  /**
   * Starts account loading, the purchase check and stats observation as soon as the view model is
   * created, before any call to getScreenData.
   */
  init {
    getAccountDetails()
    getSCBuyHistory()
    observeStatsData()
  }
}
