package com.jallatro.mobile.trainingprogram.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.trainingprogram.viewmodel.TrainingProgramViewModel
import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

@Composable
fun Sections(
    sectionName: String, index: Int, sharedViewModel: SharedViewModel, navController: NavController,
    viewModel: TrainingProgramViewModel, listState: LazyListState,
    context: Context, trainingList: List<TrainingProgramCardViewState>,
    hasChampionPass: Boolean
) {
    Text(
        text = sectionName,
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
        modifier = Modifier.padding(padding12, 0.dp, padding12, 10.dp)
    )
    // Only index 1 reuses the caller's listState, so its scroll position lives outside this call;
    // every other section keeps its own remembered state, which resets when the section leaves
    // composition.
    LazyRow(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .fillMaxWidth(),
        // Only the section at index 1 uses the list state handed in by the caller
        state = if (index == 1) listState else rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp + 2.dp)
    ) {

        // Items are keyed by position only, so reordering trainingList moves scroll and item state
        // to whichever card lands at that index. An empty list draws the heading with an empty
        // row.
        items(trainingList.size) {
            // The whole list and the position are passed rather than the single card, and the
            // fixed 0 argument is the same for every section.
            SectionItem(
                trainingList, it,
                viewModel, navController, hasChampionPass, 0, sharedViewModel, context
            )
        }
    }
}


@Composable
fun BestCoursesForYouSection(
    sharedViewModel: SharedViewModel, navController: NavController,
    viewModel: TrainingProgramViewModel, context: Context, hasChampionPass: Boolean,
    bestCoursesCards: List<TrainingProgramCardViewState>
) {
    // The heading is fixed text, and it is drawn even when bestCoursesCards is empty.
    Text(
        text = "Best Programs for Your Game",
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
        modifier = Modifier.padding(padding12, 0.dp, padding12, 10.dp)
    )

    LazyRow(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .fillMaxWidth(),
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp + 2.dp)
    ) {
        // BestCoursesForYouSection always gets a fresh remembered state, unlike Sections, and pads
        // 16.dp at the edges where Sections uses 12.dp.
        items(bestCoursesCards.size) { index ->
            SectionItem(
                bestCoursesCards,
                index,
                viewModel,
                navController,
                hasChampionPass, 0, sharedViewModel, context
            )
        }
    }
}
