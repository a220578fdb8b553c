/*
 * Runs Scratch Club use cases, the repository and its Room stores against BackendTestApp. Before
 * each test, a fresh account is granted Scratch Club membership and signed in. Use cases return
 * flows, and each test takes the last emission as the final result before it reads the server's
 * answer or the Room cache. Room tables are read both directly and through LiveData, which await
 * drains on the main looper.
 */
package com.jallatro.mobile.scratchclub

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.scratchclub.recordandtrack.ScratchClubRecordAndTrackViewModel
import com.jallatro.mobile.scratchclub.recordandtrack.replaceCommaWithPeriod
import com.jallatro.mobile.scratchclub.scorecard.SubmitScorecardViewState
import com.jallatro.mobile.scratchclub.survey.usecase.SendSurveyUseCase
import com.jallatro.mobile.usecase.addscore.AddScoreUseCaseImpl
import com.jallatro.mobile.usecase.addscore.DeleteScoreUseCaseImpl
import com.jallatro.mobile.usecase.getdrills.FetchDrillsUseCase
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCaseImpl
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase
import com.jallatro.mobile.usecase.submitscorecard.DeleteScorecardUseCaseImpl
import com.jallatro.mobile.usecase.submitscorecard.SubmitScorecardUseCaseImpl
import java.time.LocalDate
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Scratch Club's rules through its use cases and repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchClubBackendTest {
    private lateinit var app: BackendTestApp
    /**
     * These are getters rather than fields because app is assigned only in signIn, after the
     * instance has been built.
     */
    private val db get() = app.db
    private val repository get() = app.scratchClubRepository
    private val sendEvent get() = app.events

    @Before
    fun signIn() {
        app = BackendTestApp()
        val email = app.newAccount()
        app.server.grantMembership(email, scratchClub = true)
        app.signIn(email)
    }

    @After
    fun close() = app.close()

    /** Room's LiveData computes off the main thread and posts to it: idle the main looper until it has a value. */
    private fun <T> LiveData<T>.await(): T {
        // The empty observer keeps the LiveData active, and Room runs its query only while the
        // LiveData is observed.
        observeForever { }
        // Tries up to 200 rounds of idling plus a 10 ms sleep, roughly two seconds, before giving
        // up with an error.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    @Test
    fun surveyAnswersAreSavedAndReadBack() = runBlocking {
        val sent = SendSurveyUseCase(repository)(listOf("Driver", "Putting")).last()
        assertTrue(sent is ScratchClubCoursesRepositoryResult.SuccessSendingSurveyResult)
        val read = repository.getSurveyResult() as ScratchClubCoursesRepositoryResult.SuccessGettingSurveyResult
        val answers = read.data.data!!.answers!!
        // Only two answers were sent, so the third slot reads back null.
        assertEquals(listOf("Driver", "Putting", null), listOf(answers.answer1, answers.answer2, answers.answer3))
    }

    @Test
    fun sectionsCoursesAndDrillsAreCachedInRoom() = runBlocking {
        repository.fetchScratchClubSections(true)
        FetchScratchClubCoursesUseCase(repository)(1).last()
        FetchDrillsUseCase(repository)(1).last()
        val store = ScratchClubLocalStoreImpl(db)
        // Sorting removes any dependence on the order Room returns rows in.
        assertEquals(listOf("Long Game", "Short Game"), store.getLiveScratchClubSections().await().map { it.name }.sorted())
        assertTrue(store.getScratchClubCourses(1).isNotEmpty())
        assertEquals(listOf(301, 302), store.getLiveScratchClubDrills(1).await().map { it.id }.sorted())
    }

    @Test
    fun aDrillScoreIsAddedThenDeleted() = runBlocking {
        FetchDrillsUseCase(repository)(1).last()
        val store = ScratchClubLocalStoreImpl(db)
        // Records a score of 7 for drill 301 on the given date, with null as the last argument.
        // The cached record comes back as 7.0, keyed by the recordId from the server's answer.
        val added = AddScoreUseCaseImpl(repository)(301, LocalDate.of(2024, 5, 1), 7, null).last()
            as ScratchClubCoursesRepositoryResult.SuccessRecordingDrillScore
        val recordId = added.data!!.data.recordId
        assertEquals(listOf(recordId to 7.0), store.getScratchClubDrill(301)!!.records.map { it.drillRecordId to it.score })

        val deleted = DeleteScoreUseCaseImpl(repository)(301, recordId).last()
        assertTrue(deleted is ScratchClubCoursesRepositoryResult.SuccessDeletingDrillScore)
        assertTrue(store.getScratchClubDrill(301)!!.records.isEmpty())
        // A fresh fetch from the server still shows no records, so the delete reached the server
        // and not only the cache.
        FetchDrillsUseCase(repository)(1).last()
        assertTrue(store.getScratchClubDrill(301)!!.records.isEmpty())
    }

    @Test
    fun aScorecardWithAnEmptyFieldIsSubmittedAndCountsItsHoles() = runBlocking {
        val form = SubmitScorecardViewState(
            date = LocalDate.of(2024, 6, 2), courseName = "Pines", score = "41", puttsCount = "", playedHoles = 9,
        )
        // validate is false while putts is empty, yet the form still builds a record and the
        // server accepts it.
        assertFalse(form.validate())
        val record = form.createScorecardObject()
        assertEquals("2024-06-02", record.recordDate)
        val submitted = SubmitScorecardUseCaseImpl(repository)(record).last()
        assertTrue(submitted is ScratchClubCoursesRepositoryResult.SuccessSubmittingScorecard)

        // The June 2024 range includes the round's date of June 2, so the tracker returns exactly
        // that one round.
        val tracker = GetScoreTrackerUseCaseImpl(repository)(LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 30), true).last()
            as ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker
        val round = tracker.data!!.data.single()
        assertEquals("Pines", round.course)
        // A score of 41 entered for 9 holes reads back as 82, twice the entry. The empty putts
        // field reads back as 0.
        assertEquals(82, round.scoreFinal)
        assertEquals(0, round.puttingFinal)
    }

    @Test
    fun theTrackerRangeIsTheLastYearUntilADateIsPicked() {
        // The view model is built directly from use cases and local stores over the same database,
        // with app.events as its event sink.
        val model = ScratchClubRecordAndTrackViewModel(
            GetScoreTrackerUseCaseImpl(repository), DeleteScorecardUseCaseImpl(repository),
            ScoreTrackerLocalStoreImpl(db), ScratchClubLocalStoreImpl(db), sendEvent,
        )
        val range = model.currentViewState.datePickerState
        assertEquals(LocalDate.now().minusYears(1), range.startDate)
        assertEquals(LocalDate.now(), range.endDate)
        model.onStartDateSelected(LocalDate.of(2024, 1, 1))
        model.onEndDateSelected(LocalDate.of(2024, 3, 31))
        val picked = model.currentViewState.datePickerState
        assertEquals(LocalDate.of(2024, 1, 1) to LocalDate.of(2024, 3, 31), picked.startDate to picked.endDate)
        // Picking dates moves the start and the end, but minDate stays one year before today.
        assertEquals(LocalDate.now().minusYears(1), picked.minDate)
    }

    @Test
    fun aDecimalCommaReadsAsAPeriod() {
        // Only the comma changes, and a value that already uses a period comes back unchanged.
        assertEquals("3.5", "3,5".replaceCommaWithPeriod())
        assertEquals("12.0", "12.0".replaceCommaWithPeriod())
    }
}
