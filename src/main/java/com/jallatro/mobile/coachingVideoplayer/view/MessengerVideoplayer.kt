/*
 * Shows a full-screen video player on a black background for the given videoUrl, with a close
 * button in a second box that returns to the previous screen. The view state is collected from a
 * Hilt-provided view model, while the player itself is driven only by the videoUrl parameter.
 * CloseButton is private and serves only this screen.
 */
package com.jallatro.mobile.coachingVideoplayer.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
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
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.videoplayer.VideoPlayerMessenger
import com.jallatro.mobile.common.videoplayer.VideoPlayerViewState
import com.jallatro.mobile.coachingVideoplayer.viewmodel.MessengerVideoplayerViewModel
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT

@Composable
fun MessengerVideoplayer(
    model: MessengerVideoplayerViewModel = hiltViewModel(),
    navController: NavController,
    videoUrl: String,
) {
    val viewState by model.viewStates.collectAsStateWithLifecycle()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // A new VideoPlayerViewState is built from the videoUrl argument on each recomposition,
        // not taken from the view model's state.
        VideoPlayerMessenger(VideoPlayerViewState(videoUrl))
    }
    // The box fills the width with CenterEnd alignment, which pins the button to the right edge.
    // No height is set, so the box wraps the button.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // The result of popBackStack is ignored.
        CloseButton { navController.popBackStack() }
    }
}

@Composable
private fun CloseButton(onClick: () -> Unit) {
    // The tap area is TOP_BAR_HEIGHT tall and size48 wide, so the button matches the top bar's
    // height. The whole sized area is clickable, not just the icon.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .height(TOP_BAR_HEIGHT)
            .width(size48),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription means accessibility services do not announce this icon.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
            contentDescription = null,
            tint = Color.White
        )
    }
}
