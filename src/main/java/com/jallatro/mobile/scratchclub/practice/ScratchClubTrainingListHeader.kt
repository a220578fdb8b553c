/*
 * Draws a left-aligned header for a list of training results: the training name in bold h5, the
 * training type below it in bold h6, then a caption with the result count taken from a string
 * resource. The three texts sit in one Column, separated by fixed spacers, and share the same
 * horizontal padding so their left edges line up.
 */
package com.jallatro.mobile.scratchclub.practice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size8

@Composable
fun ScratchClubTrainingListHeader(
    trainingName: String,
    trainingType: String,
    numberOfResults: Int,
    onFilterClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(size8))
        Row(
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the name whatever width the Row has left after other children, and
            // since it is the Row's only child that is the full row width.
            Text(
                text = trainingName,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = padding8),
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.ExtraBold)
            )
        }
        Spacer(modifier = Modifier.height(size8))
        Text(
            text = trainingType,
            modifier = Modifier.padding(horizontal = padding8),
            style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
        )
        Spacer(modifier = Modifier.height(size8))
        // numberOfResults is passed as a format argument, so the resource needs a matching
        // placeholder for the count to show, e.g. 5 fills it with "5".
        Text(
            text = stringResource(
                id = R.string.scratch_club_accelerator_training_courses_number,
                numberOfResults
            ),
            modifier = Modifier.padding(horizontal = padding8),
            style = MaterialTheme.typography.caption
        )
        // This bottom gap is larger (size12) than the size8 gaps above it, so the header stands
        // apart from the content that follows.
        Spacer(modifier = Modifier.height(size12))
    }
}
