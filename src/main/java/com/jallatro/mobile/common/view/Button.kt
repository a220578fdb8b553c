/*
 * Stateless Compose buttons that wrap Material Button and TextButton, or build a clickable Box or
 * Row directly, with the app's shared theme defaults. These defaults are size4 rounded corners, a
 * size1 minimum size, padding12 content padding and a bold h6 label. The Material-based variants
 * put an optional leadingAccessory slot and the label in a vertically centred Row, and most of
 * them can stretch to full width. No state is shared between them: callers own the click callback,
 * the enabled flag and every colour override.
 */
package com.jallatro.mobile.common.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.alto
import com.jallatro.mobile.common.theme.disabledGray
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size1
import com.jallatro.mobile.common.theme.size4
import com.jallatro.mobile.common.theme.size48
import com.jallatro.mobile.common.theme.woodsmoke
import com.jallatro.mobile.common.theme.woodsmoke10
import com.jallatro.mobile.nav.topnav.view.TOP_BAR_HEIGHT

/**
 * Filled button whose background falls back to royalBlue when backgroundColor is null and turns
 * disabledGray while disabled. The Text gets textColor directly, so the label keeps that colour
 * even when the button is disabled.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    contentPadding: PaddingValues = PaddingValues(padding12),
    enabled: Boolean = true,
    isFillMaxWidth: Boolean = true,
    isSingleLine: Boolean = false,
    leadingAccessory: @Composable RowScope.() -> Unit = {},
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
    border: BorderStroke? = null,
    textColor: Color = Color.White
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .defaultMinSize(
                minWidth = size1,
                minHeight = size1
            )
            .let {
                // Full width is applied after defaultMinSize. With isFillMaxWidth false the button
                // wraps its content but stays at least size1 in each direction.
                if (isFillMaxWidth) it.fillMaxWidth() else it
            },
        shape = RoundedCornerShape(size4),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor ?: royalBlue,
            disabledBackgroundColor = disabledGray
        ),
        contentPadding = contentPadding,
    ) {
        // The default leadingAccessory is an empty lambda, so only the label shows unless the
        // caller adds something such as an icon before it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingAccessory()
            // With isSingleLine true the label is held to one line and ends in an ellipsis.
            // Otherwise it may wrap to any number of lines, and Clip only matters if a parent
            // limits the height.
            Text(
                overflow = if (isSingleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
                text = text,
                style = textStyle,
                color = textColor,
            )
        }
    }
}

/**
 * Flat, always full-width TextButton with no enabled parameter, so it is always clickable. alto is
 * set as the content colour, but the Text overrides it with textColor, which is white by default.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(padding12),
    onClick: () -> Unit,
    text: String,
    textColor: Color = Color.White,
    textStyle: TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
) {
    TextButton(
        modifier = modifier
            .defaultMinSize(
                minWidth = size1,
                minHeight = size1
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(size4),
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(
            contentColor = alto,
        ),
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            style = textStyle,
            color = textColor,
        )
    }
}

/**
 * Outlined button with a border, no elevation shadow and a white background by default. Its
 * colours come entirely from buttonColor, so callers who pass their own ButtonColors also control
 * the disabled look.
 */
@Composable
fun StrokeButton(
    modifier: Modifier = Modifier,
    borderStroke: BorderStroke = BorderStroke(
        width = size1,
        color = woodsmoke
    ),
    buttonColor: ButtonColors = ButtonDefaults.outlinedButtonColors(
        backgroundColor = Color.White,
        contentColor = woodsmoke10
    ),
    contentPadding: PaddingValues = PaddingValues(padding12),
    enabled: Boolean = true,
    isFillMaxWidth: Boolean = true,
    leadingAccessory: @Composable RowScope.() -> Unit = {},
    onClick: () -> Unit,
    text: String,
    textColor: Color = woodsmoke,
    textStyle: TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
    clickEnabled: Boolean = true
) {
    // Whether the button is active follows both enabled and clickEnabled. When either is false,
    // Material draws buttonColor's disabled colors.
    Button(
        onClick = onClick,
        enabled = enabled && clickEnabled,
        modifier = modifier
            .let {
                // Here fillMaxWidth comes before defaultMinSize, the reverse of PrimaryButton.
                // When filling, width follows the parent, and the size1 minimum still applies to
                // height.
                if (isFillMaxWidth) it.fillMaxWidth() else it
            }
            .defaultMinSize(
                minWidth = size1,
                minHeight = size1
            ),
        elevation = null,
        shape = RoundedCornerShape(size4),
        colors = buttonColor,
        border = borderStroke,
        contentPadding = contentPadding
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingAccessory()
            // This label has no maxLines or overflow setting, so long text wraps onto as many
            // lines as it needs.
            Text(
                text = text,
                color = textColor,
                style = textStyle,
            )
        }
    }
}

/**
 * Top-bar close control built from a plain Box instead of a Material button. enabled is only
 * checked inside the click lambda, so a disabled button still takes touches and shows the click
 * indication but does not call onClick.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    enabled: Boolean = true){
    // The height matches TOP_BAR_HEIGHT so the target lines up with the top bar, and the width is
    // fixed at size48. The icon is centred within that area.
    Box(modifier = Modifier
        .clickable { if (enabled) onClick() }
        .height(TOP_BAR_HEIGHT)
        .width(size48),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_x_circle),
            contentDescription = null,
            tint = woodsmoke
        )
    }
}

/**
 * Same layout and colour rules as PrimaryButton, but without border or textColor parameters. The
 * label is always drawn in Color.Black, whatever the background.
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    contentPadding: PaddingValues = PaddingValues(padding12),
    enabled: Boolean = true,
    isFillMaxWidth: Boolean = true,
    isSingleLine: Boolean = false,
    leadingAccessory: @Composable RowScope.() -> Unit = {},
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .defaultMinSize(
                minWidth = size1,
                minHeight = size1
            )
            .let {
                if (isFillMaxWidth) it.fillMaxWidth() else it
            },
        shape = RoundedCornerShape(size4),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor ?: royalBlue,
            disabledBackgroundColor = disabledGray
        ),
        contentPadding = contentPadding,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingAccessory()
            Text(
                overflow = if (isSingleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = if (isSingleLine) 1 else Int.MAX_VALUE,
                text = text,
                style = textStyle,
                color = Color.Black
            )
        }
    }
}

/**
 * Compact chip-like button. The Row is clipped to 4dp corners and filled with backgroundColor
 * before padding, so the colour covers the padding. Padding comes before clickable, which makes
 * only the area inside the padding react to taps.
 */
@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    text: String,
    backgroundColor: Color,
    textColor: Color? = null,
    enabled: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    padding: PaddingValues? = null,
    textFont: Int? = null,
    click: () -> Unit
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = backgroundColor
            )
            .let {
                // Padding depends on the arrangement. Centered with padding null gives 12dp
                // horizontal and 4dp vertical, and Centered with padding set uses that value. Any
                // other arrangement always uses 8dp by 4dp and ignores the padding argument.
                if (horizontalArrangement == Arrangement.Center) {
                    if (padding == null)
                        it
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                            .clickable(enabled = enabled) {
                                click()
                            }
                    else
                        it
                            .padding(padding)
                            .clickable(enabled = enabled) {
                                click()
                            }
                } else it
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    )
                    .clickable(enabled = enabled) {
                        click()
                    }
            },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = CenterVertically
    ) {
        // The icon is drawn only when a resource id is given, and its tint is always white,
        // independent of textColor. Centered rows use a 15dp icon; other rows use 13dp plus 2dp
        // end padding, which with the 6dp spacer leaves 8dp before the text.
        icon?.let {
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = if (horizontalArrangement == Arrangement.Center) Modifier.size(15.dp) else Modifier
                    .padding(end = 2.dp)
                    .size(13.dp),
                tint = Color.White
            )

            // The Spacer sits inside the let, so there is no leading gap when icon is null.
            Spacer(modifier = Modifier.width(6.dp))
        }

        // textColor null falls back to white. textFont is taken as a size in sp, for example 14
        // gives 14.sp, and null gives 12.sp. The weight is always SemiBold on top of subtitle2.
        Text(
            text = text,
            style = MaterialTheme.typography.subtitle2.copy(
                color = textColor ?: Color.White,
                fontSize = textFont?.sp ?: 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
