/*
 * Holds one stored composable that lays out a vertically centered screen: a title, an image, a
 * message, then a confirmation button and a decline button, with all text read from string
 * resources. Because the lambda lives in a val of an object, it is built once and the same
 * instance is shared by every reference.
 */
package com.jallatro.mobile.ballflight.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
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

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding14
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding20
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.size70
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton

internal object `ComposableSingletons$ChangedBallFlightScreenKt` {
    /**
     * Takes no parameters, so everything shown comes from resources and the current MaterialTheme.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxHeight().padding(padding16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Filling the width lets TextAlign.Center center wrapped lines across the whole
            // column, not just inside the text's own bounds.
            Text(
                text = stringResource(R.string.changed_ball_flight_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold)
            )
            Spacer(modifier = Modifier.height(padding14))
            // defaultMinSize keeps the image at least size70 tall when it would measure smaller.
            // Crop scales it to fill its bounds and clips any overflow. A null description means
            // accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.ball_flight_draw),
                contentDescription = null,
                modifier = Modifier.defaultMinSize(minHeight = size70),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(padding14))
            // Uses subtitle2 at medium weight, a lighter style than the extra-bold h5 title above.
            Text(
                text = stringResource(R.string.changed_ball_flight_message),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            // The wider padding24 gap sets the buttons apart from the text block.
            Spacer(modifier = Modifier.height(padding24))
            PrimaryButton(
                onClick = {},
                text = stringResource(R.string.changed_ball_flight_confirmation_button_text)
            )
            // The filled PrimaryButton carries the confirmation text, and the outlined
            // StrokeButton below it carries the decline text.
            Spacer(modifier = Modifier.height(padding20))
            StrokeButton(
                onClick = {},
                text = stringResource(R.string.changed_ball_flight_decline_button_text)
            )
        }
    }
}
