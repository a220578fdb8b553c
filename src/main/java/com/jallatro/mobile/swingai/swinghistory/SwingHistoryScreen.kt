/*
 * Shows the user's recorded swings from SwingHistoryViewModel state, along with a delete
 * confirmation dialog and navigation to the add-swing and video-player routes. State comes from
 * model.viewStates: each swing becomes a tappable row, and an empty list shows a prompt to record
 * one. Row taps call model.goToVideo, and the screen navigates when the model emits a
 * GoToVideoPlayer effect. Delete taps call model.deleteSwing, and the dialog appears whenever
 * state.videoIdToDelete is non-null. Each user action is paired with an analytics event sent
 * through SharedViewModel.
 */
package com.jallatro.mobile.swingai.swinghistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size28
import com.jallatro.mobile.common.theme.size38
import com.jallatro.mobile.common.theme.size60
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.ConfirmationDialog
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.data.swingai.api.SwingHistoryModel
import com.jallatro.mobile.nav.Route
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun SwingHistoryScreen(
    navController: NavController,
    model: SwingHistoryViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel
) {
    // Collection runs only while the lifecycle is at least started, and each new state recomposes
    // the screen.
    val state by model.viewStates.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition;
    // flags held in SharedViewModel can then forward the user straight to the add-swing route.
    LaunchedEffect(key1 = Unit) {
        if (sharedViewModel.uriForAddSwingScreen.isNotEmpty()) {
            navController.navigate(Route.AddSwing.route)
        }

        if (sharedViewModel.onRecordClickSwingScreen) {
            navController.navigate(Route.AddSwing.route)
        }

    }

    // verticalScroll on a plain Column composes every row at once rather than lazily, so the whole
    // list is built on each recomposition.
    Column(
        modifier = Modifier
            .padding(size8)
            .verticalScroll(rememberScrollState()),
    ) {
        // The title resource is formatted with the swing count, so three swings fill its
        // placeholder with 3.
        Text(
            text = stringResource(id = R.string.swing_history_title, state.swings.count()),
            style = MaterialTheme.typography.h6.copy(
                fontWeight = FontWeight.ExtraBold
            )
        )
        // An empty list replaces the rows with NoSwingsAddedView.
        if (state.swings.isNotEmpty()) {
            state.swings.forEach { swing ->
                SwingHistoryRowView(
                    swing = swing,
                    onRowClick = {
                        model.goToVideo(swing)
                        sharedViewModel.sendSwingActionEvent("Select From Swing History")
                    },
                    onDeleteClick = {
                        model.deleteSwing(swing)
                        sharedViewModel.sendSwingActionEvent("Delete From Swing History")
                    })
            }
        } else {
            NoSwingsAddedView(navController, sharedViewModel)
        }

    }
    // Placed outside the scrolling Column, so the dialog is not part of the list; its OK and
    // dismiss actions are the model's confirm and cancel methods.
    if (state.videoIdToDelete != null) {
        ConfirmationDialog(
            title = stringResource(id = R.string.swing_history_delete_swing_title),
            description = stringResource(id = R.string.swing_history_delete_swing_description),
            okButtonText = stringResource(id = R.string.record_screen_dialog_confirm_text),
            cancelButtonText = stringResource(id = R.string.cancel),
            onOkClicked = model::confirmSwingDeletion,
            onDialogDismissed = model::cancelSwingDeletion,
            sharedViewModel = sharedViewModel
        )
    }

    // Effects are one-off events from the model, handled here rather than through state so
    // navigation is not repeated on recomposition.
    LaunchedEffectWithViewModel(model) { effect ->
        when (effect) {
            is SwingHistoryViewEffect.GoToVideoPlayer -> {
                val videoId = effect.swing.videoId
                val encodedUrl = URLEncoder.encode(
                    effect.swing.videoUrl,
                    StandardCharsets.UTF_8.toString()
                )
                // The encoded URL fills the path segment and the video id goes in the video_id
                // query parameter unencoded.
                navController.navigate("${Route.SwingAnalysisVideoPlayer.route}/$encodedUrl?video_id=$videoId")
            }
        }
    }
}

@Composable
fun SwingHistoryRowView(
    swing: SwingHistoryModel,
    onRowClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Modifier order matters: clickable comes first, so the tap area includes the outer padding;
    // then come the clip and the rounded royalBlue border, and the second padding insets the
    // content inside the border.
    Row(
        modifier = Modifier
            .clickable { onRowClick() }
            .padding(size8)
            .clip(RoundedCornerShape(size8))
            .border(size1, royalBlue, RoundedCornerShape(size8))
            .padding(size8)
            .fillMaxWidth()
    ) {
        // The black background shows while the thumbnail loads or when none is available, and the
        // play icon is centred over it.
        Box(
            modifier = Modifier
                .size(size60)
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            // Crop fills the 60-size square and trims whatever part of the thumbnail overflows it.
            AsyncImage(
                model = swing.thumbnail,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                contentScale = ContentScale.Crop
            )

            Image(
                painter = painterResource(id = R.drawable.play_button),
                contentDescription = null,
                modifier = Modifier.size(size38),
                contentScale = ContentScale.Crop
            )
        }

        // weight(1f) takes the width left after the thumbnail and the delete icon, which keeps the
        // icon pinned to the row's right edge.
        Column(modifier = Modifier
            .weight(1f)
            .padding(start = size8)) {
            // Falls back to the raw dateCreated string when formattedDate is null.
            Text(
                text = swing.formattedDate ?: swing.dateCreated,
                style = MaterialTheme.typography.body2
            )
            Text(
                text = swing.mainFlaw,
                style = MaterialTheme.typography.body2
            )
            Text(
                text = swing.swingType,
                style = MaterialTheme.typography.body2
            )
        }
        // This inner clickable consumes the tap, so pressing the delete icon triggers
        // onDeleteClick without also opening the video.
        Box(modifier =
        Modifier
            .size(size28)
            .align(Alignment.CenterVertically)
            .clickable { onDeleteClick() },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.delete_icon),
                contentDescription = null,
                modifier = Modifier.size(size28),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Empty-state view with a button that leads the user to record a first swing.
 */
@Composable
fun NoSwingsAddedView(navController: NavController, sharedViewModel: SharedViewModel) {
    Column(
        modifier = Modifier
            .padding(size24),
    ) {
        Text(
            text = stringResource(id = R.string.swing_history_no_swings_added),
            color = woodsmoke,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(size8))
        // The button navigates first and then sends the two analytics events, with the record-CTA
        // event sent before the generic swing action.
        PrimaryButton(
            leadingAccessory = {
                Image(
                    painter = painterResource(id = R.drawable.play_button),
                    contentDescription = null
                )
            },
            onClick = {
                navController.navigate(Route.AddSwing.route)
                sharedViewModel.sendRecordSwingCTAEvent()
                sharedViewModel.sendSwingActionEvent("Record Swing")
            },
            text = stringResource(id = R.string.swing_history_record_a_swing)
        )
    }

}
