package com.jallatro.mobile.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24

/**
 * The bell's destination. Notifications reach the user as MoEngage pushes, in-app messages and
 * cards, so this screen holds only its title.
 */
@Composable
fun NotificationScreen() {
    // Fills only the width, so the title sits at the top, padded in from the sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = padding16, top = padding24, end = padding16)
    ) {
        // Reuses the navigation item's label as the title, so the screen and its menu entry show
        // the same text.
        Text(
            text = stringResource(R.string.navigation_item_notifications),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
        )
    }
}
