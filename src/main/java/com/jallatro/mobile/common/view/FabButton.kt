/*
 * Draws a rounded, blue, clickable pill that shows an optional white icon followed by white text.
 * A preview renders it inside the app theme.
 */
package com.jallatro.mobile.common.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.dodgerBlue
import com.jallatro.mobile.common.theme.JallaTroTheme

@Composable
fun FabButton(
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int? = null,
  text: String,
  click: () -> Unit,
) {
  // The caller's modifier comes first, then clip runs before background so the blue fill takes the
  // 60dp rounded shape.
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(60.dp))
      .background(dodgerBlue)
      .padding(
        horizontal = 15.dp,
        vertical = 7.dp
      )
      .clickable(onClick = click),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // When icon is null, both the icon and the spacer are skipped, so the text sits directly after
    // the left padding.
    icon?.let {
      Icon(
        painter = painterResource(id = icon),
        contentDescription = "unlock",
        tint = Color.White
      )

      // The 6dp gap is only needed between the icon and the text.
      Spacer(modifier = Modifier.width(6.dp))
    }
    // Starts from the theme's subtitle1 style and overrides only its colour and weight.
    Text(
      text = text,
      style = MaterialTheme.typography.subtitle1.copy(
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
      )
    )
  }
}

@Preview(
  showBackground = true,
  device = Devices.PIXEL_XL,
  backgroundColor = 0xFF000000,
  showSystemUi = true
)
@Composable
fun FabButtonPreview() {
  JallaTroTheme {
    // The empty trailing lambda is the click handler, so tapping does nothing in the preview.
    FabButton(
      text = "Unlock",
      icon = R.drawable.ic_lock,
    ) {

    }
  }
}
