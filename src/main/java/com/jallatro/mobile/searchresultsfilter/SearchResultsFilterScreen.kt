/*
 * Shows a filter panel for search results with a close bar, three filter boxes for instructor,
 * course type and purchased option, and reset and apply buttons. Everything it shows comes from
 * the view model's state flow: each box's selected text, and an optional dialog. Tapping a box
 * asks the view model to open a single-choice dialog for that filter type, and the dialog's pick
 * or cancel is passed back to the view model. Apply and reset also go to the view model, which
 * answers with one-off effects that the screen turns into navigation.
 */
package com.jallatro.mobile.searchresultsfilter

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.jallatro.mobile.R
import com.jallatro.mobile.common.dialog.SingleChoiceDialog
import com.jallatro.mobile.common.theme.padding1
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding28
import com.jallatro.mobile.common.theme.padding40
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.pinkSwan
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route

@Composable
fun SearchResultsFilterScreen(
    navController: NavController,
    viewModel: SearchResultsFilterViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so new states are gathered only while the screen is at
    // least started, and each new value recomposes this whole function.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()

    // There is no top padding here because the top bar's own vertical padding of padding20
    // supplies the gap above it.
    Column(
        modifier = Modifier.padding(
            start = padding16,
            end = padding16,
            bottom = padding28
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Closing only pops this screen off the back stack and never calls the view model, so
        // nothing is applied or reset on the way out.
        TrainingProgramFilterTopBar(
          onCloseClick = { navController.popBackStack() }
        )

        Spacer(modifier = Modifier.height(padding20))

        // Each box sends only its dialog type. The view model decides the dialog's items and
        // preselection. The box shows the state's selected text as it is, with no formatting.
        TrainingProgramFilterBox(
            filterName = stringResource(R.string.training_program_filter_instructor),
            selectedItem = state.selectedInstructor,
            onClick = { viewModel.onFilterClicked(SearchResultsDialogType.INSTRUCTOR) }
        )

        Spacer(modifier = Modifier.height(padding40))

        TrainingProgramFilterBox(
            filterName = stringResource(R.string.training_program_filter_course_type),
            selectedItem = state.selectedCourseTypeOption,
            onClick = { viewModel.onFilterClicked(SearchResultsDialogType.COURSE_TYPE) }
        )

        Spacer(modifier = Modifier.height(padding40))

        TrainingProgramFilterBox(
            filterName = stringResource(R.string.training_program_filter_purchased),
            selectedItem = state.selectedPurchasedOption,
            onClick = { viewModel.onFilterClicked(SearchResultsDialogType.PURCHASED_OPTION) }
        )

        // A weighted spacer takes up all height left in the column, which pushes the reset and
        // apply buttons to the bottom edge while the filter boxes stay at the top.
        Spacer(modifier = Modifier.weight(1f))

        SecondaryButton(
            onClick = viewModel::onResetClicked,
            text = stringResource(R.string.reset),
            textColor = royalBlue
        )

        Spacer(modifier = Modifier.height(padding16))

        PrimaryButton(
            onClick = viewModel::onApplyClick,
            text = stringResource(R.string.apply)
        )
    }

    // The dialog is composed only while dialogData is non-null, so the view model opens and closes
    // it by setting or clearing that field. Missing items or preselection are turned into empty
    // values by orEmpty before they reach the dialog.
    state.dialogData?.let { dialogData ->
        SingleChoiceDialog(
            items = dialogData.items.orEmpty(),
            preselectedItem = dialogData.preselectedItem.orEmpty(),
            onSelection = { filter ->
                viewModel.onFilterSelected(filter)
            },
            onCancel = viewModel::onDialogCancelled
        )
    }

    // Navigation is driven by one-off effects rather than state, so a recomposition or a state
    // replay never navigates twice; both apply and reset open the search result route fresh, in
    // place of the results and this filter.
    LaunchedEffectWithViewModel(viewModel) { effect ->
        when (effect) {
          is SearchResultsFilterViewEffect.NavigateToSearchResult -> navController.navPopInclusive(Route.SearchResult.route, popUptoRoute = Route.SearchResult.route)
          is SearchResultsFilterViewEffect.ResetToSearchResult -> navController.navPopInclusive(Route.SearchResult.route, popUptoRoute = Route.SearchResult.route)
        }
    }
}

/**
 * Top bar with a filter icon, a title and a close button. Its vertical padding is the only space
 * above the first filter box.
 */
@Composable
private fun TrainingProgramFilterTopBar(onCloseClick: () -> Unit) {

    Row(
        modifier = Modifier.padding(vertical = padding20),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_filter),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(padding16))
        // Weight 1f makes the title fill the row's free width, so the close button sits at the far
        // end no matter how long the title is.
        Text(
            text = stringResource(R.string.training_program_filter),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h5
        )

        // The close icon sits inside a fixed padding24 square that carries the click, so the tap
        // area is that square rather than the icon's own bounds.
        Box(
            modifier = Modifier
                .size(padding24)
                .clickable(onClick = onCloseClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_x),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}

/**
 * One tappable filter row. It shows a small caption with the filter name above the current
 * selection, and a chevron at the end.
 */
@Composable
private fun TrainingProgramFilterBox(
    filterName: String,
    selectedItem: String,
    onClick: () -> Unit) {

    // Modifier order matters here. Because clickable comes before border and padding, the whole
    // bordered area reacts to taps, including the inner padding8 margin.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .border(size1, pinkSwan, RoundedCornerShape(size8))
            .padding(padding8),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the text column take all width except the chevron's, so a long
            // selection wraps before it can push the chevron out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(bottom = padding1),
                    text = filterName,
                    color = pinkSwan,
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text = selectedItem,
                    color = Color.Black,
                    style = MaterialTheme.typography.h6.copy(
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            // The chevron's padding20 end padding is added on top of the box's padding8, which
            // keeps it well inside the rounded border.
            Icon(
                modifier = Modifier.padding(end = padding20),
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down),
                contentDescription = null
            )
        }
    }
}
