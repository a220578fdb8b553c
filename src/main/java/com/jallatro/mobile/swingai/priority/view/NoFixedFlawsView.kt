/*
 * Draws a full-width gray panel holding one caption line with the text of the
 * swing_flaw_no_fixed_flaws string resource, centered.
 */
package com.jallatro.mobile.swingai.priority.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.revisedGrayBackground
import com.jallatro.mobile.common.theme.size24

@Composable
fun NoFixedFlawsView() {
    // The background comes before the padding in the modifier chain, so the gray also covers the
    // size24 inset. With only one child, spacedBy adds no gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = revisedGrayBackground)
            .padding(size24),
        verticalArrangement = Arrangement.spacedBy(padding16),
        horizontalAlignment = Alignment.Start
    ) {
        // The text fills the width so that TextAlign.Center centers it across the panel; the
        // column's Start alignment then has no visible effect.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.swing_flaw_no_fixed_flaws),
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.Center
        )
    }
}
