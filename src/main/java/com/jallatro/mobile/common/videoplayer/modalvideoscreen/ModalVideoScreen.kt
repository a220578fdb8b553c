/*
 * Plays one video full screen inside a modal, with a seek slider, play/pause and skip controls,
 * and a close button. The view model's state supplies the source, the skip step, the drag state
 * and the playing state. User actions go to the view model, and the effects it sends back are
 * turned into ExoPlayer calls inside LaunchedEffectWithViewModel. The player's listener sends the
 * playing flag back to the view model and stores the duration locally. The player and its
 * PlayerView are each built once per composition and released on dispose.
 */
package com.jallatro.mobile.common.videoplayer.modalvideoscreen

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.codGray
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.white10
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.Circle
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState

@Composable
fun ModalVideoScreen(
    navController: NavController,
    viewModel: ModalVideoViewModel = hiltViewModel()
) {
    val state by viewModel.viewStates.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Changes only after a view effect has been handled, so the slider and the time label move
    // when an effect runs, not on every frame of playback.
    val currentTimeStamp = remember { mutableStateOf(0L) }
    // Stays 0 until the player reports STATE_READY, and PlayerSlider uses 0 to pick its fallback
    // range.
    val mediaDuration = remember { mutableStateOf(0L) }

    // Built with no remember keys, so the source and skip step are read once from the first state,
    // and later changes to them do not reach this player. With a null videoSource no item is set,
    // but prepare() still runs.
    val player = remember {
        ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(state.rewindAndForwardIncrementMs)
            .setSeekForwardIncrementMs(state.rewindAndForwardIncrementMs)
            .build()
            .apply {
                state.videoSource
                    ?.let {
                        val mediaItem = MediaItem.fromUri(it)
                        setMediaItem(mediaItem)
                    }
                prepare()
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // The duration is only meaningful once the player is ready, so it is
                        // copied at that point rather than at build time.
                        if (playbackState == Player.STATE_READY) {
                            mediaDuration.value = duration
                        }
                    }

                    // The view model gets the player's own playing flag, so playback that stops
                    // for reasons other than the pause button is reported too.
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        viewModel.onIsPlayingChanged(isPlaying)
                    }
                })
            }
    }

    // The built-in controller is hidden and disabled because the Compose controls below replace
    // it, and the single player is attached here.
    val view = remember {
        PlayerView(context).apply {
            hideController()
            useController = false
            // The width fills the screen and the height follows the video's aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            this.player = player
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    Column(
        modifier = Modifier
            .background(woodsmoke)
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        // Takes all the height left after the controls bar, and TopEnd puts the close button in
        // the top-right corner over the video.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopEnd
        ) {
            // BottomCenter stacks the slider over the bottom edge of the video.
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The factory returns the remembered PlayerView, so recomposition reuses the same
                // view and player.
                AndroidView(
                    factory = {
                        view
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                )

                Column {
                    PlayerSlider(
                        currentTimeStampMs = currentTimeStamp.value,
                        durationMs = mediaDuration.value,
                        sliderValueMs = state.sliderValueMs,
                        isUserDraggingSlider = state.isUserDraggingSlider,
                        onUserSlideValueChange = viewModel::onUserSlideValueChange,
                        onUserSlideFinish = viewModel::onUserSlideFinish
                    )
                }
            }
            // Goes to nextRoute when the state has one, otherwise it pops back.
            CloseButton(
                onClick = {
                    state.nextRoute?.let {
                        navController.navigate(it)
                    } ?: navController.popBackStack()
                }
            )
        }

        PlayerControllers(
            state = state.videoPlayerState,
            onPauseVideo = viewModel::onPause,
            onPlayVideo = viewModel::onPlay,
            onForwardVideo = viewModel::onForward,
            onRewindVideo = viewModel::onRewind,
        )
    }

    // A Unit key means this runs once, and release() frees the player when the screen leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    // Each effect becomes one player call, and the position is read afterwards so the slider
    // matches the new place in the video.
    LaunchedEffectWithViewModel(viewModel) {
        when (it) {
            ModalVideoViewEffect.ForwardVideo -> player.seekForward()
            ModalVideoViewEffect.PauseVideo -> player.pause()
            ModalVideoViewEffect.PlayVideo -> player.play()
            ModalVideoViewEffect.RewindVideo -> player.seekBack()
            is ModalVideoViewEffect.SeekTo -> player.seekTo(it.timeStamp)
            else -> {}
        }
        // For example, after SeekTo(30000) this reads about 30000 ms, which the slider then shows.
        currentTimeStamp.value = player.currentPosition
    }
}

@Composable
private fun PlayerSlider(
    currentTimeStampMs: Long,
    durationMs: Long,
    sliderValueMs: Long,
    isUserDraggingSlider: Boolean,
    onUserSlideValueChange: (Long) -> Unit,
    onUserSlideFinish: () -> Unit,
) {
    // Range starts at 0 until the media duration is known
    val sliderPositionValueRange = remember(durationMs) {
        // Values are microseconds as floats: a 90000 ms video gives 1f..9.0E7f, and an unknown
        // duration of 0 gives 0f..0f.
        if (durationMs <= 0) 0f..milliToMicro(durationMs) else 1f..milliToMicro(durationMs)
    }
    // While the user drags, the view model's value is shown so the thumb follows the finger
    // instead of the player position.
    val sliderValue = if (isUserDraggingSlider) sliderValueMs else currentTimeStampMs

    Column(
        modifier = Modifier.padding(horizontal = padding20),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
                text = millisToMinutesAndSeconds(sliderValue),
            )

            Text(
                style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
                text = millisToMinutesAndSeconds(durationMs),
            )
        }
        // The slider works in microseconds and reports back in milliseconds: a drag to 45000000f
        // sends 45000 ms to the view model.
        Slider(
            value = milliToMicro(sliderValue),
            onValueChange = {
                onUserSlideValueChange(microToMilli(it.toLong()))
            },
            valueRange = sliderPositionValueRange,
            onValueChangeFinished = onUserSlideFinish,
            colors = SliderDefaults.colors(
                thumbColor = Color.White,
                activeTrackColor = Color.White,
                inactiveTrackColor = woodsmoke
            )
        )
    }
}

/**
 * Integer division drops any remainder, so 1999 becomes 1.
 */
private fun microToMilli(micro: Long): Long = micro.div(1000)

/**
 * Multiplies before converting to Float, so 90000 ms becomes 9.0E7f.
 */
private fun milliToMicro(milli: Long): Float = milli.times(1000).toFloat()

@Composable
private fun millisToMinutesAndSeconds(ms: Long): String {
    // For 125000 ms: minutes = 125000 / 60000 = 2, and seconds = (125000 % 60000) / 1000 = 5, so
    // "02" and "05" are passed to the format string.
    val minutes = ms.div(1000 * 60)
    val seconds = ms.rem(1000 * 60).div(1000)
    // Single digits are zero-padded by hand. Minutes of 100 or more are passed unpadded at full
    // length.
    return stringResource(
        R.string.swing_analysis_video_player_time_stamp,
        if (minutes < 10) "0$minutes" else minutes.toString(),
        if (seconds < 10) "0$seconds" else seconds.toString(),
    )
}

/**
 * A bottom bar with rewind, play/pause and forward buttons. The weighted spacers split the spare
 * width evenly among the four gaps.
 */
@Composable
private fun PlayerControllers(
    state: VideoPlayerState,
    onPauseVideo: () -> Unit,
    onPlayVideo: () -> Unit,
    onForwardVideo: () -> Unit,
    onRewindVideo: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(codGray)
            .padding(padding16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.weight(1f))
        PlayerControlForwardOrRewind(isRewind = true, onRewindVideo)
        Text(
            style = MaterialTheme.typography.subtitle1.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            ),
            text = "10",
        )
        Spacer(modifier = Modifier.weight(1f))
        // The icon and the callback come from the same check: PLAYING shows pause and calls
        // onPauseVideo, and every other state shows play and calls onPlayVideo.
        PlayerControlIcon(
            iconRes = if (state == VideoPlayerState.PLAYING) {
                R.drawable.ic_video_player_pause
            } else {
                R.drawable.ic_video_player_play
            },
            onClick = if (state == VideoPlayerState.PLAYING) onPauseVideo else onPlayVideo
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            style = MaterialTheme.typography.subtitle1.copy(
                color = Color.White,
                fontWeight = FontWeight.Bold
            ),
            text = "10",
        )
        PlayerControlForwardOrRewind(isRewind = false, onForwardVideo)
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * A codGray circle with a white border. The icon drawn on top is chosen by isRewind, and clicks
 * are handled by the circle.
 */
@Composable
private fun PlayerControlForwardOrRewind(isRewind: Boolean, onClick: () -> Unit) {
    val iconRes = if (isRewind) {
        R.drawable.ic_video_player_rewind
    } else {
        R.drawable.ic_video_player_forward
    }
    Box(contentAlignment = Alignment.Center) {
        Circle(
            backgroundColor = SolidColor(codGray),
            radius = size48,
            onClick = onClick,
            borderStroke = BorderStroke(1.dp, Color.White)
        )
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            tint = Color.White,
            contentDescription = null
        )
    }
}

/**
 * Same layout as the skip buttons but with a white10 fill, and the caller passes in the icon.
 */
@Composable
private fun PlayerControlIcon(iconRes: Int, onClick: () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        Circle(
            backgroundColor = SolidColor(white10),
            radius = size48,
            onClick = onClick,
            borderStroke = BorderStroke(1.dp, Color.White)
        )
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            tint = Color.White,
            contentDescription = null
        )
    }
}

/**
 * The whole box is the click target, sized to the top bar height by size48, with the icon centred
 * and no content description.
 */
@Composable
private fun CloseButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .height(TOP_BAR_HEIGHT)
            .width(size48),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            tint = Color.White,
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_x_circle),
            contentDescription = null,
        )
    }
}
