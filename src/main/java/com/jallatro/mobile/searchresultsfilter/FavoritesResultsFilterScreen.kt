/*
 * Shows a filter sheet for favorites results, with three tappable filter boxes (instructor, course
 * type, purchased) and reset and apply buttons, all driven by the ViewModel's view state. Tapping
 * a box only tells the ViewModel which dialog type was chosen. A single-choice dialog is then
 * shown for as long as the state holds dialog data, so closing it depends on the ViewModel
 * clearing that field after a selection or cancel. The reset and apply buttons also just call the
 * ViewModel, and navigation happens only when it emits a view effect, which the effect collector
 * at the end of the screen handles.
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
import com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsDialogType
import com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewEffect
import com.jallatro.mobile.favorites.favoritesfilter.FavoritesResultsFilterViewModel
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route

@Composable
fun FavoritesResultsFilterScreen(
    navController: NavController,
    model: FavoritesResultsFilterViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so updates pause while the screen is not at least started,
    // and every state.value read below recomposes on each new state.
    val state = model.viewStates.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.padding(
            start = padding16,
            end = padding16,
            bottom = padding28
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Closing pops the back stack directly and makes no apply or reset call to the ViewModel.
        TrainingProgramFilterTopBar(
            onCloseClick = {
                navController.popBackStack()
            }
        )
        Spacer(modifier = Modifier.height(padding20))
        // The box shows whatever label the state holds for this filter, while the click passes
        // only the dialog type, so the items and the preselection come from the ViewModel.
        TrainingProgramFilterBox(
            filterName = stringResource(id = R.string.training_program_filter_instructor),
            selectedItem = state.value.selectedInstructor,
            onClick = {
                model.onFilterClicked(FavoritesResultsDialogType.INSTRUCTOR)
            }
        )
        Spacer(modifier = Modifier.height(padding40))
        TrainingProgramFilterBox(
            filterName = stringResource(id = R.string.training_program_filter_course_type),
            selectedItem = state.value.selectedCourseTypeOption,
            onClick = {
                model.onFilterClicked(FavoritesResultsDialogType.COURSE_TYPE)

            }
        )
        Spacer(modifier = Modifier.height(padding40))
        TrainingProgramFilterBox(
            filterName = stringResource(id = R.string.training_program_filter_purchased),
            selectedItem = state.value.selectedPurchasedOption,
            onClick = {
                model.onFilterClicked(FavoritesResultsDialogType.PURCHASED_OPTION)
            }
        )
        // The weighted spacer takes the Column's leftover height, which pushes the reset and apply
        // buttons to the bottom above the 28 bottom padding.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        SecondaryButton(
            onClick = {
                model.onResetClicked()
            },
            text = stringResource(R.string.reset),
            textColor = royalBlue
        )
        Spacer(modifier = Modifier.height(padding16))
        PrimaryButton(
            onClick = {
                model.onApplyClick()
            },
            text = stringResource(R.string.apply)
        )
    }
    // The dialog sits outside the Column, so it takes no place in the layout and appears only
    // while dialogData is non-null.
    if (state.value.dialogData != null) {
        // Each argument reads state.value again, and Kotlin cannot smart-cast through those
        // property reads, so the fallbacks repeat the outer null check instead of relying on it.
        SingleChoiceDialog(
            items = state.value.dialogData?.items ?: listOf(),
            preselectedItem = state.value.dialogData?.preselectedItem ?: "",
            onSelection = { filter ->
                model.onFilterSelected(filter)
            },
            onCancel = model::onDialogCancelled,
        )
    }

    // View effects are one-off events from the ViewModel, collected here so that navigation stays
    // with the NavController owned by the screen.
    LaunchedEffectWithViewModel(
        viewModel = model,
        collector = { viewEffect ->
            when (viewEffect) {
                is FavoritesResultsFilterViewEffect.NavigateToFavoritesResult -> {
                    // Apply and reset both open the search result route fresh, in place of the
                    // results and this filter; the effects differ only in how the ViewModel got
                    // there.
                    navController.navPopInclusive(Route.SearchResult.route, popUptoRoute = Route.SearchResult.route)
                }

                is FavoritesResultsFilterViewEffect.ResetToFavoritesResult -> {
                    navController.navPopInclusive(Route.SearchResult.route, popUptoRoute = Route.SearchResult.route)
                }
            }
        },
    )
}

/**
 * The top bar is a row holding a filter icon, a title and a close target.
 */
@Composable
private fun TrainingProgramFilterTopBar(
    onCloseClick: () -> Unit
) {
    Row(
        Modifier
            .padding(vertical = padding20),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null content description marks the filter icon as decorative for accessibility
        // services.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(padding16))
        // The weighted title takes the row's leftover width, which pushes the close box to the far
        // end.
        Text(
            text = stringResource(id = R.string.training_program_filter),
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.typography.h5
        )
        // Size is applied before clickable, so the tap area is exactly the 24 by 24 box and the X
        // icon is centred inside it.
        Box(
            modifier = Modifier
                .size(padding24)
                .clickable {
                    onCloseClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_x),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}

/**
 * A filter box is a full-width bordered field with a caption, the current value and a chevron, and
 * the whole box is clickable.
 */
@Composable
private fun TrainingProgramFilterBox(
    filterName: String,
    selectedItem: String,
    onClick: () -> Unit
) {
    // Clickable comes first in the chain, so the tap and ripple area covers the full width,
    // including the border and the 8 inner padding.
    Box(
        modifier = Modifier
            .clickable {
                onClick()
            }
            .fillMaxWidth()
            .border(size1, pinkSwan, RoundedCornerShape(size8))
            .padding(padding8),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weighted text column gets only the width left after the chevron, so a long
            // selected value wraps instead of pushing the chevron out of the box.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = filterName,
                    modifier = Modifier.padding(bottom = padding1),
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
            // The chevron's 20 end padding adds to the box's own 8 padding, which keeps it clear
            // of the rounded border.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = padding20)
            )
        }
    }
}
