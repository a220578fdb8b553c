/*
 * Renders a full-screen video player: a Media3 ExoPlayer inside a PlayerView, with a time slider,
 * a playback control row, an options menu and a close button. The player is built once, when first
 * composed. It loads the view state's video source and starts playing at once. Its listener sends
 * play/pause changes to the view model and sends watch progress to the shared view model. User
 * actions go to the view model, which answers with view effects; the effect collector applies each
 * effect to the player and then refreshes the shown position. The slider works in microseconds,
 * while the player and the view model work in milliseconds.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.view

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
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
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.share.launchShareFile
import com.jallatro.mobile.common.theme.codGray
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.tundora
import com.jallatro.mobile.common.theme.white10
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.toastMessage
import com.jallatro.mobile.common.view.Circle
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.vieweffect.SwingAnalysisVideoPlayerScreenViewEffect
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel
import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewstate.VideoPlayerState

/**
 * Query argument name used when building the swing analysis route for the GoToSwingAnalysis
 * effect.
 */
const val VIDEO_ID_ARG_KEY = "video_id"
const val VIDEO_URI_ARG_KEY = "video_uri"

@Composable
fun SwingAnalysisVideoPlayerScreen(
  navController: NavController,
  viewModel: SwingAnalysisVideoPlayerScreenViewModel = hiltViewModel(),
  sharedViewModel: SharedViewModel
) {
  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
  // updates arriving then are not shown until the screen is started again.
  val state by viewModel.viewStates.collectAsStateWithLifecycle()

  val context = LocalContext.current
  // Position shown by the slider and time label. It is set only at the end of each handled view
  // effect, not by a periodic ticker.
  val timeStamp = remember { mutableStateOf(0L) }
  // Stays 0 until the player first reaches STATE_READY; while it is 0 the slider range is 0f..0f.
  val mediaDuration = remember { mutableStateOf(0L) }
  // remember has no keys, so the builder reads rewindAndForwardIncrementMs and videoSource from
  // the state of the first composition only; later state changes never reach the player.
  val exoPlayer = remember {
    ExoPlayer.Builder(context)
      .setSeekBackIncrementMs(state.rewindAndForwardIncrementMs)
      .build()
      .also { exoPlayer ->

        state.videoSource?.let(MediaItem::fromUri)?.also(exoPlayer::setMediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
        // Sent once when the player is created, and again on every Play tap.
        sharedViewModel.sendSwingFixVideoStartedEvent()

        exoPlayer.addListener(object : Player.Listener {

          override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
              Player.STATE_READY -> {
                // The duration is read at READY because it is not known before the media is
                // prepared.
                mediaDuration.value = exoPlayer.duration
              }
            }
          }

          override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Reports every playing change, including those caused by effects or by the end of
            // playback, so the view model can keep videoPlayerState in step with the player.
            viewModel.onIsPlayingChanged(isPlaying)
          }

          override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
          ) {
            // Runs on every position discontinuity, such as a seek or an automatic transition. The
            // percentage is position over duration: for 30000 of 120000 ms, (1/120000)*30000*100
            // gives 25, which is passed as leftDuration. A zero duration yields 0.
            val watchedPercentage = if (exoPlayer.duration == 0L) 0 else {
              ((1.0 / exoPlayer.duration) * exoPlayer.currentPosition * 100).toInt()
            }
            sharedViewModel.sendSwingFixVideoCompletedEvent(
              leftDuration = watchedPercentage,
              name = state.videoId ?: ""
            )
          }
        })
      }
  }

  // Remembered so the AndroidView factory always gets the same instance. The built-in controller
  // is hidden and disabled because Compose draws its own controls. RESIZE_MODE_FIXED_WIDTH keeps
  // the width and sizes the height by the video's aspect ratio.
  val view = remember {
    PlayerView(context).apply {
      hideController()
      useController = false
      resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
      player = exoPlayer
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
      )
    }
  }

  Column(
    modifier = Modifier
      .background(woodsmoke)
      .fillMaxWidth()
      .fillMaxHeight()
  ) {

    // weight(1f) gives the video area all the height left after the control row. TopEnd puts the
    // close button at the top-right, over the video.
    Box(
      modifier = Modifier
        .weight(1f),
      contentAlignment = Alignment.TopEnd
    ) {

      // BottomCenter overlays the analysis button and the slider on the bottom of the video.
      Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = Modifier
          .fillMaxHeight()
      ) {
        AndroidView(
          factory = { view },
          modifier = Modifier
            .fillMaxWidth()
        )
        Column {
          // The swing analysis button appears only while the state holds a video id.
          state.videoId?.also {
            PrimaryButton(
              text = stringResource(id = R.string.swing_analysis_video_player_swing_analysis),
              onClick = { viewModel.onSwingAnalysisClick() },
              modifier = Modifier.padding(size8)
            )
            Spacer(modifier = Modifier.size(size8))
          }
          // While the view model reports a drag, the slider shows its sliderValueMs instead of the
          // player position.
          PlayerSlider(
            currentTimeStampMs = timeStamp.value,
            durationMs = mediaDuration.value,
            sliderValueMs = state.sliderValueMs,
            isUserDraggingSlider = state.isUserDraggingSlider,
            onUserSlideValueChange = viewModel::onUserSlideValueChange,
            onUserSlideFinish = viewModel::onUserSlideFinish,
          )
        }
      }

      // Only pops the back stack; the player is released by the DisposableEffect below when this
      // leaves composition.
      CloseButton(onClick = { navController.popBackStack() })
    }


    // Play and pause taps go to the view model and also send analytics events to the shared view
    // model. Forward, rewind and menu actions go to the view model only.
    PlayerControllers(
      videoPlayerState = state.videoPlayerState,
      onPauseVideo = {
        viewModel.onPause()
        sharedViewModel.sendSwingFixVideoPausedEvent()
      },
      onPlayVideo = {
        viewModel.onPlay()
        sharedViewModel.sendSwingFixVideoStartedEvent()
      },
      onForwardVideo = viewModel::onForward,
      onRewindVideo = viewModel::onRewind,
      onMenuClick = viewModel::toggleMenu,
      onShareClick = viewModel::onShareClick,
      onMenuDismiss = viewModel::toggleMenu,
      onDownloadClick = viewModel::onDownloadClick,
      onDeleteClick = viewModel::onDeleteClick,
      isMenusShown = state.isMenuShown
    )
  }

  // With the Unit key, onDispose runs only when the screen leaves composition, so the player is
  // released once.
  DisposableEffect(Unit) {
    onDispose {
      exoPlayer.release()
    }
  }

  // Every effect, UpdateTimeStamp included, falls through to the position refresh after the when.
  LaunchedEffectWithViewModel(viewModel) { effect ->
    when (effect) {
      is SwingAnalysisVideoPlayerScreenViewEffect.ToastMessage -> {
        context.toastMessage(context.getString(effect.message))
        // The same resolved message is both shown as a toast and sent as an alert event.
        sharedViewModel.sendViewAlertEvent(context.getString(effect.message))
      }

      is SwingAnalysisVideoPlayerScreenViewEffect.ShareVideoFile -> context.launchShareFile(effect.uri)
      // seekBack uses the increment set on the builder; seekForward uses the player's own forward
      // increment.
      SwingAnalysisVideoPlayerScreenViewEffect.ForwardVideo -> exoPlayer.seekForward()
      SwingAnalysisVideoPlayerScreenViewEffect.PauseVideo -> exoPlayer.pause()
      SwingAnalysisVideoPlayerScreenViewEffect.PlayVideo -> exoPlayer.play()
      SwingAnalysisVideoPlayerScreenViewEffect.RewindVideo -> exoPlayer.seekBack()
      is SwingAnalysisVideoPlayerScreenViewEffect.SeekTo -> exoPlayer.seekTo(effect.timeStamp)
      // Only the time stamp refresh below is needed
      SwingAnalysisVideoPlayerScreenViewEffect.UpdateTimeStamp -> Unit
      is SwingAnalysisVideoPlayerScreenViewEffect.GoToSwingAnalysis -> {
        // For a videoId of abc this navigates to Route.SwingAnalysis.route followed by
        // ?video_id=abc.
        navController.navigate(Route.SwingAnalysis.route + "?$VIDEO_ID_ARG_KEY=${effect.videoId}")
      }
    }

    // Reads the player position right after the effect's player call, so the label reflects seeks,
    // play and pause requested by that effect.
    timeStamp.value = exoPlayer.currentPosition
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
  // Recomputed only when the duration changes. A duration of 0 gives 0f..0f; 90000 ms gives
  // 1f..90000000f, in microseconds.
  val sliderRange = remember(durationMs) {
    if (durationMs <= 0) {
      0f..durationMs.milliToMicro().toFloat()
    } else {
      1f..durationMs.milliToMicro().toFloat()
    }
  }

  // While dragging, both the label and the thumb follow the drag value, so the thumb does not snap
  // back to the player position mid-drag.
  val time = if (isUserDraggingSlider) {
    sliderValueMs
  } else {
    currentTimeStampMs
  }

  Column(
    modifier = Modifier
      .padding(PaddingValues(horizontal = padding20)),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = time.millisToMinutesAndSeconds(),
        style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
      )

      Text(
        text = durationMs.millisToMinutesAndSeconds(),
        style = MaterialTheme.typography.subtitle1.copy(color = Color.White),
      )
    }


    // Slider values are microseconds. A drag to 45500000f becomes 45500000 and then 45500 ms
    // before it reaches the view model.
    Slider(
      value = time.milliToMicro().toFloat(),
      onValueChange = { onUserSlideValueChange(it.toLong().microToMilli()) },
      valueRange = sliderRange,
      onValueChangeFinished = onUserSlideFinish,
      colors = SliderDefaults.colors(
        thumbColor = Color.White,
        activeTrackColor = Color.White,
        inactiveTrackColor = woodsmoke
      ),
    )
  }
}

/**
 * Lays out, from left to right: menu, rewind, a 10 label, play or pause, a 10 label, forward, and
 * share. Equal weighted spacers spread these groups across the row.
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
  isMenusShown: Boolean,
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(codGray)
      .padding(padding16),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start
  ) {
    // The menu shares a Box with the options icon, so the DropdownMenu opens anchored to that
    // icon.
    Box(contentAlignment = Alignment.TopStart) {
      VideoMenu(
        isMenusShown = isMenusShown,
        onMenuDismiss = onMenuDismiss,
        onDownloadClick = onDownloadClick,
        onDeleteClick = onDeleteClick
      )

      PlayerControlIcon(
        id = R.drawable.ic_video_player_options,
        onClick = onMenuClick
      )
    }

    Spacer(modifier = Modifier.weight(1f))

    // true selects the rewind drawable.
    PlayerControlForwardOrRewind(true, onRewindVideo)

    Text(
      text = "10",
      style = MaterialTheme.typography.subtitle1.copy(
        fontWeight = FontWeight.Bold,
        color = Color.White
      )
    )

    Spacer(modifier = Modifier.weight(1f))

    // The icon and the callback are both chosen from videoPlayerState: PLAYING shows pause and
    // calls onPauseVideo; any other state shows play and calls onPlayVideo.
    PlayerControlIcon(
      id = if (videoPlayerState == VideoPlayerState.PLAYING) {
        R.drawable.ic_video_player_pause
      } else {
        R.drawable.ic_video_player_play
      },
      onClick = if (videoPlayerState == VideoPlayerState.PLAYING) onPauseVideo else onPlayVideo,
    )

    Spacer(modifier = Modifier.weight(1f))

    Text(
      text = "10",
      style = MaterialTheme.typography.subtitle1.copy(
        fontWeight = FontWeight.Bold,
        color = Color.White
      )
    )

    PlayerControlForwardOrRewind(false, onForwardVideo)

    Spacer(modifier = Modifier.weight(1f))

    PlayerControlIcon(R.drawable.ic_video_player_share, onShareClick)
  }
}

@Composable
private fun PlayerControlForwardOrRewind(isRewind: Boolean, onClick: () -> Unit) {

  // Differs from PlayerControlIcon only in the fixed icon choice and the codGray circle fill.
  val drawable = if (isRewind) R.drawable.ic_video_player_rewind else R.drawable.ic_video_player_forward

  Box(
    contentAlignment = Alignment.Center
  ) {
    // The Circle carries the click handler; the Icon is stacked centred on top of it.
    Circle(
      backgroundColor = SolidColor(codGray),
      radius = size48,
      onClick = onClick,
      borderStroke = BorderStroke(1.dp, Color.White)
    )

    Icon(
      imageVector = ImageVector.vectorResource(id = drawable),
      contentDescription = null,
      tint = Color.White
    )
  }
}

@Composable
private fun PlayerControlIcon(@DrawableRes id: Int, onClick: () -> Unit) {
  Box(
    contentAlignment = Alignment.Center
  ) {
    // Same bordered circle as the forward and rewind buttons, but filled with white10.
    Circle(
      backgroundColor = SolidColor(white10),
      radius = size48,
      onClick = onClick,
      borderStroke = BorderStroke(1.dp, Color.White)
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
  // The local theme sets the medium shape to a size12 rounded corner, which DropdownMenu uses for
  // its surface. The border uses the same shape so the corners match.
  MaterialTheme(
    shapes = MaterialTheme.shapes.copy(medium = RoundedCornerShape(size12))
  ) {
    DropdownMenu(
      expanded = isMenusShown,
      onDismissRequest = onMenuDismiss,
      modifier = Modifier
        .background(woodsmoke)
        .border(width = size1, color = tundora, shape = RoundedCornerShape(size12))
    ) {
      // Only download and delete are offered here; share stays as a button in the control row.
      VideoMenuContent(
        onDeleteClick = onDeleteClick,
        onDownloadClick = onDownloadClick
      )
    }
  }
}

/**
 * Must be composable because it formats through stringResource. For 125000 ms, minutes is 2 and
 * seconds is 5, giving 02 and 05. Minutes are not wrapped at 60, so 3600000 ms gives 60.
 */
@Composable
private fun Long.millisToMinutesAndSeconds(): String {
  val minutes = this / 60000
  val seconds = (this % 60000 / 1000)

  val minutesText = if (minutes < 10) "0$minutes" else minutes.toString()
  val secondsText = if (seconds < 10) "0$seconds" else seconds.toString()
  return stringResource(
    R.string.swing_analysis_video_player_time_stamp,
    minutesText,
    secondsText
  )
}

/**
 * Integer division truncates: 1999 microseconds become 1 ms.
 */
private fun Long.microToMilli() = this / 1000
private fun Long.milliToMicro() = this * 1000

/**
 * The whole TOP_BAR_HEIGHT by size48 box is clickable, giving a larger touch area than the icon.
 */
@Composable
private fun CloseButton(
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
      tint = Color.White
    )
  }
}
