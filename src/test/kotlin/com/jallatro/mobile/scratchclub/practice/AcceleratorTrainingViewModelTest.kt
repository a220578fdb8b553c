/*
 * A single test of how ScratchClubAcceleratorTrainingViewModel fills its averages and training
 * name from the local stores. It stores a score tracker, builds the view model with card key 4 in
 * its SavedStateHandle, and waits until the averages appear while no section is stored. It then
 * stores section 4 and expects the name and both averages to update, which shows the view model
 * keeps reacting to sections stored after it started.
 */
package com.jallatro.mobile.scratchclub.practice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.common.util.ResourcesProvider
import com.jallatro.mobile.data.scratchclub.api.ScorecardRecord
import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity
import com.jallatro.mobile.scratchclub.practice.acceleratortraining.ScratchClubAcceleratorTrainingViewModel
import com.jallatro.mobile.usecase.getscratchclubcourses.FetchScratchClubCoursesUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The accelerator training card's averages, read from the stored score tracker under the card's section name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcceleratorTrainingViewModelTest {
    private val app = BackendTestApp()

    @After
    fun close() = app.close()

    @Test
    fun averagesFollowTheSectionNameThatArrivesAfterTheTracker() {
        // One card, putting "31" over 18 holes, stored before the view model exists.
        app.scoreTrackerLocalStore.storeScoreTracker(ScoreTrackerEntity(scorecards = listOf(
            ScorecardRecord(1, course = "Old Links", recordDate = "2026-03-14", score = 82, putting = "31", hole = 18))))
        val model = ScratchClubAcceleratorTrainingViewModel(
            SavedStateHandle(mapOf("accelerator_training_card_uri" to 4)), ResourcesProvider(app.context),
            app.scratchClubLocalStore, app.scoreTrackerLocalStore, FetchScratchClubCoursesUseCase(app.scratchClubRepository),
            app.events,
        )
        app.awaitUntil { model.currentViewState.averageLastSessions != null } // the tracker, with no section stored yet

        // Id 4 matches the card key in the SavedStateHandle, which is what ties this section to
        // the card.
        app.scratchClubLocalStore.storeScratchClubSections(listOf(ScratchClubSection(4, "Putting Accelerator", "Hole more putts", "31")))
        app.awaitUntil { model.currentViewState.trainingName == "Putting Accelerator" }
        // The only putting value stored is "31", so an average over that single card is 31.0,
        // within 0.001.
        assertEquals(31.0, model.currentViewState.averageAllTime!!, 0.001)
        assertEquals(31.0, model.currentViewState.averageLastSessions!!, 0.001)
    }
}
