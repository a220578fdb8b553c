/*
 * Draws one entry of a lazy list of recommended courses as a semibold heading above a fixed-width
 * training program card. The entry at the given index is cast to TrainingProgramCardViewState, and
 * its fields feed both the heading and the card. Each card callback is a new click-handler object
 * built from the shared and program view models, so the event reporting and navigation live in
 * those handler classes.
 */
package com.jallatro.mobile.trainingprogram.view

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel
import com.jallatro.mobile.trainingprogramcard.view.TrainingProgramCard
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

/**
 * items holds untyped entries, and every index passed to invoke must point at a
 * TrainingProgramCardViewState.
 */
class BestCoursesForYouItemContent(
    private val items: List<Any?>,
    private val viewModel: TrainingProgramViewModel,
    private val navController: NavController,
    private val hasChampionPass: Boolean,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) {
    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        items[i].run {
            // The cast throws if the entry is null or of another type, and an index outside items
            // throws before the cast.
            this as TrainingProgramCardViewState
        }.run {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = bestCourseTitle,
                    modifier = Modifier.padding(bottom = 10.dp),
                    style = MaterialTheme.typography.h6.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )

                // Watched state is looked up by remoteId each time this runs. The locked-click
                // handler needs only the shared view model, while the card click also takes the
                // context so it can launch external urls.
                TrainingProgramCard(
                    navController,
                    onCtaClick = BestCoursesForYouCourseClick(sharedViewModel, viewModel),
                    viewState = this@run,
                    isLocked = isLocked,
                    modifier = Modifier
                        .width(158.dp)
                        .background(Color.White),
                    onLockProgramClicked = BestCoursesForYouLockedClick(sharedViewModel),
                    onProgramClickedPhysical = BestCoursesForYouCardClick(sharedViewModel, viewModel, context),
                    isChampPassOpen = hasChampionPass,
                    isWatched = viewModel.getIsWatched(remoteId)
                )
            }
        }
    }
}
