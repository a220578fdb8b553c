/*
 * Holds two composable row-content lambdas, each drawing an icon, a 5 dp spacer and a semibold
 * royal-blue button-style label. The first shows the score-edit icon with the edit text, and the
 * second shows the score-delete icon with the delete text. Both have RowScope receivers, so they
 * can be invoked only as the content of a Row-based layout, such as a button's content slot.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.royalBlue

/**
 * The tint is Color.Unspecified, so the drawable keeps its own colours. The content description is
 * null, so the text beside the icon names the action.
 */
@JvmField
internal val lambda1: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_score_edit),
        contentDescription = null,
        tint = Color.Unspecified
    )
    Spacer(modifier = Modifier.width(5.dp))
    Text(
        text = stringResource(id = R.string.record_and_track_edit_button_text),
        style = MaterialTheme.typography.button.copy(
            color = royalBlue,
            fontWeight = FontWeight.SemiBold,
        )
    )
}

/**
 * Same layout as lambda1, except for the delete icon and label. Copying the typography keeps the
 * theme's button style while overriding colour and weight.
 */
@JvmField
internal val lambda2: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_score_delete),
        contentDescription = null,
        tint = Color.Unspecified
    )
    Spacer(modifier = Modifier.width(5.dp))
    Text(
        text = stringResource(id = R.string.record_and_track_delete_button_text),
        style = MaterialTheme.typography.button.copy(
            color = royalBlue,
            fontWeight = FontWeight.SemiBold,
        )
    )
}
