/*
 * Builds the app's Material theme: JallaTroTheme passes a color palette together with
 * appTypography and shapes into MaterialTheme, which supplies them to the composables in content.
 * Both palettes use woodsmoke and punch and differ in primary color, white versus black.
 */
package com.jallatro.mobile.common.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val DarkColorPalette = darkColors(
    primary = Color.White,
    primaryVariant = woodsmoke,
    secondary = woodsmoke,
    error = punch,
    onError = punch
)

/**
 * Black primary suits a light background.
 */
private val LightColorPalette = lightColors(
    primary = Color.Black,
    primaryVariant = woodsmoke,
    secondary = woodsmoke,
    error = punch,
    onError = punch
)

@Composable
fun JallaTroTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable() () -> Unit) {
    // The light palette is always applied, regardless of darkTheme
    val colors = LightColorPalette

    MaterialTheme(
        colors = colors,
        typography = appTypography,
        shapes = shapes,
        content = content
    )
}
