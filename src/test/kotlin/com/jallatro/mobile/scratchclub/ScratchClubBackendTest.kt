package com.jallatro.mobile.scratchclub

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.api.ScratchclubService
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl
import com.jallatro.mobile.data.signin.api.SignInService
import com.jallatro.mobile.data.signin.api.request.SignInRequest
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl
import com.jallatro.mobile.data.signin.model.UserToken
import com.jallatro.mobile.db.AppDatabase
import com.jallatro.mobile.di.NetworkingModule
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.events.SendViewAlertUseCase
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
import com.jallatro.stub.AndroidKeyStoreStandIn
import com.jallatro.stub.BackendServer
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Scratch Club's rules through its use cases and repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchClubBackendTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start(18080)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var db: AppDatabase
    private lateinit var repository: ScratchClubRepositoryImpl
    private lateinit var sendEvent: SendEventUseCase

    @Before
    fun signIn() {
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val email = "golfer${System.nanoTime()}@example.com"
        server.addUser(email, "Secret123!")
        server.grantMembership(email, scratchClub = true)
        val prefs = SharedPreferencesStore(context)
        val signInStore = SignInLocalStoreImpl(prefs)
        val module = NetworkingModule()
        val retrofit = module.provideRetrofit(module.provideOkHttpClient(module.provideAuthInterceptor(signInStore)))
        val login = runBlocking { retrofit.create(SignInService::class.java).signIn(SignInRequest(email, "Secret123!")) }
        signInStore.storeUserToken(UserToken(login.body()!!.data!!.token, Long.MAX_VALUE))
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        sendEvent = SendEventUseCase(MixpanelAPI.getInstance(context, "test", false), context)
        repository = ScratchClubRepositoryImpl(
            retrofit.create(ScratchclubService::class.java), ScoreTrackerLocalStoreImpl(db), ScratchClubLocalStoreImpl(db),
            Dispatchers.IO, SendViewAlertUseCase(sendEvent, prefs), AccountLocalStoreImpl(db, Dispatchers.IO),
        )
    }

    @After
    fun close() = db.close()

    /** Room's LiveData computes off the main thread and posts to it: idle the main looper until it has a value. */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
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
        assertEquals(listOf("Driver", "Putting", null), listOf(answers.answer1, answers.answer2, answers.answer3))
    }

    @Test
    fun sectionsCoursesAndDrillsAreCachedInRoom() = runBlocking {
        repository.fetchScratchClubSections(true)
        FetchScratchClubCoursesUseCase(repository)(1).last()
        FetchDrillsUseCase(repository)(1).last()
        val store = ScratchClubLocalStoreImpl(db)
        assertEquals(listOf("Long Game", "Short Game"), store.getLiveScratchClubSections().await().map { it.name }.sorted())
        assertTrue(store.getScratchClubCourses(1).isNotEmpty())
        assertEquals(listOf(301, 302), store.getLiveScratchClubDrills(1).await().map { it.id }.sorted())
    }

    @Test
    fun aDrillScoreIsAddedThenDeleted() = runBlocking {
        FetchDrillsUseCase(repository)(1).last()
        val store = ScratchClubLocalStoreImpl(db)
        val added = AddScoreUseCaseImpl(repository)(301, LocalDate.of(2024, 5, 1), 7, null).last()
            as ScratchClubCoursesRepositoryResult.SuccessRecordingDrillScore
        val recordId = added.data!!.data.recordId
        assertEquals(listOf(recordId to 7.0), store.getScratchClubDrill(301)!!.records.map { it.drillRecordId to it.score })

        val deleted = DeleteScoreUseCaseImpl(repository)(301, recordId).last()
        assertTrue(deleted is ScratchClubCoursesRepositoryResult.SuccessDeletingDrillScore)
        assertTrue(store.getScratchClubDrill(301)!!.records.isEmpty())
        FetchDrillsUseCase(repository)(1).last()
        assertTrue(store.getScratchClubDrill(301)!!.records.isEmpty())
    }

    @Test
    fun aScorecardWithAnEmptyFieldIsSubmittedAndCountsItsHoles() = runBlocking {
        val form = SubmitScorecardViewState(
            date = LocalDate.of(2024, 6, 2), courseName = "Pines", score = "41", puttsCount = "", playedHoles = 9,
        )
        assertFalse(form.validate())
        val record = form.createScorecardObject()
        assertEquals("2024-06-02", record.recordDate)
        val submitted = SubmitScorecardUseCaseImpl(repository)(record).last()
        assertTrue(submitted is ScratchClubCoursesRepositoryResult.SuccessSubmittingScorecard)

        val tracker = GetScoreTrackerUseCaseImpl(repository)(LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 30), true).last()
            as ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker
        val round = tracker.data!!.data.single()
        assertEquals("Pines", round.course)
        assertEquals(82, round.scoreFinal)
        assertEquals(0, round.puttingFinal)
    }

    @Test
    fun theTrackerRangeIsTheLastYearUntilADateIsPicked() {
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
        assertEquals(LocalDate.now().minusYears(1), picked.minDate)
    }

    @Test
    fun aDecimalCommaReadsAsAPeriod() {
        assertEquals("3.5", "3,5".replaceCommaWithPeriod())
        assertEquals("12.0", "12.0".replaceCommaWithPeriod())
    }
}
