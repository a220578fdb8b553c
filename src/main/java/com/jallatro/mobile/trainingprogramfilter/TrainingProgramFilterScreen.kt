/*
 * Builds the training program filter screen. Three tappable boxes show the selected instructor,
 * course type and purchased option, and tapping one asks the view model to open a single-choice
 * dialog for that filter. Data flows one way: the view model's state flow decides what the boxes
 * show and whether the dialog appears, and every user action goes back as a view model call. Reset
 * and apply are sent to the view model, which answers with one-off view effects that navigate back
 * to the training route. The close icon only pops the back stack and sends nothing to the view
 * model.
 */
package com.jallatro.mobile.trainingprogramfilter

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
import androidx.compose.ui.unit.dp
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
fun TrainingFilterScreen(
    navController: NavController,
    viewModel: TrainingProgramFilterViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below started, and the delegated property makes
    // each new state recompose the screen.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.padding(start = padding16, end = padding16, bottom = padding28),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TrainingProgramFilterTopBar(
            onCloseClick = { navController.popBackStack() }
        )
        Spacer(modifier = Modifier.height(padding20))
        // Each box passes its own dialog type, so the view model knows which filter's options to
        // put in the dialog.
        TrainingProgramFilterBox(
            filterName = stringResource(R.string.training_program_filter_instructor),
            selectedItem = state.selectedInstructor,
            onClick = { viewModel.onFilterClicked(TrainingFilterDialogType.INSTRUCTOR) }
        )
        Spacer(modifier = Modifier.height(padding40))
        TrainingProgramFilterBox(
            filterName = stringResource(R.string.training_program_filter_course_type),
            selectedItem = state.selectedCourseTypeOption,
            onClick = { viewModel.onFilterClicked(TrainingFilterDialogType.COURSE_TYPE) }
        )
        Spacer(modifier = Modifier.height(padding40))
        TrainingProgramFilterBox(
            filterName = stringResource(R.string.training_program_filter_purchased),
            selectedItem = state.selectedPurchasedOption,
            onClick = { viewModel.onFilterClicked(TrainingFilterDialogType.PURCHASED_OPTION) }
        )
        // Takes whatever vertical space the three boxes leave over, which pushes reset and apply
        // to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))
        SecondaryButton(
            onClick = viewModel::onResetClicked,
            text = stringResource(id = R.string.reset),
            textColor = royalBlue,
        )
        Spacer(modifier = Modifier.height(padding16))
        PrimaryButton(
            onClick = viewModel::onApplyClick,
            text = stringResource(id = R.string.apply),
        )
    }
    // The dialog stays on screen as long as dialogData is non-null, so closing it depends on the
    // view model clearing that field after onFilterSelected or onDialogCancelled.
    if (state.dialogData != null) {
        SingleChoiceDialog(
            items = state.dialogData?.items.orEmpty(),
            preselectedItem = state.dialogData?.preselectedItem.orEmpty(),
            onSelection = { filter -> viewModel.onFilterSelected(filter) },
            onCancel = viewModel::onDialogCancelled
        )
    }

    // One-off effects are handled here rather than in state, so a navigation runs once and is not
    // repeated on recomposition.
    LaunchedEffectWithViewModel(viewModel) {
        when(it) {
            is TrainingProgramFilterViewEffect.NavigateToTrainingProgram -> {
                // Both branches call navPopInclusive with the training route as both the
                // destination and the pop-up target, so reset and apply leave the screen the same
                // way.
                navController.navPopInclusive(Route.Training.route, popUptoRoute = Route.Training.route)
            }
            is TrainingProgramFilterViewEffect.ResetToTrainingProgram -> {
                navController.navPopInclusive(Route.Training.route, popUptoRoute = Route.Training.route)
            }
        }
    }
}

/**
 * Lays out a row with a filter icon, a title whose weight takes the remaining width, and a close
 * button at the end.
 */
@Composable
private fun TrainingProgramFilterTopBar(
    onCloseClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = padding20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_filter),
            contentDescription = null
        )
        Spacer(modifier = Modifier.size(padding16))
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.training_program_filter),
            style = MaterialTheme.typography.h5
        )
        // Wraps the close icon in a fixed-size clickable box so the tap area does not depend on
        // the icon's drawn size.
        Box(
            modifier = Modifier
                .size(padding24)
                .clickable { onCloseClick() },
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
 * Draws one full-width bordered card with a caption-style label, the selected value below it and a
 * chevron on the right, and the whole card acts as one click target.
 */
@Composable
private fun TrainingProgramFilterBox(
    filterName: String,
    selectedItem: String,
    onClick: () -> Unit,
) {
    // Because clickable comes before border and padding, the click area covers the border and the
    // inner padding, while the padding after border keeps the content inside the rounded outline.
    Box(
        modifier = Modifier
            .clickable { onClick() }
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
            // The weighted column takes the width the chevron leaves, so a long selected value
            // wraps instead of pushing the icon out of the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = filterName,
                    style = MaterialTheme.typography.caption,
                    color = pinkSwan,
                    modifier = Modifier.padding(bottom = padding1)
                )
                Text(
                    text = selectedItem,
                    style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Normal),
                    color = Color.Black
                )
            }

            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
                modifier = Modifier.padding(end = padding20),
                contentDescription = null
            )
        }
    }
}
