/*
 * Draws one club choice as a round button: a circle with a gradient fill, and a bold label on top
 * of it made of the indicator above the name. When isSelected is true, the border gets thicker and
 * changes color, and a check icon appears at the top-right corner. The caller owns selection:
 * isSelected comes in, taps go out through onClick, and the button keeps no state of its own.
 */
package com.jallatro.mobile.swingai.selectclub.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.white30
import com.jallatro.mobile.common.view.Circle

@Composable
fun ClubButton(
    indicator: String,
    isSelected: Boolean,
    name: String,
    onClick: () -> Unit,
) {
    // The outer box aligns to TopEnd, so the optional check icon overlaps the top-right corner of
    // the circle. The inner box centers the text over the circle.
    Box(contentAlignment = Alignment.TopEnd) {
        Box(contentAlignment = Alignment.Center) {
            // The circle is square because of BUTTON_SIZE_RATIO, and it fills as much of the given
            // width and height as that ratio allows. Only the circle gets onClick.
            Circle(
                modifier = Modifier
                    .aspectRatio(ratio = BUTTON_SIZE_RATIO)
                    .fillMaxWidth()
                    .fillMaxHeight(),
                backgroundColor = Brush.verticalGradient(
                    listOf(
                        white30,
                        Color.Transparent,
                    )
                ),
                borderStroke = if (isSelected) BorderStroke(
                    size4,
                    silverTree
                ) else BorderStroke(size1, royalBlue),
                onClick = onClick,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The indicator uses the larger h4 style, and the name uses subtitle1 under it.
                Text(
                    text = indicator,
                    style = MaterialTheme.typography.h4.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                )
                Text(
                    text = name,
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = Color.White,
                        fontWeight = FontWeight.ExtraBold,
                    ),
                )
            }
        }

        // Color.Unspecified draws the check with the drawable's own colors. With a null
        // contentDescription, accessibility services get no label for the icon.
        if (isSelected) {
            Icon(
                modifier = Modifier.size(size24),
                imageVector = ImageVector.vectorResource(R.drawable.ic_selected_check),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * A ratio of 1f makes the width equal to the height.
 */
private const val BUTTON_SIZE_RATIO = 1f
