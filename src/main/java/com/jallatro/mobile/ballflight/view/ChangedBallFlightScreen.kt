/*
 * Shows a centred, stateless prompt built from the changed_ball_flight string resources and the
 * ball_flight_draw drawable. It stacks a title, an illustration, a message and a confirm and a
 * decline button inside a top bar layout. The navigation controller is used only to pop back.
 */
package com.jallatro.mobile.ballflight.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.view.CloseButton
import com.jallatro.mobile.common.view.CustomTopBarScreenLayout
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton

@Composable
fun ChangedBallFlightScreen(navHostController: NavHostController) {

    // Only the top bar close button acts, popping this screen; the prompt's two buttons do nothing.
    CustomTopBarScreenLayout(
        endContent = {
            CloseButton(onClick = { navHostController.popBackStack() })
        }
    ) {
        // fillMaxHeight together with Arrangement.Center centres the whole stack vertically in the
        // space the layout gives, while padding16 keeps it away from the edges.
        Column(
            modifier = Modifier.fillMaxHeight().padding(padding16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Filling the width with centred alignment keeps a wrapped title centred rather than
            // pushed against the left edge.
            Text(
                text = stringResource(R.string.changed_ball_flight_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold)
            )
            Spacer(modifier = Modifier.height(padding14))
            // With a null content description, accessibility services pass over the image.
            // defaultMinSize keeps it at least size70 tall, and Crop fills its bounds by clipping
            // any overflow instead of letterboxing.
            Image(
                painter = painterResource(R.drawable.ball_flight_draw),
                contentDescription = null,
                modifier = Modifier.defaultMinSize(minHeight = size70),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(padding14))
            // subtitle2 at medium weight sets the message below the extra-bold h5 title in
            // emphasis.
            Text(
                text = stringResource(R.string.changed_ball_flight_message),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            // padding24 rather than padding14 sets the buttons further apart from the text above
            // them.
            Spacer(modifier = Modifier.height(padding24))
            PrimaryButton(
                onClick = {},
                text = stringResource(R.string.changed_ball_flight_confirmation_button_text)
            )
            Spacer(modifier = Modifier.height(padding20))
            StrokeButton(
                onClick = {},
                text = stringResource(R.string.changed_ball_flight_decline_button_text)
            )
        }
    }
}
