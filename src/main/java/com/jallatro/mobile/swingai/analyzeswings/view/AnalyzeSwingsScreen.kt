/*
 * Draws the swing-analysis list screen in Jetpack Compose. It collects view state from
 * AnalyzeSwingsViewModel and shows a header, an optional notification, a three-column grid of
 * swing videos, a bottom action button and an exit-warning dialog. User actions go straight to
 * view model methods as callbacks. The view model replies by changing view state or by emitting
 * AnalyzeSwingsViewEffect values, which the screen turns into NavController calls. The isEditing
 * flag picks the header's edit or cancel button and the action button's save or record mode, and
 * SwingThumbnail takes a matching flag that switches between selecting a swing and showing a
 * delete icon.
 */
package com.jallatro.mobile.swingai.analyzeswings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.black50
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size40
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.ConfirmationDialog
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.GolfingSeniorBackgroundImage
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.analyzeswings.vieweffect.AnalyzeSwingsViewEffect
import com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel

/**
 * Width-to-height ratio for thumbnails; 1.0 makes each cropped image square.
 */
private const val DEFAULT_ASPECT_RATIO = 1.0f

/**
 * Fixed column count of the swing grid, so 7 videos lay out as rows of 3, 3 and 1.
 */
private const val MAX_GRID_SPAN = 3

@Composable
fun AnalyzeSwingsScreen(
    navController: NavController,
    model: AnalyzeSwingsViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel,
) {
    // Reading state.value below makes each new view state recompose the parts that use it, and
    // collection follows the lifecycle rather than running while the screen is stopped.
    val state = model.viewStates.collectAsStateWithLifecycle()

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first inside the Box, so the column that follows sits on top of the background
        // image.
        GolfingSeniorBackgroundImage()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(padding20))
            // Passes view model methods as references, so the header only reports clicks and every
            // editing decision stays in the view model.
            NavigationHeader(
                state.value.isEditing,
                model::onBack,
                model::onEdit,
                model::onCancel
            )
            Spacer(modifier = Modifier.height(padding8))

            val inAppNotification = state.value.notification
            // The notification row and its spacing exist only while state carries a non-null
            // message.
            if (inAppNotification != null) {
                InAppNotification(notificationText = inAppNotification)
            }

            Spacer(modifier = Modifier.height(padding16))

            Text(
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.analyze_swings_screen_instruction),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            )

            Spacer(modifier = Modifier.height(padding8))

            // weight(1f) gives the grid all height the header and button leave over, which keeps
            // the action button pinned near the bottom however many videos there are.
            LazyVerticalGrid(
                columns = GridCells.Fixed(MAX_GRID_SPAN),
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(padding16),
                horizontalArrangement = Arrangement.spacedBy(padding8)
            ) {
                // Each video becomes its own grid item with no explicit key, so cells are
                // identified by position. A deletion therefore shifts every later cell's identity.
                state.value.swingVideos.forEachIndexed { index, swingVideoItemModel ->
                    item {
                        // The item's position is passed along with the model, state and view
                        // model, so the cell can build its label and route its callbacks back to
                        // this view model.
                        swingVideoItem(
                            swingVideoItemModel,
                            index,
                            state,
                            model
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(size16))

            // Save and record share one button slot; which one appears follows isEditing.
            ScreenActionButton(
                isEditing = state.value.isEditing,
                isChanged = state.value.isChanged,
                onSaveChanges = model::saveChanges,
                onRecordAnotherSwing = model::onRecordAnotherScreen
            )
            Spacer(modifier = Modifier.height(size24))
        }


        // Placed after the Column as the Box's last child, so the dialog is composed over the
        // screen content only while state asks for it.
        if (state.value.showExitWarningDialog) {
            ConfirmationDialog(
                title = stringResource(R.string.analyze_swings_screen_exit_warning_dialog_title),
                message = stringResource(R.string.analyze_swings_screen_exit_warning_dialog_description),
                confirmLabel = stringResource(R.string.analyze_swings_screen_dialog_confirm_text),
                dismissLabel = stringResource(R.string.analyze_swings_screen_dialog_cancel_text),
                mainAction = model::onExitWarningDialogConfirm,
                closeAction = model::onExitWarningDialogCancel,
                sharedViewModel = sharedViewModel
            )
        }
    }
    // Handles each AnalyzeSwingsViewEffect that the view model emits. Navigation lives here rather
    // than in the view model, which has no NavController.
    com.jallatro.mobile.common.view.LaunchedEffectWithViewModel(viewModel = model) {
        when (it) {
            AnalyzeSwingsViewEffect.GoBack -> {
                // Calls navPopInclusive with the Dashboard and AnalyzeSwings routes and then
                // navigates nowhere else.
                navController.navPopInclusive(Route.Dashboard.route, Route.AnalyzeSwings.route)
            }

            AnalyzeSwingsViewEffect.GoToRecordSwing -> {
                // The same navPopInclusive call runs first, so the AddSwing destination is added
                // only after the stack is reshaped.
                navController.navPopInclusive(Route.Dashboard.route, Route.AnalyzeSwings.route)
                navController.navigate(Route.AddSwing.route)
            }

            is AnalyzeSwingsViewEffect.GoToSwingAnalysis -> {
                val selectedVideoId = it.swing.videoId
                val checkingFlaw = it.checkingFlaw
                // Query arguments are built by string interpolation. For example, if checkingFlaw
                // renders as true and videoId as 42, the target is the SwingAnalysis route
                // followed by ?flaw=true&video_id=42.
                navController.navigate(Route.SwingAnalysis.route + "?flaw=${checkingFlaw}&video_id=${selectedVideoId}")
            }

            is AnalyzeSwingsViewEffect.GoToPriority -> {
                // Pops with the same pair of routes as GoBack before opening the Priority route.
                navController.navPopInclusive(Route.Dashboard.route, Route.AnalyzeSwings.route)
                navController.navigate(Route.Priority.route)
            }
            else -> {}
        }
    }
}

/**
 * Draws one swing card: a square cropped thumbnail with a dark overlay and a centred status icon,
 * a number badge in the top-left corner, and a caption underneath. In edit mode the card ignores
 * taps and shows a delete icon in the top-right corner instead; a tap outside edit mode reports
 * the selection. A null thumbnailUrl falls back to a bundled placeholder drawable. When isPerfect
 * is true, a fixed perfect-swing caption in silverTree replaces thumbnailTitle.
 */
@Composable
fun SwingThumbnail(
    isAcceptable: Boolean,
    isPerfect: Boolean,
    isEditing: Boolean,
    thumbnailNumber: String,
    thumbnailUrl: String?,
    thumbnailTitle: String,
    onSwingSelected: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                PaddingValues(start = padding8)
            )
            .clickable { if (!isEditing) onSwingSelected.invoke() },
    ) {
        Box(
            contentAlignment = Alignment.TopEnd
        ) {
            Box(
                modifier = Modifier
                    .padding(PaddingValues(top = padding8, end = padding8))
                    .clip(RoundedCornerShape(size8))
                    .border(size1, Color.White, RoundedCornerShape(size8)),
                contentAlignment = Alignment.TopStart,
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max),
                ) {

                    AsyncImage(
                        model = thumbnailUrl ?: R.drawable.analyze_swings_placeholder_thumbnail,
                        contentDescription = null,
                        modifier = Modifier.aspectRatio(DEFAULT_ASPECT_RATIO),
                        contentScale = ContentScale.Crop
                    )
                    Box(
                        modifier = Modifier
                            .background(black50)
                            .fillMaxWidth()
                            .fillMaxHeight()
                    )
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            if (isAcceptable) R.drawable.ic_swing_acceptable else R.drawable.ic_swing_unacceptable
                        ),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                Text(
                    modifier = Modifier
                        .background(woodsmoke)
                        .padding(size4),
                    text = thumbnailNumber,
                    style = MaterialTheme.typography.subtitle2.copy(
                        color = Color.White,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            if (isEditing) {
                Icon(
                    modifier = Modifier.clickable {
                        onDeleteClick.invoke()
                    },
                    imageVector = ImageVector.vectorResource(R.drawable.ic_swing_video_delete_x),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }

        Spacer(modifier = Modifier.size(size4))
        if (isPerfect) {
            Text(
                text = stringResource(R.string.analyze_swings_screen_perfect_swing),
                style = MaterialTheme.typography.caption.copy(
                    color = silverTree,
                    fontWeight = FontWeight.Bold
                )
            )
        } else {
            Text(
                text = thumbnailTitle,
                style = MaterialTheme.typography.caption.copy(
                    color = Color.White,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * Picks the bottom button's action, label and enabled state from isEditing. When editing, the
 * button saves and is enabled only if isChanged is true, so editing=true with changed=false shows
 * a disabled save button. When not editing, it records another swing, is always enabled and leads
 * with a record icon followed by a 12-unit gap.
 */
@Composable
private fun ScreenActionButton(
    isEditing: Boolean,
    isChanged: Boolean,
    onSaveChanges: () -> Unit,
    onRecordAnotherSwing: () -> Unit,
) {
    val onClick = if (isEditing) {
        onSaveChanges
    } else {
        onRecordAnotherSwing
    }

    val label = if (isEditing) {
        stringResource(R.string.analyze_swings_screen_action_button_save)
    } else {
        stringResource(R.string.analyze_swings_screen_action_button_record)
    }

    PrimaryButton(
        onClick = onClick,
        text = label,
        enabled = if (isEditing) {
            isChanged
        } else {
            true
        },
        leadingAccessory = {
            if (!isEditing) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_record),
                    contentDescription = null,
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(size12))
            }
        }
    )
}

/**
 * Shows a message in a rounded card with a royalBlue border and icon on a woodsmoke background.
 * Padding comes last in the modifier chain, so the 16-unit inset falls inside the background and
 * border.
 */
@Composable
private fun InAppNotification(
    notificationText: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size8))
            .border(size1, royalBlue, RoundedCornerShape(size8))
            .background(color = woodsmoke)
            .padding(padding16),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_in_app_notification),
            contentDescription = null,
            tint = royalBlue
        )
        Spacer(modifier = Modifier.size(size10))
        Text(
            text = notificationText,
            style = MaterialTheme.typography.subtitle2.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * Lays out the top bar as three weighted slots, 0.5, 1 and 0.5, so the title gets half the row
 * width and sits centred between two equal side slots. The left slot is a 40-unit tappable back
 * chevron. The right slot is a single underlined text button whose label and callback swap between
 * edit and cancel according to isEditing, so both actions never show at once.
 */
@Composable
private fun NavigationHeader(
    isEditing: Boolean,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier.weight(0.5f),
            contentAlignment = Alignment.CenterStart
        ) {
            Box(
                modifier = Modifier
                    .size(size40)
                    .clickable { onBackClick.invoke() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_left_chevron),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }

        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.analyze_swings_screen_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1.copy(
                color = Color.White,
                fontWeight = FontWeight.ExtraBold
            )
        )

        Box(
            modifier = Modifier.weight(0.5f),
            contentAlignment = Alignment.CenterEnd
        ) {
            TextButton(
                onClick = if (isEditing) onCancelClick else onEditClick
            ) {
                Text(
                    text = if (isEditing) stringResource(R.string.analyze_swings_screen_nav_cancel) else stringResource(
                        R.string.analyze_swings_screen_nav_edit
                    ),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
    }
}
