/*
 * Draws a buy button's caption using the view model's buyButtonsTextVipCoaching text, with the
 * theme's subtitle1 style overridden to 18sp, semibold and white, and 2dp of vertical padding.
 * Because it is a RowScope extension, it can only be called inside row content, such as a button's
 * content lambda.
 */
package com.jallatro.mobile.coachingbenefits.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jallatro.mobile.dashboard.viewmodel.DashboardViewModel

@Composable
fun RowScope.VipCoachingButtonLabel(viewModel: DashboardViewModel) {
    Text(
        modifier = Modifier.padding(vertical = 2.dp),
        text = viewModel.buyButtonsTextVipCoaching,
        style = MaterialTheme.typography.subtitle1.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            color = Color.White
        )
    )
}
