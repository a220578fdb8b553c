/*
 * Shows a volume-setup step over a background image, with a speaker icon, instructions, a volume
 * slider and Done and Back buttons. The view model's `viewStates` flow drives the screen: the
 * composables read `currentVolume`, `maxVolumeLevel` and `isVolumeAtMax` from it. User input goes
 * back to the view model through its callbacks. A broadcast receiver also reports system volume
 * changes, so hardware key presses reach the view model as well. Navigation happens only through
 * effects the view model emits, never directly from the buttons.
 */
package com.jallatro.mobile.swingai.adjustvolume.view

import android.content.IntentFilter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size32
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.view.GolfingSeniorBackgroundImage
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.common.volumechangereceiver.VolumeChangeReceiver
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.adjustvolume.vieweffect.AdjustVolumeViewEffect
import com.jallatro.mobile.swingai.adjustvolume.viewmodel.AdjustVolumeViewModel

@Composable
fun AdjustVolumeScreen(
    navController: NavController,
    viewModel: AdjustVolumeViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not observed
    // while the screen is in the background.
    val state by viewModel.viewStates.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // Listens for system volume changes while the screen is shown
    DisposableEffect(Unit) {
        val receiver = VolumeChangeReceiver {
            // The callback hands no volume value to the view model; it only signals that a change
            // happened, so the view model must read the new level itself.
            viewModel.onVolumeChangedFromReceiver()
        }
        context.registerReceiver(receiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))
        onDispose {
            // Each registration is paired with this unregister, so a screen that has left
            // composition stops getting broadcasts and the context does not hold on to the
            // receiver.
            context.unregisterReceiver(receiver)
        }
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        GolfingSeniorBackgroundImage(false)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = padding16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // `weight(1f)` gives the icon all the vertical space left in the Column, which pushes
            // the text, slider and buttons to the bottom. Inside that space the icon sits at the
            // bottom centre.
            SpeakerIcon(
                modifier = Modifier.weight(1f),
                isVolumeAtMax = state.isVolumeAtMax
            )
            Spacer(modifier = Modifier.height(height = size8))
            Text(
                text = stringResource(R.string.adjust_volume_screen_step_two),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1.copy(
                    color = Color.White,
                    fontWeight = FontWeight.ExtraBold
                )
            )
            Spacer(modifier = Modifier.height(height = size8))
            Text(
                text = stringResource(R.string.adjust_volume_screen_turn_up_volume),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.copy(
                    color = Color.White,
                    fontWeight = FontWeight.ExtraBold
                )
            )
            Spacer(modifier = Modifier.height(height = size8))
            Divider(
                modifier = Modifier.width(width = size32),
                color = royalBlue
            )
            Spacer(modifier = Modifier.height(height = size16))
            // `onVolumeChange` fires repeatedly while the thumb is dragged.
            // `onVolumeChangeFinished` fires once when the drag ends, so the view model can tell
            // live updates from the final value.
            VolumeSlider(
                currentValue = state.currentVolume,
                maxVolumeLevel = state.maxVolumeLevel,
                onVolumeChange = viewModel::onVolumeChangedFromSlider,
                onVolumeChangeFinished = viewModel::onVolumeChangeFinished
            )
            Spacer(modifier = Modifier.height(height = size32))
            // Done stays disabled until the view model reports the volume is at its maximum, so
            // the record step can only be reached from full volume.
            PrimaryButton(
                text = stringResource(R.string.adjust_volume_screen_done_button_text),
                onClick = viewModel::onDone,
                enabled = state.isVolumeAtMax
            )
            Spacer(modifier = Modifier.height(height = size16))
            SecondaryButton(
                text = stringResource(R.string.adjust_volume_screen_back_button_text),
                onClick = viewModel::goBack
            )
        }
    }

    // Each effect maps to exactly one navigation call: `GoBack` pops the back stack and
    // `GoToRecordScreen` opens the record route.
    com.jallatro.mobile.common.view.LaunchedEffectWithViewModel(viewModel) { effect ->
        when (effect) {
            AdjustVolumeViewEffect.GoBack -> navController.popBackStack()
            AdjustVolumeViewEffect.GoToRecordScreen -> navController.navigate(Route.Record.route)
        }
    }
}

@Composable
private fun VolumeSlider(
    currentValue: Float,
    maxVolumeLevel: Float,
    onVolumeChange: (Float) -> Unit,
    onVolumeChangeFinished: () -> Unit
) {
    // The range is rebuilt only when `maxVolumeLevel` changes. For example, a maximum of 15 gives
    // `0f..15f`, and a `currentValue` of 7.5 puts the thumb halfway along the track.
    val valueRange = remember(maxVolumeLevel) { 0f..maxVolumeLevel }
    Slider(
        value = currentValue,
        onValueChange = onVolumeChange,
        modifier = Modifier.padding(PaddingValues(horizontal = padding16)),
        valueRange = valueRange,
        onValueChangeFinished = onVolumeChangeFinished,
        colors = SliderDefaults.colors(
            thumbColor = silverTree,
            activeTrackColor = silverTree,
            inactiveTrackColor = woodsmoke,
        ),
    )
}

@Composable
private fun SpeakerIcon(
    modifier: Modifier = Modifier,
    isVolumeAtMax: Boolean
) {
    // The valid icon is shown only when the volume is at maximum; otherwise the invalid icon is
    // shown. The choice is recomputed only when the flag changes.
    val iconResId = remember(isVolumeAtMax) {
        if (isVolumeAtMax) {
            R.drawable.ic_volume_valid
        } else {
            R.drawable.ic_volume_invalid
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        // `Color.Unspecified` keeps the vector's own colours instead of applying a tint. A null
        // `contentDescription` makes accessibility services treat the icon as decorative.
        Icon(
            imageVector = ImageVector.vectorResource(iconResId),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
