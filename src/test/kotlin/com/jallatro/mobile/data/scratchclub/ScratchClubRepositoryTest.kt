/*
 * Tests ScratchClubRepositoryImpl through its submit and score-tracker use cases against a fresh
 * BackendTestApp per test. Both helpers collect a use case's flow to completion inside
 * runBlocking. submit keeps every emission so a test can check the leading Loading, while
 * scoreTracker keeps only the last. Whether a call succeeds depends on the account signed in
 * through app.signIn and whether the server granted it membership.
 */
package com.jallatro.mobile.data.scratchclub

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult.Failed
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult.SuccessFetchingScoreTracker
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepositoryResult.SuccessSubmittingScorecard
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCaseImpl
import com.jallatro.mobile.usecase.submitscorecard.SubmitScorecardUseCaseImpl
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Scratch Club scorecards and the member token, through ScratchClubRepositoryImpl against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchClubRepositoryTest {
    private lateinit var app: BackendTestApp

    @Before
    fun start() {
        app = BackendTestApp()
    }

    @After
    fun close() = app.close()

    /**
     * toList returns only when the use case's flow completes.
     */
    private fun submit(record: ScorecardRecord) = runBlocking { SubmitScorecardUseCaseImpl(app.scratchClubRepository)(record).toList() }

    /**
     * Dates must be ISO yyyy-MM-dd or LocalDate.parse throws. fetch is passed through as the use
     * case's third argument.
     */
    private fun scoreTracker(from: String, to: String, fetch: Boolean = true) = runBlocking {
        GetScoreTrackerUseCaseImpl(app.scratchClubRepository)(LocalDate.parse(from), LocalDate.parse(to), fetch).toList().last()
    }

    @Test
    fun aSavedScorecardIsListedByItsDateAndCachedForMembersOnly() {
        val member = app.newAccount()
        app.server.grantMembership(member, scratchClub = true)
        app.signIn(member)

        // The record id is null for a new card, and putting is passed as a string.
        val saved = submit(ScorecardRecord(null, course = "Pebble Beach", recordDate = "2026-03-14", score = 82, putting = "31"))
        assertEquals(ScratchClubCoursesRepositoryResult.Loading, saved.first())
        // The success carries the new record's id as data; toInt throws if it is not numeric.
        val recordId = (saved.last() as SuccessSubmittingScorecard).data!!.toInt()
        assertTrue(submit(ScorecardRecord(null, course = "Torrey Pines", recordDate = "2026-05-02", score = 90)).last() is SuccessSubmittingScorecard)

        // The range 2026-03-01 to 2026-03-31 includes the 03-14 card but not the 05-02 one, so
        // exactly one scorecard is expected.
        val march = (scoreTracker("2026-03-01", "2026-03-31") as SuccessFetchingScoreTracker).data!!.data
        assertEquals(listOf(Triple(recordId, "Pebble Beach", 82)), march.map { Triple(it.recordId, it.course, it.score) })
        assertEquals("31", march.single().putting)
        // The list fetched for March must equal what the local score tracker store now holds.
        assertEquals(march, app.scoreTrackerLocalStore.getScoreTracker()!!.scorecards)
        // Right after, another range is not served from the stored March scorecards.
        val may = (scoreTracker("2026-05-01", "2026-05-31", fetch = false) as SuccessFetchingScoreTracker).data!!.data
        assertEquals(listOf("Torrey Pines"), may.map { it.course })

        // This second account gets no grantMembership, so submitting under its token must end in
        // Failed.
        val other = app.newAccount()
        app.signIn(other)
        assertTrue(submit(ScorecardRecord(null, course = "Augusta", recordDate = "2026-03-15", score = 75)).last() is Failed)
    }

    @Test
    fun aMissingOrExpiredTokenGivesAFailedResult() {
        // No one has signed in yet, so the token store is empty and the fetch must fail.
        assertNull(app.tokens.getUserToken())
        assertTrue(scoreTracker("2026-01-01", "2026-12-31") is Failed)

        val member = app.newAccount()
        app.server.grantMembership(member, scratchClub = true)
        app.signIn(member)
        assertTrue(scoreTracker("2026-01-01", "2026-12-31") is SuccessFetchingScoreTracker)
        // After the server expires the tokens, the last emission is Failed even though a tracker
        // was fetched just before.
        app.server.expireTokens()
        assertTrue(scoreTracker("2026-01-01", "2026-12-31") is Failed)
    }
}
