/*
 * Draws one training program card in a lazy section row. SectionItem builds a new ItemContentSlot
 * on every composition and calls invoke with the current LazyItemScope and index. invoke reads the
 * item at that index and passes it to TrainingProgramCard at a fixed 158 dp width on a white
 * background. It wires in three click handlers (SectionsCourseClick, SectionsLockedClick,
 * SectionsCardClick) and the watched flag from the view model.
 */
package com.jallatro.mobile.trainingprogram.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel
import com.jallatro.mobile.trainingprogramcard.view.TrainingProgramCard
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

/**
 * Renders the training program card for the item at the given index of [items].
 */
private class ItemContentSlot(
    private val items: List<Any>,
    private val viewModel: TrainingProgramViewModel,
    private val navController: NavController,
    private val hasChampionPass: Boolean,
    private val sharedViewModel: SharedViewModel,
    private val context: Context,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast only holds because SectionItem passes a List<TrainingProgramCardViewState>; any
        // other element type throws ClassCastException, and an index outside the list throws
        // IndexOutOfBoundsException.
        val item = items[index] as TrainingProgramCardViewState
        // The lock state comes from the item itself, while the watched state is looked up by the
        // item's remoteId on each recomposition.
        TrainingProgramCard(
            navController = navController,
            onCtaClick = SectionsCourseClick(sharedViewModel, viewModel),
            viewState = item,
            isLocked = item.isLocked,
            modifier = Modifier
                .width(158.dp)
                .background(Color.White),
            onLockProgramClicked = SectionsLockedClick(sharedViewModel),
            onProgramClickedPhysical = SectionsCardClick(sharedViewModel, viewModel, context),
            isChampPassOpen = hasChampionPass,
            isWatched = viewModel.getIsWatched(item.remoteId),
        )
    }
}

/**
 * One card of a section row: the card for [index] of [items], drawn through [ItemContentSlot].
 */
@Composable
fun LazyItemScope.SectionItem(
    items: List<TrainingProgramCardViewState>,
    index: Int,
    viewModel: TrainingProgramViewModel,
    navController: NavController,
    hasChampionPass: Boolean,
    changed: Int,
    sharedViewModel: SharedViewModel,
    context: Context,
) {
    // `this` hands the LazyItemScope on as invoke's scope argument.
    ItemContentSlot(items, viewModel, navController, hasChampionPass, sharedViewModel, context).invoke(this, index)
}
