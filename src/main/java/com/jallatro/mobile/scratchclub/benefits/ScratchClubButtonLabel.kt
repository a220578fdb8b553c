/*
 * Draws the buy button's label inside a row, showing the view model's buyButtonsText in white,
 * 18sp semibold subtitle style. It shares that text with the floating buy button on the benefits
 * screen, so both show the same wording.
 */
package com.jallatro.mobile.scratchclub.benefits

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

/**
 * The RowScope receiver means it can only be called from a row's content lambda, such as a
 * button's content.
 */
@Composable
internal fun RowScope.ScratchClubButtonLabel(viewModel: DashboardViewModel) {
    Text(
        text = viewModel.buyButtonsText,
        modifier = Modifier.padding(vertical = 2.dp),
        style = MaterialTheme.typography.subtitle1.copy(
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}
