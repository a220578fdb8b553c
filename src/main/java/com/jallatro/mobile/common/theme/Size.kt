package com.jallatro.mobile.common.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Floats: small-to-large
const val Radius8 = (8f)
const val Weight1 = (1f)

// Dimensions: small-to-large
val Size0 = 0.dp
/**
 * Dimension values are declared in ascending order within each group; keep new entries in that
 * order.
 */
val Size1 = 1.dp
val Size2 = 2.dp
val Size4 = 4.dp
val Size6 = 6.dp
val Size8 = 8.dp
val Size10 = 10.dp
val Size12 = 12.dp
val Size14 = 14.dp
val Size16 = 16.dp
val Size24 = 24.dp
val Size26 = 26.dp
val Size28 = 28.dp
val Size32 = 32.dp
val Size36 = 36.dp
val Size38 = 38.dp
val Size40 = 40.dp
val Size48 = 48.dp
val Size56 = 56.dp
val Size60 = 60.dp
val Size64 = 64.dp
val Size70 = 70.dp
val Size106 = 106.dp
val Size200 = 200.dp

val Elevation4 = 4.dp
val Elevation14 = 14.dp
val Elevation16 = 16.dp
val Elevation28 = 28.dp

val Padding1 = 1.dp
val Padding4 = 4.dp
val Padding8 = 8.dp
val Padding10 = 10.dp
val Padding12 = 12.dp
val Padding14 = 14.dp
val Padding16 = 16.dp
val Padding18 = 18.dp
val Padding20 = 20.dp
val Padding24 = 24.dp
val Padding28 = 28.dp
val Padding32 = 32.dp
val Padding36 = 36.dp
val Padding40 = 40.dp
val Padding48 = 48.dp
val Padding54 = 54.dp
val Padding56 = 56.dp
val Padding80 = 80.dp
val NoPadding = 0.dp

/**
 * Alpha multipliers between 0 and 1, where 1 is fully opaque.
 */
const val Opacity20 = 0.2f
const val Opacity65 = 0.65f
const val Opacity100 = 1f

val FontSize10 = 10.sp
val FontSize14 = 14.sp

/**
 * Typed explicitly as TextUnit so it can be passed wherever a letter-spacing TextUnit is expected.
 */
val LetterSpacing0: TextUnit = 0.sp
