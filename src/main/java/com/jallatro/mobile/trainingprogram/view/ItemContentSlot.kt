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
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The lazy item scope is received but unused; the card is sized by its own fixed width of 158
     * dp on a white background.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Every item must be a TrainingProgramCardViewState; any other type fails this cast with a
        // ClassCastException.
        val item = items[index] as TrainingProgramCardViewState
        // The card's lock state comes from the item itself, while the watched flag is looked up in
        // the view model by the item's remoteId on each recomposition.
        TrainingProgramCard(
            navController = navController,
            cardAction = SectionsCardAction(sharedViewModel, viewModel),
            cardState = item,
            isCardLocked = item.isLocked,
            modifier = Modifier
                .width(158.dp)
                .background(Color.White),
            onCardClicked = SectionsCardClick(sharedViewModel),
            onLockedCardClicked = SectionsCardLockedClick(sharedViewModel, viewModel, context),
            hasChampionPass = hasChampionPass,
            isCardWatch = viewModel.getIsWatched(item.remoteId),
        )
    }
}
