/*
 * Shared Compose size tokens: float constants, dp values for sizes, elevations and paddings, alpha
 * fractions, sp font sizes and a letter spacing, each named after its number. They are plain
 * top-level values with no state, read directly by theme and layout code.
 */
package com.jallatro.mobile.common.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Floats: small-to-large
const val Radius8 = (8f)
const val Weight1 = (1f)

// Dimensions: small-to-large
val size0 = 0.dp
val size1 = 1.dp
val size2 = 2.dp
val size4 = 4.dp
val size6 = 6.dp
val size8 = 8.dp
val size10 = 10.dp
val size12 = 12.dp
val size14 = 14.dp
val size16 = 16.dp
val size24 = 24.dp
val size26 = 26.dp
val size28 = 28.dp
val size32 = 32.dp
val size36 = 36.dp
val size38 = 38.dp
val size40 = 40.dp
val size48 = 48.dp
val size56 = 56.dp
val size60 = 60.dp
val Size64 = 64.dp
val size70 = 70.dp
val Size106 = 106.dp
val Size200 = 200.dp

val elevation4 = 4.dp
val Elevation14 = 14.dp
val elevation16 = 16.dp
val elevation28 = 28.dp

val padding1 = 1.dp
val padding4 = 4.dp
val padding8 = 8.dp
val padding10 = 10.dp
val padding12 = 12.dp
val padding14 = 14.dp
val padding16 = 16.dp
val padding18 = 18.dp
val padding20 = 20.dp
val padding24 = 24.dp
val padding28 = 28.dp
val padding32 = 32.dp
val padding36 = 36.dp
val padding40 = 40.dp
val padding48 = 48.dp
val padding54 = 54.dp
val padding56 = 56.dp
val padding80 = 80.dp
/**
 * Same 0.dp value as size0, under a padding-specific name.
 */
val NoPadding = 0.dp

/**
 * Opacity values are alpha fractions in 0..1, so Opacity65 means 65 % opaque.
 */
const val Opacity20 = 0.2f
const val Opacity65 = 0.65f
const val Opacity100 = 1f

val fontSize10 = 10.sp
val FontSize14 = 14.sp

val LetterSpacing0: TextUnit = 0.sp
