/*
 * Shows a static confirmation view: a centered checkmark and bold title, two message lines from
 * string resources, and a button that opens the dashboard. The composable holds no state and uses
 * the NavController only for that one navigation, so every recomposition draws the same content.
 */
package com.jallatro.mobile.contactus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.nav.Route

@Composable
fun ContactThankYouScreen(navController: NavController) {
    // Bottom padding is zero while the sides are 16 and the top 24; CenterHorizontally centers
    // every child, including both message lines and the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = padding16, top = padding24, end = padding16, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The row wraps its content and is centered, so the icon and title move together as one
        // block.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With contentDescription null, accessibility services treat the icon as decorative;
            // heightIn keeps it at least 48dp tall.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark_in_circle),
                contentDescription = null,
                modifier = Modifier.heightIn(min = 48.dp),
                tint = silverTree,
            )
            // With the title's 16dp start padding, this gives a 22dp gap (6 + 16) between icon and
            // text.
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                "Thank You",
                modifier = Modifier.padding(start = padding16),
                style = MaterialTheme.typography.h6.copy(
                    fontWeight = FontWeight.ExtraBold
                )
            )
        }
        // Separates the heading row from the message lines; the two Texts below stack with no gap
        // between them.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.received_message_l1),
            style = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.Normal,
            )
        )
        Text(
            text = stringResource(R.string.received_message_l2),
            style = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.Normal,
            )
        )

        // Sits 24dp below the message lines; navigate is called without popUpTo, so this screen
        // stays on the back stack beneath the dashboard.
        PrimaryButton(
            modifier = Modifier.padding(
                start = padding16,
                top = padding24,
                end = padding16,
                bottom = padding16
            ),
            enabled = true,
            onClick = {
                navController.navigate(Route.Dashboard.route)
            },
            text = "Back to Dashboard",
        )
    }
}
