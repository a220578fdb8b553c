package com.jallatro.mobile.scratchclub.scorecard.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size4

/**
 * A segmented switch: one equal-width segment per option, the selected one filled. Tapping a
 * segment reports its option.
 */
@Composable
fun SwitchButton(
    selected: String,
    options: List<String>,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before border, so the segment backgrounds stay inside the same rounded corners
    // the border draws.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size4))
            .border(BorderStroke(size1, royalBlue), RoundedCornerShape(size4))
    ) {
        // Selection is plain string equality. Duplicate options would both show as selected, and a
        // selected value missing from options fills no segment.
        options.forEach { option ->
            val isSelected = option == selected
            // weight(1f) gives every segment an equal share of the width. Tapping the selected
            // segment still calls onValueChanged.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(if (isSelected) royalBlue else Color.White)
                    .clickable { onValueChanged(option) }
                    .padding(padding8),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = option,
                    color = if (isSelected) Color.White else royalBlue,
                    style = MaterialTheme.typography.button.copy(fontWeight = FontWeight.SemiBold)
                )
            }
        }
    }
}
