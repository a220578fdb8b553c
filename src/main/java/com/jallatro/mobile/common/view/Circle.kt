/*
 * Draws an empty circular Box filled with a brush, with an optional circular border and optional
 * click handling. Modifiers are chained in a fixed order (optional size, circle clip, click
 * handling, background, border), so the touch area and fill follow the circle shape and the border
 * draws over the fill. Click handling takes one of three paths: a ripple indication when
 * rippleColor is non-null, no handler when disableClick is set, or the default clickable
 * otherwise.
 */
package com.jallatro.mobile.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp

@Composable
fun Circle(
    modifier: Modifier = Modifier,
    backgroundColor: Brush,
    borderStroke: BorderStroke? = null,
    radius: Dp? = null,
    onClick: () -> Unit = {},
    disableClick: Boolean = false,
    rippleColor: Color? = null,
) {
    // Remembered so the same interaction source survives recomposition; only the ripple branch
    // uses it.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .let {
                // size sets both width and height to this value, so a radius of 24.dp gives a
                // 24dp-wide circle; when it is null, the size comes from the incoming modifier.
                if (radius != null) {
                    it.size(radius)
                } else it
            }
            .clip(shape = CircleShape)
            .let {
                when {
                    rippleColor != null -> {
                        // An explicit ripple indication is set only when
                        // a ripple color is given, otherwise
                        // the [clickable] modifier adds its
                        // default indication
                        it.clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClick = onClick
                        )
                    }
                    // This branch is reached only when rippleColor is null, so a non-null
                    // rippleColor keeps the circle clickable even when disableClick is true.
                    disableClick -> {
                        it
                    }
                    else -> {
                        it.clickable { onClick() }
                    }
                }
            }
            .background(brush = backgroundColor)
            .let {
                if (borderStroke != null) {
                    it.border(
                        border = borderStroke,
                        shape = CircleShape
                    )
                } else it
            }
    ) {}
}
