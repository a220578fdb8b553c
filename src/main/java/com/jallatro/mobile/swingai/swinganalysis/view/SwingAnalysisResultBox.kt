/*
 * Draws a rounded, bordered card that summarises one swing analysis. SwingAnalysisResultBox is the
 * only public entry point. It stacks four private composables in a fixed order: a status row, a
 * description with the swing title set in bold, a primary action button, and a centred pro tips
 * link. Spacers and one divider separate them, and the result value and click callbacks pass
 * straight through. Nothing here keeps state, so callers own the result, the texts and what each
 * click does.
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
import androidx.compose.material.Divider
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.silverTree
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size10
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.util.setSpannable
import com.jallatro.mobile.common.view.ClickableText
import com.jallatro.mobile.common.view.PrimaryButton
import com.jallatro.mobile.swingai.swinganalysis.viewstate.SwingAnalysisResult

/* Composable */
@Composable
fun SwingAnalysisResultBox(
    onPrimaryButtonClick: () -> Unit,
    onProTipsButtonClick: () -> Unit,
    swingAnalysisResult: SwingAnalysisResult,
    swingType: String,
    swingTitle: String,
    description: String
) {
    // Clip and border use the same RoundedCornerShape(size10) so the outline follows the clipped
    // corners, and padding comes last so the content sits inside the border rather than under it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size10))
            .border(size1, woodsmoke, RoundedCornerShape(size10))
            .padding(padding16)
    ) {
        SwingAnalysisSubtitle(
            swingAnalysisResult = swingAnalysisResult
        )
        // Matching spacers above and below the divider leave an equal padding16 gap on both sides
        // of it.
        Spacer(modifier = Modifier.height(padding16))
        Divider(color = mercury)
        Spacer(modifier = Modifier.height(padding16))
        SwingAnalysisDescription(
            swingAnalysisResult = swingAnalysisResult,
            swingType = swingType,
            swingTitle = swingTitle,
            description = description
        )
        Spacer(modifier = Modifier.height(padding16))
        SwingAnalysisButton(
            swingAnalysisResult = swingAnalysisResult,
            onClick = onPrimaryButtonClick
        )
        Spacer(modifier = Modifier.height(padding16))
        ProTipsButton(
            onClick = onProTipsButtonClick
        )
    }
}

/* Private */
@Composable
private fun SwingAnalysisSubtitle(
    swingAnalysisResult: SwingAnalysisResult
) {
    // This when has no else branch, so every SwingAnalysisResult value must be listed, and a new
    // value will not compile until it is given a subtitle string.
    val descriptionRes = when (swingAnalysisResult) {
        SwingAnalysisResult.ACCEPTABLE_RANGE -> R.string.swing_analysis_acceptable_range_subtitle
        SwingAnalysisResult.FLAW_FIXED -> R.string.swing_analysis_flaw_fixed_subtitle
        SwingAnalysisResult.NEEDS_IMPROVEMENT -> R.string.swing_analysis_needs_improvement_subtitle
        SwingAnalysisResult.NO_FLAW -> R.string.swing_analysis_no_flaw_subtitle
    }

    // Only NEEDS_IMPROVEMENT gets the no-circle icon and punch colour, while ACCEPTABLE_RANGE,
    // FLAW_FIXED and NO_FLAW all share the check icon and silverTree; the colour is applied to the
    // subtitle text, not to the icon.
    val (iconRes, iconColor) = when (swingAnalysisResult) {
        SwingAnalysisResult.NEEDS_IMPROVEMENT -> R.drawable.ic_no_circle to punch
        else -> R.drawable.ic_check_circle to silverTree
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified draws the vector in its own colours, and the null contentDescription
        // leaves the meaning to the subtitle text beside it.
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(padding8))
        Text(
            text = stringResource(descriptionRes),
            style = MaterialTheme.typography.subtitle1.copy(
                color = iconColor,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
private fun SwingAnalysisDescription(
    swingAnalysisResult: SwingAnalysisResult,
    swingType: String,
    swingTitle: String,
    description: String
) {
    // Bold the swing title wherever it appears within the description
    val subtitleSpannable = description.setSpannable(
        swingTitle,
        SpanStyle(fontWeight = FontWeight.Bold)
    )

    // body1 sets the base style for the whole description, and the bold style given to
    // setSpannable is applied on top of it.
    Text(
        text = subtitleSpannable,
        style = MaterialTheme.typography.body1,
    )
}

@Composable
private fun SwingAnalysisButton(
    swingAnalysisResult: SwingAnalysisResult,
    onClick: () -> Unit
) {
    // The label is the needs-improvement button string whatever the result value is.
    PrimaryButton(
        text = stringResource(R.string.swing_analysis_needs_improvement_button_text),
        onClick = onClick
    )
}

@Composable
private fun ProTipsButton(
    onClick: () -> Unit
) {
    // Arguments are passed by position (modifier, click handler, style, label, then an empty
    // trailing lambda), so they must stay in ClickableText's parameter order; full width with
    // TextAlign.Center centres the label across the card.
    ClickableText(
        Modifier.fillMaxWidth(),
        onClick,
        MaterialTheme.typography.h6.copy(
            color = royalBlue,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        ),
        stringResource(R.string.swing_analysis_pro_tips)
    ) { }
}
