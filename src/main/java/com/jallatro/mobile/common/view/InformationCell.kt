/*
 * Draws a full-width banner with rounded corners. It is a row filled with backgroundColor that
 * holds an optional icon and a column with the message. When there is both an action and a label
 * for it, the column also shows an underlined button. The fill colour and the fallback icon both
 * follow isError, which defaults to isAlert. An error therefore gets the alert drawable and the
 * red fill unless the caller passes its own icon or colour.
 */
package com.jallatro.mobile.common.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.jallatro.mobile.R
import com.jallatro.mobile.common.theme.padding12
import com.jallatro.mobile.common.theme.padding16
import com.jallatro.mobile.common.theme.punch
import com.jallatro.mobile.common.theme.royalBlue
import com.jallatro.mobile.common.theme.size24
import com.jallatro.mobile.common.theme.size8

/**
 * A coloured box with an icon and a message, and a button under the message when there is an
 * action. An alert or error is red by default, other notes blue. [message], [actionText] and
 * [isError] are other names of [text], [buttonText] and [isAlert].
 */
@Composable
fun InformationCell(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes iconRes: Int? = null,
    buttonText: String? = null,
    isAlert: Boolean = false,
    message: String = text,
    actionText: String? = buttonText,
    isError: Boolean = isAlert,
    backgroundColor: Color = if (isError) punch else royalBlue,
    iconTint: Color? = Color.White,
    onAction: (() -> Unit)? = null,
) {
    // The clip comes before the background, so the fill takes the rounded size8 shape. The padding
    // comes after the background, so the inset stays inside the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(size8))
            .background(backgroundColor)
            .padding(horizontal = padding16, vertical = padding12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A caller's iconRes always wins. Otherwise an error falls back to the alert drawable and
        // any other cell gets null; for example, isError=false with iconRes=null shows no icon.
        val icon = iconRes ?: if (isError) R.drawable.ic_alert else null
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                // No tint keeps the drawable's own colours.
                tint = iconTint ?: Color.Unspecified,
                modifier = Modifier.size(size24)
            )
            // The spacer sits inside the same branch as the icon, so a cell without an icon starts
            // its text right at the padding edge.
            Spacer(modifier = Modifier.width(padding12))
        }
        // weight(1f) gives the column all the width left after the icon, so a long message wraps
        // instead of pushing past the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = message, color = Color.White, style = MaterialTheme.typography.body2)
            // Both conditions must hold. A label with no onAction shows no button, and neither
            // does an action whose label is null or empty.
            if (onAction != null && !actionText.isNullOrEmpty()) {
                TextButton(onClick = onAction) {
                    Text(
                        text = actionText,
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                }
            }
        }
    }
}
