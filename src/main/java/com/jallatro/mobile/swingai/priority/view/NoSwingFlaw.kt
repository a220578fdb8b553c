/*
 * Draws the result shown when no swing flaw is found: an outlined card holding a tinted check
 * icon, a bold title and a description paragraph, followed by a primary button labelled for
 * recording another swing. The composable takes no parameters and keeps no state. All text comes
 * from string resources and all spacing and colours from the shared theme values, so every call
 * renders the same layout.
 */
package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size8
import com.jallatro.mobile.common.view.PrimaryButton

private val noSwingFlawIcon: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_record),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.padding(end = padding12)
    )
}

/**
 * Displays a card indicating that no swing flaw was detected, with a checkmark title and a description,
 * followed by a primary button for recording another swing.
 */
@Composable
fun NoSwingFlaw() {
    // The outer column pads the whole block by padding16 on every side and stacks the card and
    // button from the top, aligned to the start edge.
    Column(
        modifier = Modifier
            .padding(padding16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A size8 gap sits above the card, on top of the outer padding.
        Spacer(modifier = Modifier.height(size8))
        // Clip and border share the same RoundedCornerShape(size10), so the silverTree outline
        // follows the clipped corners. Padding comes after border in the chain, so it insets the
        // content inside the outline instead of pushing the border outward.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(size10))
                .border(size1, silverTree, RoundedCornerShape(size10))
                .padding(padding16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Icon and title are top-aligned, so if the title wraps onto several lines the icon
            // stays beside its first line.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and the title text carries the meaning.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_checkmark_in_circle),
                    contentDescription = null,
                    tint = silverTree
                )
                Spacer(modifier = Modifier.width(size8))
                // The title keeps subtitle1 sizing but overrides the colour to silverTree and the
                // weight to bold, which matches the icon tint and the card border.
                Text(
                    text = stringResource(id = R.string.no_swing_flaw_title), style = MaterialTheme.typography.subtitle1.copy(
                        color = silverTree,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            Spacer(modifier = Modifier.height(size12))
            // The description uses plain subtitle1 with the theme's default colour, which sets it
            // apart from the tinted title.
            Text(
                text = stringResource(id = R.string.no_swing_flaw_description),
                style = MaterialTheme.typography.subtitle1
            )
        }
        // A size24 gap separates the card from the button.
        Spacer(modifier = Modifier.height(size24))
        // The button label is styled as the theme's h6 made bold.
        PrimaryButton(
            leadingAccessory = {},
            onClick = {},
            text = stringResource(id = R.string.no_swing_flaw_record_another_swing),
            textStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
        )
    }
}
