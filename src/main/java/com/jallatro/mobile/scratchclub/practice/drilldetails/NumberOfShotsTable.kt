package com.jallatro.mobile.scratchclub.practice.drilldetails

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
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.royalBlue

/**
 * Content of the text button that edits a recorded score: edit icon followed by its label.
 */
internal val EditScoreButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_score_edit),
        contentDescription = null,
        tint = Color.Unspecified
    )
    Spacer(
        modifier = Modifier.width(padding4)
    )
    Text(
        text = stringResource(R.string.record_and_track_edit_button_text),
        style = MaterialTheme.typography.button.copy(
            color = royalBlue,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Content of the text button that deletes a recorded score: delete icon followed by its label.
 */
internal val DeleteScoreButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_score_delete),
        contentDescription = null,
        tint = Color.Unspecified
    )
    Spacer(
        modifier = Modifier.width(padding4)
    )
    Text(
        text = stringResource(R.string.record_and_track_delete_button_text),
        style = MaterialTheme.typography.button.copy(
            color = royalBlue,
            fontWeight = FontWeight.SemiBold
        )
    )
}
