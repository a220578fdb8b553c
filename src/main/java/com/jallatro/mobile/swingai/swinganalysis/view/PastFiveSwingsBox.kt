/*
 * Draws a rounded, bordered card for one swing measure: a fixed heading, then a large royal-blue
 * tally of swingsInRange out of 5 beside the caller's title and a fixed caption. It keeps no state
 * and reads only its two arguments and string resources, so it redraws whenever either argument
 * changes.
 */
package com.jallatro.mobile.swingai.swinganalysis.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.woodsmoke

/**
 * This is the denominator of the tally. swingsInRange is not checked against it, so 7 would draw
 * "7/5" and a negative count would be drawn as given.
 */
private const val PAST_SWINGS_COUNT = 5

@Composable
fun PastFiveSwingsBox(title: String, swingsInRange: Int) {
    // clip comes before border and padding. The content is cut to the 10-corner shape, the border
    // is drawn on that same shape, and padding16 then insets the text inside the border.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size10))
            .border(size1, woodsmoke, RoundedCornerShape(size10))
            .padding(padding16)
    ) {
        // The heading comes from resources and ignores title, which appears only in the caption
        // line below.
        Text(
            text = stringResource(R.string.swing_analysis_past_5_swings_title),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
        )
        Spacer(modifier = Modifier.height(padding8))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "$swingsInRange/$PAST_SWINGS_COUNT",
                style = MaterialTheme.typography.h4.copy(color = royalBlue, fontWeight = FontWeight.ExtraBold)
            )
            Spacer(modifier = Modifier.width(padding8))
            // The caption is the title, one space, then the fraction string, so title "Tempo"
            // gives "Tempo " followed by that string.
            Text(
                text = "$title ${stringResource(R.string.swing_analysis_past_5_swings_fraction)}",
                style = MaterialTheme.typography.body1
            )
        }
    }
}
