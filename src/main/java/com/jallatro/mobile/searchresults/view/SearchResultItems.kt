package com.jallatro.mobile.searchresults.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.MainActivity
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.data.search.api.response.SearchResults
import com.jallatro.mobile.searchresults.viewmodel.SearchResultViewModel
import com.jallatro.mobile.searchresults.viewstate.SearchResultViewState
import com.jallatro.mobile.trainingprogramcard.view.SearchVideoCard
import com.jallatro.mobile.trainingprogramcard.viewstate.SearchVideoCardViewState
import kotlinx.coroutines.launch

/**
 * Title row of the grid: the screen title and the filter icon.
 */
@Composable
internal fun SearchResultHeader(state: SearchResultViewState, viewModel: SearchResultViewModel) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.search_search_results_title),
            style = MaterialTheme.typography.h5
        )
        FilterIcon(onClick = viewModel::onFilterIconClicked)
    }
}

/**
 * The searched term and the number of results; the count shows once results have loaded.
 */
@Composable
internal fun SearchResultSubheader(state: SearchResultViewState) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "${stringResource(id = R.string.search_search_results_search_term)}: ${state.searchTerm}",
            style = MaterialTheme.typography.subtitle2
        )
        state.searchResults?.let { results ->
            Text(
                text = "${stringResource(id = R.string.search_search_results_subtitle)} (${results.size})",
                style = MaterialTheme.typography.overline.copy(color = jumbo)
            )
        }
    }
}

/**
 * One result as a video card: an open lesson plays above the grid, a locked one leads to the buy
 * page that unlocks it.
 */
@Composable
internal fun SearchResultCard(
    result: SearchResults,
    viewModel: SearchResultViewModel,
    navController: NavController,
    sharedViewModel: SharedViewModel
) {
    val coroutineScope = rememberCoroutineScope()
    SearchVideoCard(
        onCtaClick = { url ->
            sharedViewModel.sendClickedCourseEvent("Yes", result.course.name, "Search")
            url?.let { viewModel.onSearchVideoClick(it) }
        },
        onCtaClickUnlock = {
            sharedViewModel.sendClickedCourseEvent("No", result.course.name, "Search")
            coroutineScope.launch {
                navController.navigate(viewModel.getUnlockRoute(result))
            }
        },
        viewState = SearchVideoCardViewState(
            id = result.ID,
            thumbnailUrl = result.thumbnail as? String,
            title = result.name,
            subTitle = MainActivity.globalSearchInstructors
                .firstOrNull { it.key == result.instructor }?.value ?: result.instructor,
            videoUrl = result.video.url,
            hasAccess = result.has_access,
            filters = result.filters
        )
    )
}
