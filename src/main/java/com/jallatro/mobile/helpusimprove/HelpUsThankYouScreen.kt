/*
 * Shows a thank-you sheet with a check icon, a bold title and a description, then pops itself off
 * the navigation back stack after three seconds. The timer starts when the composable enters
 * composition and is cancelled if it leaves earlier, so closing the sheet first does not cause a
 * second pop.
 */
package com.jallatro.mobile.helpusimprove

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import kotlinx.coroutines.delay

@Composable
fun HelpUsThankYouBottomSheetScreen(navController: NavController) {

    // Keyed on Unit so recomposition does not restart the countdown; only leaving and re-entering
    // composition does.
    LaunchedEffect(key1 = Unit) {
        // 3 second delay after navigating to this view
        delay(3_000)

        navController.popBackStack()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = padding16,
                top = padding24,
                end = padding16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the width is fixed here.
            Image(
                painter = painterResource(id = R.drawable.check_icon),
                contentDescription = "Check",
                modifier = Modifier.width(56.dp)
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The title row is centred on its own, and its text adds 16 dp start padding on top of the
        // column's own 16 dp.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                modifier = Modifier.padding(
                    start = padding16
                ),
                text = stringResource(id = R.string.help_us_thank_you),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.help_us_thank_you_desc),
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Normal)
        )

        // The column's padding sets no bottom inset, so this trailing spacer supplies the bottom
        // gap.
        Spacer(modifier = Modifier.height(16.dp))

    }
}
