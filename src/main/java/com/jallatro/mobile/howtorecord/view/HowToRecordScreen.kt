/*
 * Shows an instruction screen over a background image, with a title, a tappable play icon and two
 * buttons. The play icon and the "do not show again" button only call the view model. The primary
 * button navigates straight to the volume-adjust route. The screen also collects the model's view
 * effects while the lifecycle is active. When the effect is GoToRecord, it calls navPopInclusive
 * with the record route as the target and this screen's route as the inclusive route.
 */
package com.jallatro.mobile.howtorecord.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.size16
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.util.navPopInclusive
import com.jallatro.mobile.common.view.ButtonsVisibility
import com.jallatro.mobile.common.view.DismissableScreenLayout
import com.jallatro.mobile.common.view.GolfingSeniorBackgroundImage
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.SecondaryButton
import com.jallatro.mobile.howtorecord.vieweffect.HowToRecordViewEffect
import com.jallatro.mobile.howtorecord.viewmodel.HowToRecordViewModel
import com.jallatro.mobile.nav.Route

@Composable
@Suppress("ModifierMissing")
fun HowToRecordScreen(navController: NavController, model: HowToRecordViewModel = hiltViewModel()) {

    // Passes NONE for the layout's button visibility, so the actions on this screen come only from
    // the buttons declared below.
    DismissableScreenLayout(buttonVisibility = ButtonsVisibility.NONE) {
        Box(contentAlignment = Alignment.TopStart) {

            GolfingSeniorBackgroundImage(false)

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding16),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(size24))

                Text(
                    stringResource(R.string.how_to_record_your_swing_title),
                    style = MaterialTheme.typography.h4.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold
                    ),
                    textAlign = TextAlign.Center
                )

                // weight(1f) gives this box all the vertical space left after the title and
                // buttons. That centres the play icon in the gap and keeps the buttons pinned to
                // the bottom of the column.
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // Color.Unspecified as the tint draws the vector in its own colours instead of
                    // the default content colour.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_play_button),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            model.playVideo()
                        },
                        tint = Color.Unspecified
                    )
                }

                // Navigates without popping anything, so going back from the volume-adjust route
                // returns here.
                PrimaryButton(
                    onClick = { navController.navigate(Route.AdjustVolume.route) },
                    text = stringResource(R.string.how_to_record_your_swing_confirmation_button_text)
                )

                Spacer(Modifier.height(size16))

                // Only notifies the view model; the only other navigation on this screen comes
                // from a GoToRecord effect.
                SecondaryButton(
                    onClick = { model.onDoNotShowAgainClick() },
                    text = stringResource(R.string.how_to_record_your_swing_do_not_show_again)
                )
            }
        }
    }

    // With initialValue null, the effect is null until the first emission, so the when below falls
    // into its else branch. Collection pauses whenever the lifecycle drops below STARTED.
    val effect by model.viewEffects.collectAsStateWithLifecycle(initialValue = null)

    // Keyed on the effect value, so the block re-runs only when that value changes. For example,
    // two GoToRecord emissions in a row navigate once, because the second leaves the state
    // unchanged.
    LaunchedEffect(effect) {
        when (effect) {
            HowToRecordViewEffect.GoToRecord -> {
                navController.navPopInclusive(
                    route = Route.Record.route,
                    inclusiveRoute = Route.HowToRecord.route
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}
