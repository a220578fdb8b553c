/*
 * Draws the favorites filter screen in Compose from the view model's state and sends every user
 * action back to it. Three filter boxes show the current instructor, course type and purchased
 * choices, and tapping a box asks the view model to open a single-choice dialog for that filter.
 * The dialog is drawn whenever the state holds dialog data, and its selection or cancel goes back
 * to the view model. Reset and Apply only notify the view model, which later sends one-time
 * effects that this screen turns into navigation. The close icon pops the back stack directly,
 * without involving the view model.
 */
package com.jallatro.mobile.favorites.favoritesfilter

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
import com.jallatro.mobile.common.theme.*
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route

@Composable
fun FavoriteFilterScreen(
    navController: NavController,
    viewModel: FavoritesResultsFilterViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below started, and each read of state.value below
    // subscribes this composable to recomposition when the view model emits new state.
    val state = viewModel.viewStates.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.padding(
            start = padding16,
            end = padding16,
            bottom = padding28
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        //title bar with close button
        TrainingProgramFilterTopBar(onCloseClick = {
            navController.popBackStack()
        })

        Spacer(modifier = Modifier.height(padding20))

        //instructor
        TrainingProgramFilterBox(
            filterName = stringResource(id = R.string.training_program_filter_instructor),
            selectedItem = state.value.selectedInstructor,
            onClick = { viewModel.onFilterClicked(FavoritesResultsDialogType.INSTRUCTOR) }
        )

        Spacer(modifier = Modifier.height(padding40))

        //course type
        TrainingProgramFilterBox(
            filterName = stringResource(id = R.string.training_program_filter_course_type),
            selectedItem = state.value.selectedCourseTypeOption,
            onClick = { viewModel.onFilterClicked(FavoritesResultsDialogType.COURSE_TYPE) }
        )

        Spacer(modifier = Modifier.height(padding40))

        //purchased
        TrainingProgramFilterBox(
            filterName = stringResource(id = R.string.training_program_filter_purchased),
            selectedItem = state.value.selectedPurchasedOption,
            onClick = { viewModel.onFilterClicked(FavoritesResultsDialogType.PURCHASED_OPTION) }
        )

        // The weighted spacer takes all remaining column height, which pins the Reset and Apply
        // buttons to the bottom above the 28 bottom padding.
        Spacer(modifier = Modifier.weight(1f))

        // Neither button navigates here; the view model answers with a view effect, handled in the
        // effect block at the end of this screen.
        SecondaryButton(text = stringResource(id = R.string.reset),
            textColor = royalBlue,
            onClick = { viewModel.onResetClicked() }
        )
        Spacer(modifier = Modifier.height(padding16))
        PrimaryButton(text = stringResource(id = R.string.apply), onClick = { viewModel.onApplyClick() })
    }

    // Whether the dialog shows depends only on state, with no local flag, so it stays on screen
    // until the view model's state carries null dialog data again.
    if (state.value.dialogData != null) {
        // Each argument reads state.value again rather than a local copy, so the null check above
        // gives no smart cast; the elvis fallbacks keep the arguments non-null, with an empty list
        // and an empty preselection.
        SingleChoiceDialog(
            items = state.value.dialogData?.items ?: emptyList(),
            preselectedItem = state.value.dialogData?.preselectedItem ?: "",
            onSelection = { item -> viewModel.onFilterSelected(item) },
            onCancel = { viewModel.onDialogCancelled() }
        )
    }

    LaunchedEffectWithViewModel(viewModel) {
        // Both Apply and Reset open the favorites route fresh, in place of the favorites and this
        // filter; the view model decides what filter values are in place before the effect is sent.
        when (it) {
            is FavoritesResultsFilterViewEffect.NavigateToFavoritesResult -> navController.navPopInclusive(
                Route.Favorites.route, popUptoRoute = Route.Favorites.route
            )
            is FavoritesResultsFilterViewEffect.ResetToFavoritesResult -> navController.navPopInclusive(
                Route.Favorites.route, popUptoRoute = Route.Favorites.route
            )
        }
    }
}

/**
 * Builds the header row: a filter icon, the screen title, and a close target at the far end.
 */
@Composable
private fun TrainingProgramFilterTopBar(
    onCloseClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(
            vertical = padding20
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter), contentDescription = null)
        Spacer(
            modifier = Modifier
                .size(padding16)
        )
        // The weight gives the title all width left after the icon and spacer, which pushes the
        // close box to the end of the row.
        Text(
            text = stringResource(id = R.string.training_program_filter),
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.typography.h5
        )
        // The box has a fixed 24 size and clickable comes after size, so the tap area is exactly
        // that square around the centered close icon.
        Box(
            modifier = Modifier
                .size(padding24)
                .clickable {
                    onCloseClick.invoke()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_x),
                contentDescription = null,
                tint = Color.Black)
        }
    }
}

/**
 * Renders one filter as a full-width bordered box with the filter name as a caption above the
 * selected value and a chevron on the right. The whole box forwards taps to onClick.
 */
@Composable
private fun TrainingProgramFilterBox(
    filterName: String,
    selectedItem: String,
    onClick: () -> Unit
) {
    // Modifier order matters: clickable comes first, so the tap area covers the full bordered
    // width, and padding comes after the border, so it insets the content inside the outline.
    Box(
        modifier = Modifier
            .clickable { onClick.invoke() }
            .fillMaxWidth()
            .border(
                width = size1,
                color = pinkSwan,
                shape = RoundedCornerShape(size8)
            )
            .padding(padding8),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted column takes the space the chevron leaves, so the chevron stays at the
            // end with its 20 end padding while the column takes the remaining width.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = filterName,
                    color = pinkSwan,
                    style = MaterialTheme.typography.caption,
                    modifier = Modifier.padding(
                        bottom = padding1
                    )
                )
                // The selected value is shown exactly as the state provides it, with normal weight
                // over the h6 size so it reads as a value rather than a heading.
                Text(
                    text = selectedItem,
                    color = Color.Black,
                    style = MaterialTheme.typography.h6.copy(
                        fontWeight = FontWeight.Normal
                    ))
            }
            Icon(imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = padding20
                    )
            )
        }
    }
}
