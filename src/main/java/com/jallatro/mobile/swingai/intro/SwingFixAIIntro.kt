/*
 * Plays the intro video full-screen on black, with a close button at the right edge. The view
 * model is the hub: it gets the player's duration and position, handles the close click, and emits
 * a GoToPriorityScreen effect that this screen answers by navigating to the priority route. Two
 * events are sent once when the screen enters composition.
 */
package com.jallatro.mobile.swingai.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.videoplayer.VideoPlayerMessenger
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT

@Composable
fun SwingFixAIIntro(
    navController: NavController,
    model: SwingFixAIIntroViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel,
) {
    val state by model.viewStates.collectAsStateWithLifecycle()
    var hasWatchedVideo = true

    // Keyed on Unit, so both events fire once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.sendOpenTabEvent()
        sharedViewModel.sendTutorialVideoStartedEvent()
    }

    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        if (hasWatchedVideo) {
            // Each playback update from the player overwrites the view model's duration and
            // currentPosition fields.
            VideoPlayerMessenger(
                viewState = VideoPlayerViewState(state.videoUrl),
                setPlaybackInfo = { duration, position ->
                    model.duration = duration
                    model.currentPosition = position
                }
            )
        }
    }

    // Emitted after the video box, so it is drawn over it. CenterEnd puts the button at the right
    // end of the full-width row.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        CloseButtonSwingAI(onClick = model::goToPriorityScreen)
    }

    // A null initial value means no effect matches until the view model emits one.
    val effect by model.viewEffects.collectAsStateWithLifecycle(initialValue = null)
    // Reruns each time a different effect value is collected, and only GoToPriorityScreen triggers
    // navigation.
    LaunchedEffect(effect) {
        if (effect == SwingFixAIIntroViewEffect.GoToPriorityScreen) {
            hasWatchedVideo = false
            navController.navPopInclusive(Route.Priority.route, Route.SwingAiIntro.route)
        }
    }
}

/**
 * The tap target is a box TOP_BAR_HEIGHT tall and size48 wide. It holds a white icon with no
 * content description.
 */
@Composable
fun CloseButtonSwingAI(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .height(TOP_BAR_HEIGHT)
            .width(size48),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
