/*
 * Builds a full-width, centered vertical screen that offers two actions after a swing is added:
 * re-analyze one named flaw, or analyze the whole swing. The caller passes the flaw name to show
 * and two click callbacks. The composable holds no state of its own and only forwards taps to
 * those callbacks. Top to bottom it shows an icon and heading, the primary re-analyze button with
 * the flaw name and a description, then an outlined full-analysis button with its own description,
 * separated by fixed theme spacers.
 */
package com.jallatro.mobile.swingai.addswing.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding24
import com.jallatro.mobile.common.theme.padding36
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.padding80
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.common.view.StrokeButton

/**
 * Stateless: every value shown comes from the parameters or from string resources, so any
 * selection or loading state belongs to the caller.
 */
@Composable
fun ReAnalyzeSwing(
    flawNameReAnalyze: String,
    reanalyzeFlawClick: () -> Unit,
    analyzeAllFlawsClick: () -> Unit
) {
    // Children are centered and packed from the top, with padding16 inset on both sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A Spacer with no size of its own takes its height from this top padding, so it adds a
        // padding36 gap above the icon.
        Spacer(modifier = Modifier.padding(top = padding36))
        // A null contentDescription marks the icon as decorative for accessibility services, and
        // Color.Unspecified draws the vector in its own colors with no tint.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_swing),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(padding12))
        // The heading semantics let screen-reader users jump straight to this title.
        Text(
            text = stringResource(id = R.string.add_swing_title),
            style = MaterialTheme.typography.h6,
            fontWeight = FontWeight.Black,
            modifier = Modifier.semantics { heading() },
        )
        Spacer(modifier = Modifier.height(padding24))
        // Each tap calls reanalyzeFlawClick once and does nothing else here.
        PrimaryButton(
            text = stringResource(R.string.add_swing_re_analyze),
            onClick = { reanalyzeFlawClick() }
        )
        Spacer(modifier = Modifier.height(padding10))
        // The caller's flaw name is shown exactly as passed; an empty string still keeps the
        // spacers around it.
        Text(
            text = flawNameReAnalyze,
            style = MaterialTheme.typography.body2,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(padding4))
        Text(
            text = stringResource(R.string.add_swing_head_position_and_impact_description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.height(padding36))
        // The outlined look comes from a size2 royalBlue border over a transparent background,
        // with padding12 inside the button.
        StrokeButton(
            text = stringResource(R.string.add_swing_analyze_your_entire_swing),
            onClick = { analyzeAllFlawsClick() },
            borderStroke = BorderStroke(size2, royalBlue),
            buttonColor = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = Color.Transparent
            ),
            contentPadding = PaddingValues(padding12)
        )
        Spacer(modifier = Modifier.height(padding12))
        Text(
            text = stringResource(R.string.add_swing_analyze_your_entire_swing_description),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
            fontWeight = FontWeight.Normal,
        )
        // Leaves padding80 of empty space below the last description.
        Spacer(modifier = Modifier.height(padding80))
    }
}
