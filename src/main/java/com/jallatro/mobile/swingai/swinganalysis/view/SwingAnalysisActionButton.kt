/*
 * Draws the swing-analysis action button and a caption under it. The button has a royalBlue
 * border, a black record icon and a black label, and tapping it calls onClick. The caption puts
 * swingType into a string resource and is centered below the button. Both are emitted side by side
 * into the caller's layout, so the caller decides how they are arranged.
 */
package com.jallatro.mobile.swingai.swinganalysis.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.jumbo
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size2
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.view.StrokeButton

@Composable
fun SwingAnalysisActionButton(onClick: () -> Unit, swingType: String) {
    // The Triple types both strings as nullable, but stringResource returns a non-null String, so
    // both let blocks below run on every composition.
    val (buttonText, buttonLeadingIcon, buttonCaption) = Triple<String?, Int, String?>(
        stringResource(id = R.string.swing_analysis_needs_improvement_action_button_text),
        R.drawable.ic_record,
        stringResource(id = R.string.swing_analysis_needs_improvement_action_button_caption, swingType),
    )

    // Inside leadingAccessory, the Spacer puts padding8 between the icon and the label text.
    buttonText?.let { text ->
        StrokeButton(
            borderStroke = BorderStroke(size2, royalBlue),
            leadingAccessory = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = buttonLeadingIcon),
                    contentDescription = null,
                    tint = Color.Black,
                )
                Spacer(modifier = Modifier.padding(end = padding8))
            },
            onClick = onClick,
            text = text,
            textColor = Color.Black,
        )
    }

    // The top padding of size4 sets the gap between caption and button only if the caller stacks
    // them vertically.
    buttonCaption?.let { caption ->
        Text(
            text = caption,
            modifier = Modifier.padding(top = size4),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle2.copy(color = jumbo),
        )
    }
}
