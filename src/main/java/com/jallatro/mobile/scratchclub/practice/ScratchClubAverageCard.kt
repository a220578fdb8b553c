/*
 * Renders a small bordered card with a label from a string resource above a numeric average. When
 * no average is given, it shows a placeholder string instead. The label takes all the height the
 * value leaves, so the value sits at the bottom of a fixed square.
 */
package com.jallatro.mobile.scratchclub.practice

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.fontSize10
import com.jallatro.mobile.common.theme.hintOfRed
import com.jallatro.mobile.common.theme.mercury
import com.jallatro.mobile.common.theme.padding4
import com.jallatro.mobile.common.theme.size0
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size12
import com.jallatro.mobile.common.theme.size56

@Composable
fun ScratchClubAverageCard(
  modifier: Modifier,
  topLabelResId: Int,
  value: Double?
) {
  // A null value keeps the placeholder. Otherwise the value is shown with one decimal place, so
  // 3.456 becomes "3.5". The format uses the device's default locale, so the decimal separator may
  // be a comma.
  var valueString = stringResource(R.string.scratch_club_accelerator_training_avg_placeholder)
  if (value != null)
    valueString = String.format("%.1f", value)
  Card(
    modifier = modifier,
    shape = RoundedCornerShape(size12),
    backgroundColor = hintOfRed,
    border = BorderStroke(size1, mercury),
    elevation = size0
  ) {
    // The size56 square, reduced by padding4, bounds both texts. Long labels must fit within it.
    Column(
      modifier = Modifier
        .size(size56)
        .padding(padding4),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A weight of 1 makes the label fill the space above the value. It wraps to at most two
      // lines, and overflow is drawn rather than clipped.
      Text(
        text = stringResource(topLabelResId),
        modifier = Modifier.weight(1f),
        fontSize = fontSize10,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
        overflow = TextOverflow.Visible,
        maxLines = 2,
        style = MaterialTheme.typography.caption
      )
      // The value keeps its natural height; only the label above it stretches or shrinks.
      Text(
        text = valueString,
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.ExtraBold)
      )
    }
  }
}
