// Stand-in written for this project: the colour set of the xMaterialccp library copied into
// src/main/java/com/norvino/xmaterialccp, whose data package no registry serves. It holds the
// colours that the library's component files and the app read.
package com.norvino.xmaterialccp.data

import androidx.annotation.ColorInt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Colours of the country code picker. The search field of the dialog takes its indicator, background
 * and cursor colours as ARGB ints; the rest are Compose colours.
 */
data class CCPColors(
    val backgroundColor: Color,
    val focusedBorderColor: Color,
    val unfocusedBorderColor: Color,
    val caretColor: Color,
    val textColor: Color,
    val contentColor: Color,
    val surfaceColor: Color,
    val dialogBackground: Color,
    val countryItemBgColor: Color,
    val searchFieldBgColor: Color,
    @ColorInt val searchTextFieldBackground: Int,
    @ColorInt val focusedIndicatorColor: Int,
    @ColorInt val unFocusedIndicatorColor: Int,
    @ColorInt val cursorColor: Int,
)

/**
 * The picker's colours taken from the current Material theme.
 */
@Composable
fun ccpDefaultColors(): CCPColors {
    val scheme = MaterialTheme.colorScheme
    return CCPColors(
        backgroundColor = scheme.surface,
        focusedBorderColor = scheme.primary,
        unfocusedBorderColor = scheme.outline,
        caretColor = scheme.primary,
        textColor = scheme.onSurface,
        contentColor = scheme.onSurface,
        surfaceColor = scheme.surface,
        dialogBackground = scheme.surface,
        countryItemBgColor = scheme.surface,
        searchFieldBgColor = scheme.surfaceVariant,
        searchTextFieldBackground = scheme.surfaceVariant.toArgb(),
        focusedIndicatorColor = scheme.primary.toArgb(),
        unFocusedIndicatorColor = scheme.outline.toArgb(),
        cursorColor = scheme.primary.toArgb(),
    )
}
