package com.jallatro.mobile.common.videoplayer

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.jallatro.mobile.nav.topnav.TopBarState
import kotlinx.coroutines.delay

// How often playback progress is reported.
private const val PROGRESS_INTERVAL_MS = 500L

// Width over height of the player outside full screen.
private const val VIDEO_ASPECT_RATIO = 16f / 9f

/**
 * Plays the video of [videoPlayerState] on a Media3 ExoPlayer with its controls. The full-screen
 * button fills the screen and asks for the top bar to hide (HIDDEN) or come back
 * (STANDARD_TOP_BAR) through [topBarState].
 *
 * While playing it reports the position ([onProgressChanged]) and the duration and position
 * ([onProgressUpdated]) twice a second, the duration and position each time playback passes a
 * quarter of the video ([onPlaybackQuartilePassed]) and at its end ([onVideoCompleted]);
 * [onVideoPaused] when a started video stops before its end, and every playback state
 * (Player.STATE_*) to [viewEvent].
 */
@Composable
fun VideoPlayer(
    videoPlayerState: VideoPlayerViewState,
    modifier: Modifier = Modifier,
    topBarState: (TopBarState) -> Unit = {},
    gesturesEnabled: Boolean = true,
    shouldMute: Boolean = false,
    autoPlay: Boolean = true,
    isLessonVideo: Boolean = false,
    onProgressChanged: (Long) -> Unit = {},
    onProgressUpdated: (Long, Long) -> Unit = { _, _ -> },
    onPlaybackQuartilePassed: (Long, Long) -> Unit = { _, _ -> },
    onVideoCompleted: (Long, Long) -> Unit = { _, _ -> },
    onVideoPaused: () -> Unit = {},
    viewEvent: (Int) -> Unit = {},
) {
    val context = LocalContext.current
    // Plain remember: one player for as long as this call stays composed. The DisposableEffect
    // below releases it.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Saveable, so the full-screen choice survives recreation of the activity.
    var isFullScreen by rememberSaveable { mutableStateOf(false) }
    // Keyed on the url, so a new video counts its quarters from zero again.
    var lastQuartile by remember(videoPlayerState.url) { mutableStateOf(0) }

    // The listener and the polling loop start once per player. These wrappers let them call the
    // latest callbacks without restarting.
    val topBarChanged by rememberUpdatedState(topBarState)
    val progressChanged by rememberUpdatedState(onProgressChanged)
    val progressUpdated by rememberUpdatedState(onProgressUpdated)
    val quartilePassed by rememberUpdatedState(onPlaybackQuartilePassed)
    val completed by rememberUpdatedState(onVideoCompleted)
    val paused by rememberUpdatedState(onVideoPaused)
    val event by rememberUpdatedState(viewEvent)

    // The state carries the live player, so a view model can switch its media or pause it.
    videoPlayerState.exoPlayer = player

    // Runs again only when the url changes. autoPlay is read only then, so changing autoPlay alone
    // neither starts nor stops playback.
    LaunchedEffect(videoPlayerState.url) {
        // A view model that already switched the player to this url is not restarted.
        if (player.currentMediaItem?.localConfiguration?.uri?.toString() != videoPlayerState.url) {
            player.setMediaItem(MediaItem.fromUri(videoPlayerState.url))
            player.prepare()
        }
        player.playWhenReady = autoPlay
    }
    // Applied on every recomposition, so a change of shouldMute takes effect at once.
    player.volume = if (shouldMute) 0f else 1f

    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                event(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    // The duration is negative while unknown, and is reported as 0 then.
                    completed(player.duration.coerceAtLeast(0L), player.currentPosition)
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Only a requested pause counts. isPlaying also turns false while buffering (state
                // not READY) and at the end (ENDED). It also turns false when playback is
                // suppressed while playWhenReady stays true.
                if (!isPlaying && player.playbackState == Player.STATE_READY && !player.playWhenReady) {
                    paused()
                }
            }
        }
        player.addListener(listener)
        // The listener comes off before release. The shared state is cleared only if it still
        // holds this player, so a newer player set by another composition is kept.
        onDispose {
            player.removeListener(listener)
            player.release()
            if (videoPlayerState.exoPlayer === player) videoPlayerState.exoPlayer = null
        }
    }

    // Polls every 500 ms until the composable leaves. While paused or buffering nothing is
    // reported.
    LaunchedEffect(player) {
        while (true) {
            delay(PROGRESS_INTERVAL_MS)
            if (!player.isPlaying) continue
            val position = player.currentPosition
            val duration = player.duration
            progressChanged(position)
            // Guards both the unknown (negative) duration and a division by zero.
            if (duration > 0) {
                progressUpdated(duration, position)
                // Example: position 30 000 of 100 000 gives 120 000 / 100 000 = 1. At the end it
                // gives 4, and the cap holds a position past the duration at 4. lastQuartile only
                // rises, so each quarter is reported once. A seek over several quarters reports
                // only the highest.
                val quartile = (position * 4 / duration).toInt().coerceAtMost(4)
                if (quartile > lastQuartile) {
                    lastQuartile = quartile
                    quartilePassed(duration, position)
                }
            }
        }
    }

    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                // Fills the AndroidView, whose size comes from the modifier below.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The factory runs once per view. The full-screen listener writes the saved flag
                // and reaches the current topBarState through topBarChanged.
                this.player = player
                setFullscreenButtonClickListener { fullScreen ->
                    isFullScreen = fullScreen
                    topBarChanged(if (fullScreen) TopBarState.HIDDEN else TopBarState.STANDARD_TOP_BAR)
                }
            }
        },
        update = { view ->
            view.useController = gesturesEnabled
            // Lessons are long: the screen stays on while one plays.
            view.keepScreenOn = isLessonVideo
        },
        modifier = modifier
            .background(Color.Black)
            .then(
                if (isFullScreen) Modifier.fillMaxSize()
                else Modifier.fillMaxWidth().aspectRatio(VIDEO_ASPECT_RATIO)
            )
    )
}

/**
 * The player of a chat video, filling its space; [setPlaybackInfo] gets the duration and position
 * while it plays.
 */
@Composable
fun VideoPlayerMessenger(
    viewState: VideoPlayerViewState,
    setPlaybackInfo: (Long, Long) -> Unit = { _, _ -> },
) {
    // Plays with sound and starts on its own, as the defaults give.
    VideoPlayer(
        videoPlayerState = viewState,
        onProgressUpdated = setPlaybackInfo,
        modifier = Modifier.fillMaxSize()
    )
}
