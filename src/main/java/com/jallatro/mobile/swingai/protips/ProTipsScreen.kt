/*
 * Shows a pro-tip screen: a full-screen video from a single ExoPlayer, an optional tip image over
 * it, a tip card, a continue button and a custom control bar. State comes from the view model's
 * viewStates. The screen loads the video URL into the player, hands the player to the view model,
 * and sends each button to view-model calls, some of which also log an action tagged with the
 * previous route. The player is created once, its volume follows the lifecycle owner's pause and
 * resume, and it is released when the screen leaves composition.
 */
package com.jallatro.mobile.swingai.protips

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.codGray
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.tundora
import com.jallatro.mobile.common.theme.white10
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.Circle
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState

@Composable
fun ProTipsScreen(
    navController: NavController,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    viewModel: ProTipsViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates stop while the screen is in the background.
    val viewState by viewModel.viewStates.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // remember keeps one ExoPlayer across recompositions; the onDispose block below releases it.
    val exoPlayer = remember { ExoPlayer.Builder(context).build() }

    // Keyed on the URL, so the block runs again only when the URL value changes, not on every
    // state emission.
    LaunchedEffect(viewState.data?.videoURL) {
        if (viewState.data != null) {
            // If data exists but videoURL is null, no new item is set, and prepare and play use
            // whatever item the player already has.
            viewState.data?.videoURL?.let {
                exoPlayer.setMediaItem(MediaItem.fromUri(it))
            }
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // When the clip ends, the player seeks back to position 0 and
                    // viewModel.onPause is called, so the clip waits at its first frame instead of
                    // at the end.
                    if (playbackState == Player.STATE_ENDED) {
                        exoPlayer.seekTo(0)
                        viewModel.onPause()
                    }
                }
            })
            // The view model receives the player only after data has loaded and the player is
            // prepared.
            viewModel.exoPlayer = exoPlayer
        }
    }

    // The observer mutes the player on ON_PAUSE and sets volume 0.4 on ON_RESUME; all other events
    // are ignored.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    exoPlayer.volume = 0.0f
                }

                Lifecycle.Event.ON_RESUME -> {
                    // This sets a fixed level rather than restoring the previous one, and
                    // ON_RESUME also fires on first display, so playback starts at 0.4.
                    exoPlayer.volume = 0.4f
                }

                else -> {
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        // Runs when the screen leaves composition or lifecycleOwner changes: the observer is
        // detached and the player is released.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    // The PlayerView is built once and kept, so the AndroidView factory always returns this same
    // instance. Its built-in controller is hidden and disabled because the control bar below
    // drives playback. RESIZE_MODE_FIXED_WIDTH keeps the width and derives the height from the
    // video's aspect ratio.
    val playerView by remember {
        mutableStateOf(
            PlayerView(context).apply {
                hideController()
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                player = exoPlayer
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        )
    }
    Box(
        modifier = Modifier
            .background(woodsmoke)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Box(contentAlignment = Alignment.TopEnd) {
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.BottomCenter
            ) {
                AndroidView(
                    factory = {
                        playerView
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // The tip image is drawn over the video only while a tip is showing, scaled with
                // Fit so the whole image stays visible.
                viewState.showingTip?.let {
                    AsyncImage(
                        model = viewState.showingTip?.fixSwingImage,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }

        Box(
            modifier = Modifier.align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // previousRoute is read before navigating, so the logged section is the route the
                // user came from. If that route contains the Record route, for example a recording
                // screen, Continue moves forward to Priority. Otherwise, including when there is
                // no previous entry, it pops back.
                PrimaryButton(
                    modifier = Modifier.padding(size8),
                    onClick = {
                        val previousRoute = navController.previousBackStackEntry?.destination?.route
                        if (previousRoute?.contains(Route.Record.route) == true) {
                            navController.navigate(Route.Priority.route)
                        } else {
                            navController.popBackStack()
                        }
                        viewModel.sendProTipActionEvent(
                            action = "Continue",
                            section = previousRoute
                        )
                    },
                    text = "Continue Swing Analysis"
                )

                // The arguments are positional and must follow PlayerControllers' parameter order.
                // toggleMenu is passed for both the menu click and the menu dismiss, so opening
                // and dismissing both flip isMenuShown.
                PlayerControllers(
                    viewState.videoPlayerState,
                    viewModel::onPause,
                    {
                        viewModel.onPlay()
                        // The section is read when the click happens, from the back stack entry
                        // below this screen.
                        viewModel.sendProTipActionEvent(
                            action = "Play",
                            section = navController.previousBackStackEntry?.destination?.route
                        )
                    },
                    viewModel::onForward,
                    viewModel::onRewind,
                    viewModel::toggleMenu,
                    viewModel::onShareClick,
                    viewModel::toggleMenu,
                    viewModel::onDownloadClick,
                    viewModel::onDeleteClick,
                    viewState.isMenuShown
                )
            }
        }

        // Because it is drawn last in the outer Box, the tip card sits at the bottom above the
        // control bar and hides it while a tip is shown.
        viewState.showingTip?.let {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(size16)),
                contentAlignment = Alignment.TopStart
            ) {
                // totalTips falls back to 0 when data or tipsArray is null.
                ProTipView(
                    tip = it,
                    totalTips = viewState.data?.tipsArray?.size ?: 0,
                    backClick = viewModel::tipViewBackClick,
                    nextClick = {
                        viewModel.tipViewNextClick()
                        viewModel.sendProTipActionEvent(
                            action = "Next",
                            section = navController.previousBackStackEntry?.destination?.route
                        )
                    },
                    closeClick = {
                        viewModel.tipViewCloseClick()
                        viewModel.sendProTipActionEvent(
                            action = "Exit",
                            section = navController.previousBackStackEntry?.destination?.route
                        )
                    }
                )
            }
        }
    }
}

/**
 * A stateless row: every action is a callback, and the only inputs are the playback state and the
 * menu flag.
 */
@Composable
private fun PlayerControllers(
    videoPlayerState: VideoPlayerState,
    onPauseVideo: () -> Unit,
    onPlayVideo: () -> Unit,
    onForwardVideo: () -> Unit,
    onRewindVideo: () -> Unit,
    onMenuClick: () -> Unit,
    onShareClick: () -> Unit,
    onMenuDismiss: () -> Unit,
    onDownloadClick: () -> Unit,
    onDeleteClick: () -> Unit,
    isMenusShown: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(codGray)
            .padding(padding16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // VideoMenu shares a Box with the options icon, so the dropdown is anchored to that
            // icon.
            VideoMenu(isMenusShown, onMenuDismiss, onDownloadClick, onDeleteClick)
            PlayerControlIcon(
                id = R.drawable.ic_video_player_options,
                onClick = onMenuClick
            )
        }
        Spacer(Modifier.weight(1f, true))
        PlayerControlForwardOrRewind(true, onRewindVideo)
        // A fixed label beside the rewind button; it is not linked to any value in the code.
        Text(
            "10",
            style = MaterialTheme.typography.subtitle1.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(Modifier.weight(1f, true))
        // Both the icon and the action come from videoPlayerState. PLAYING shows the pause icon
        // and calls onPauseVideo; any other state shows the play icon and calls onPlayVideo.
        PlayerControlIcon(
            id = if (videoPlayerState == VideoPlayerState.PLAYING) {
                R.drawable.ic_video_player_pause
            } else {
                R.drawable.ic_video_player_play
            },
            onClick = if (videoPlayerState == VideoPlayerState.PLAYING) {
                onPauseVideo
            } else {
                onPlayVideo
            }
        )
        Spacer(Modifier.weight(1f, true))
        // A fixed label beside the forward button, matching the one at the rewind side.
        Text(
            "10",
            style = MaterialTheme.typography.subtitle1.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        )
        PlayerControlForwardOrRewind(false, onForwardVideo)
        Spacer(Modifier.weight(1f, true))
        PlayerControlIcon(
            id = R.drawable.ic_video_player_share,
            onClick = onShareClick
        )
    }
}

/**
 * Serves both directions: isRewind true picks the rewind icon, false picks forward. The circle
 * uses a codGray fill.
 */
@Composable
private fun PlayerControlForwardOrRewind(
    isRewind: Boolean,
    onClick: () -> Unit
) {
    Box(contentAlignment = Alignment.Center) {
        Circle(
            backgroundColor = SolidColor(codGray),
            radius = size48,
            borderStroke = BorderStroke(1.dp, Color.White),
            onClick = onClick
        )

        Icon(
            imageVector = ImageVector.vectorResource(
                id = if (isRewind) {
                    R.drawable.ic_video_player_rewind
                } else {
                    R.drawable.ic_video_player_forward
                }
            ),
            contentDescription = null,
            tint = Color.White
        )
    }
}

/**
 * The same circle-plus-icon layout as the forward and rewind buttons, but with a white10 fill. The
 * icon is drawn over the clickable circle.
 */
@Composable
private fun PlayerControlIcon(
    @DrawableRes id: Int,
    onClick: () -> Unit
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Circle(
            backgroundColor = SolidColor(white10),
            radius = size48,
            borderStroke = BorderStroke(1.dp, Color.White),
            onClick = onClick
        )

        Icon(
            imageVector = ImageVector.vectorResource(id = id),
            contentDescription = null,
            tint = Color.White
        )
    }
}

@Composable
private fun VideoMenu(
    isMenusShown: Boolean,
    onMenuDismiss: () -> Unit,
    onDownloadClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Overriding the medium shape rounds the dropdown's own surface to size12, so it matches the
    // border drawn with the same shape.
    MaterialTheme(shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(size12))) {
        DropdownMenu(
            expanded = isMenusShown,
            onDismissRequest = { onMenuDismiss() },
            modifier = Modifier
                .background(woodsmoke)
                .border(size1, tundora, RoundedCornerShape(size12))
        ) {
            // Delete is listed above Download; both only call their callbacks and do not close the
            // menu here.
            DropdownMenuItem(onClick = onDeleteClick) {
                Text("Delete")
            }
            DropdownMenuItem(onClick = onDownloadClick) {
                Text("Download")
            }
        }
    }
}
