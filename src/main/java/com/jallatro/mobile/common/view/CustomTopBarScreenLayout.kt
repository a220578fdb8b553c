/*
 * Lays out a screen as a top bar stacked above caller content in a column. Both public layouts
 * hand their start and end slots to the private TopBar, which draws them on either side of a
 * centred, tinted icon on a Surface. The first layout fills the full height and lets callers pick
 * the icon and turn off elevation. The VIP layout fills only the width and uses TopBar's defaults.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.elevation4
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT

@Composable
fun CustomTopBarScreenLayout(
  startContent: @Composable () -> Unit = {},
  endContent: @Composable () -> Unit = {},
  icon: Int = R.drawable.ic_performance_golf_top_bar,
  noElevation: Boolean = false,
  content: @Composable () -> Unit = {}
) {
  Column(
    modifier = Modifier.fillMaxHeight().fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // TopBar is emitted before content, so the bar stays above whatever the caller supplies.
    TopBar(startContent, endContent, icon, noElevation)
    content()
  }
}

@Composable
fun CustomTopBarScreenLayoutVIP(
  startAccessory: @Composable () -> Unit = {},
  endAccessory: @Composable () -> Unit = {},
  content: @Composable () -> Unit = {}
) {
  // Only the width is filled, so the column's height wraps the bar plus content.
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TopBar(startAccessory, endAccessory)
    content()
  }
}

@Composable
private fun TopBar(
  startAccessory: @Composable () -> Unit,
  endAccessory: @Composable () -> Unit,
  icon: Int = R.drawable.ic_performance_golf_top_bar,
  noElevation: Boolean = false
) {
  // A true noElevation gives 0.dp and no shadow; otherwise elevation4 is used.
  Surface(elevation = if (noElevation) 0.dp else elevation4) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically) {
      // Both side boxes carry weight 1f, so they split the width left after the icon equally and
      // keep the icon centred whatever the accessories' sizes.
      Box(
        modifier = Modifier.height(TOP_BAR_HEIGHT).weight(1.0f),
        contentAlignment = Alignment.CenterStart) {
        startAccessory()
      }
      Icon(
        imageVector = ImageVector.vectorResource(icon),
        contentDescription = null,
        tint = woodsmoke)
      Box(
        modifier = Modifier.height(TOP_BAR_HEIGHT).weight(1.0f),
        contentAlignment = Alignment.CenterEnd) {
        endAccessory()
      }
    }
  }
}
