/*
 * Shows the empty state of the priority screen when there are no swings: a centred message with a
 * button to record a swing below it. The button calls shouldGoToHowToAddSwingOrBallFlight on
 * AddSwingViewModel, passing the shared view model's currentBottomNavItem. Navigation does not
 * happen in the click itself; it happens only when LaunchedEffectWithViewModel receives an
 * AddSwingViewEffect and maps it to a route. The view model defaults to the Hilt-provided
 * instance, while the caller must supply navController and sharedViewModel.
 */
package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.activity.SharedViewModel
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size60
import com.jallatro.mobile.common.view.LaunchedEffectWithViewModel
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route
import com.jallatro.mobile.swingai.addswing.vieweffect.AddSwingViewEffect
import com.jallatro.mobile.swingai.addswing.viewmodel.AddSwingViewModel

private val noSwingsIcon: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_record),
        contentDescription = null,
        tint = Color.White
    )
    Spacer(modifier = Modifier.width(size12))
}

/**
 * The same model instance both receives the button call and emits the effects handled at the end.
 * A caller that passes its own model replaces the Hilt instance on both sides together.
 */
@Composable
fun NoSwings(
    navController: NavController,
    model: AddSwingViewModel = hiltViewModel(),
    sharedViewModel: SharedViewModel
) {
    // The box fills all available space, pads it by padding16 and centres the column both
    // horizontally and vertically.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(padding16),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Extra-bold h5 with TextAlign.Center keeps every wrapped line of the message centred,
            // not only the text block as a whole.
            Text(
                text = stringResource(R.string.priority_no_swing_message),
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center
                )
            )
            // A size60 gap separates the message from the button.
            Spacer(Modifier.height(size60))
            // The lambda reads currentBottomNavItem when the button is tapped, not when the screen
            // is composed, so it always passes the tab selected at that moment.
            PrimaryButton(
                leadingAccessory = {},
                onClick = { model.shouldGoToHowToAddSwingOrBallFlight(sharedViewModel.currentBottomNavItem) },
                text = stringResource(R.string.priority_record_a_swing)
            )
        }
    }
    // The first lambda parameter is ignored. Each of the four effect cases pushes its matching
    // Route onto navController.
    LaunchedEffectWithViewModel(model) { _, effect ->
        when (effect) {
            is AddSwingViewEffect.GoToAddSwing -> navController.navigate(Route.AddSwing.route)
            is AddSwingViewEffect.GoToProTips -> navController.navigate(Route.ProTips.route)
            is AddSwingViewEffect.GoToBallFlight -> navController.navigate(Route.BallFlight.route)
            is AddSwingViewEffect.GoToHowTo -> navController.navigate(Route.HowToAddSwingScreen.route)
        }
    }
}
