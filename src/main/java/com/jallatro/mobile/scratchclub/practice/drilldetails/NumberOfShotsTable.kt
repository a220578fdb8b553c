/*
 * Draws a table of drill records: a header row, a shaded total-average row, and then one row per
 * record showing its date, its score and edit and delete text buttons. The table keeps no state of
 * its own and builds every row from its parameters on each composition. A click on a row's button
 * passes that row's DrillRecord to the matching callback from the caller. Every row uses
 * ROW_HEIGHT and splits its width one part to the date column and two parts to the rest, so the
 * columns line up. The two button-content lambdas at the top supply the inner content of the
 * buttons built in ShotTableRowButtons.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.jallatro.mobile.common.theme.padding10
import com.jallatro.mobile.common.theme.padding8
import com.jallatro.mobile.common.theme.porcelain
import com.jallatro.mobile.common.theme.zircon
import com.jallatro.mobile.common.util.LOCAL_DATE_FORMATTER
import com.jallatro.mobile.data.scratchclub.api.DrillRecord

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

/**
 * Fixed height used by the header row, the average row and every record row, so all rows are the
 * same height.
 */
private val ROW_HEIGHT = 50.dp

/**
 * Builds every record row at once inside a plain Column rather than a lazy list, so every record
 * in scoresData is composed. With an empty list, only the header and average rows appear.
 */
@Composable
fun NumberOfShotsTable(
    modifier: Modifier,
    scoresData: List<DrillRecord>,
    totalAverage: Double,
    onEditShotClick: (DrillRecord) -> Unit,
    onDeleteShotClick: (DrillRecord) -> Unit
) {
    // fillMaxWidth is added after the caller's modifier, so the table always takes the full width
    // that the caller's modifiers leave for it.
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.height(ROW_HEIGHT),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 1f and 2f give this column one third of the row's width and the next column
            // two thirds. Every row below uses the same split so its cells line up under these
            // headings.
            Text(
                text = stringResource(R.string.scratch_club_practice_details_date),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = padding8),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
            )

            Text(
                text = stringResource(R.string.scratch_club_practice_details_number_of_shots),
                modifier = Modifier
                    .weight(2f),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
            )
        }

        // The zircon background sets the average row apart from the record rows, which alternate
        // between white and porcelain.
        Row(
            modifier = Modifier
                .height(ROW_HEIGHT)
                .background(color = zircon),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.scratch_club_practice_details_total_average),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = padding8),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
            )

            // "%.1f" rounds to one decimal, so 7.46 shows as "7.5". The format uses the default
            // locale, so the decimal separator can be a comma.
            Text(
                text = String.format("%.1f", totalAverage),
                modifier = Modifier
                    .weight(2f),
                style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.SemiBold)
            )
        }

        // Row backgrounds alternate by index parity: index 0 is white, index 1 is porcelain, index
        // 2 is white again, and so on.
        scoresData.forEachIndexed { i, scoreRecord ->
            Row(
                modifier = Modifier
                    .height(ROW_HEIGHT)
                    .background(
                        color = if (i % 2 == 0) Color.White else porcelain
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the record's localDate in the pattern set by LOCAL_DATE_FORMATTER.
                Text(
                    text = LOCAL_DATE_FORMATTER.format(scoreRecord.localDate),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = padding8),
                    style = MaterialTheme.typography.subtitle1
                )
                // This inner row fills the two-thirds column, so the score and the buttons share
                // the space under the number-of-shots heading.
                Row(
                    modifier = Modifier
                        .weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = scoreRecord.score.toString(), style = MaterialTheme.typography.subtitle1)

                    // This weighted spacer takes up any leftover width, which pushes the buttons
                    // to the end of the column however wide the score text is.
                    Spacer(modifier = Modifier.weight(1f))

                    // Each lambda captures this row's scoreRecord, so a click reports the record
                    // shown in this row and not a shared one.
                    ShotTableRowButtons(
                        onEditScoreClick = { onEditShotClick(scoreRecord) },
                        onDeleteScoreClick = { onDeleteShotClick(scoreRecord) },
                        modifier = Modifier
                            .padding(end = padding10)
                    )
                }
            }
        }
    }
}

/**
 * Lays out the edit and delete buttons side by side. The caller's modifier sets the outer padding.
 */
@Composable
private fun ShotTableRowButtons(
    modifier: Modifier,
    onEditScoreClick: () -> Unit,
    onDeleteScoreClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            onClick = onEditScoreClick,
            content = EditScoreButtonContent
        )

        // Horizontal gap between the edit button and the delete button.
        Spacer(modifier = Modifier.width(padding10))

        TextButton(
            onClick = onDeleteScoreClick,
            content = DeleteScoreButtonContent
        )
    }
}
