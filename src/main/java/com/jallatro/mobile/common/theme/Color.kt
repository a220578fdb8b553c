/*
 * Named Compose colors for the app's palette. Each is built from a 32-bit ARGB literal whose top
 * byte is the alpha. Most are opaque (0xFF). A few reuse another color's RGB with a lower alpha,
 * such as the woodsmoke and royalBlue variants.
 */
package com.jallatro.mobile.common.theme

import androidx.compose.ui.graphics.Color

/**
 * Alpha 0xE6 is 230 of 255, about 90% opacity, over woodsmoke's 18181B. woodsmoke10 below uses
 * 0x1A, which is 26 of 255, about 10%.
 */
val woodsmoke90 = Color(0xE618181B)
val woodsmoke10 = Color(0x1A18181B)
val woodsmoke = Color(0xFF18181B)
val black50 = Color(0x32000000)
val codGray = Color(0xFF0A0A0A)
val alto = Color(0xFFD8D8D8)
val disabledGray = Color(0xFFA5A3A3)
val deleteGray = Color(0xFFF3F3F3)
val brightGray = Color(0xFF3B3B4D)
val ReviewGray = Color(0xFFD1D1D1)
val messageLogosGray = Color(0xFF6F6F70)
val messageBubbleGray = Color(0xFFF9F8F8)
val Conch = Color(0xFFD0DED5)
val frenchGray = Color(0xFFBBBBC1)
val hintOfRed = Color(0xFFF8F5F5)
val jumbo = Color(0xFF89898C)
val mercury = Color(0xFFE6E6E6)
val pinkSwan = Color(0xFFC1B9B9)
val porcelain = Color(0xFFF3F4F5)
val selago = Color(0xFFEFF2FD)
val silver = Color(0xFFC2BEBE)
val silverChalice = Color(0xFFA4A4A4)
val softPeach = Color(0xFFF8F3F3)
val tundora = Color(0xFF494949)
val wildSand = Color(0xFFF6F6F6)
val zircon = Color(0xFFEDF1FF)
val dividerGray = Color(0xFFDCDCDC)
val deleteAccountGray = Color(0xFF797979)
val benefitsGray = Color(0xFFD9D9D9)
val revisedGray = Color(0xFF979797)
val revisedGrayBackground = Color(0xFFF6F5F8)
val subMessageGray = Color(0xFF868585)
val pricingGray = Color(0xFFEDEDED)
val pricingRadioBorderGray = Color(0xFFC9C9C9)
val indicatorGray = Color(0xFFDDDDE3)
val ReviewButtonGray = Color(0xFFEFEFEF)
val lightGray = Color(0xFFCECCCC)
val RecommendedSectionDesc = Color(0xFF444448)
val RecommendedSectionTitle = Color(0xFF0A0A0A)
val LightGray1 = Color(0xFF777777)
val lightGray2 = Color(0xFFB7B7BF)
val LightGray3 = Color(0xFFB6AFAF)
val dodgerBlue = Color(0xFF1B84FF)
val royalBlue = Color(0xFF355ADD)
val unassignedTeal = Color(0xFF33C6BD)
val silverTree = Color(0xFF5CBD81)
val punch = Color(0xFFDD4835)
val dueSoonOrange = Color(0xFFDD8635)
val trialOrange = Color(0xFFD28818)

/**
 * Alpha 0x1A is 26 of 255, about 10% opaque white.
 */
val white10 = Color(0x1AFFFFFF)

val white30 = Color(0x1EFFFFFF)

val White40 = Color(0x80FFFFFF)

val StarYellow = Color(0xFFFFD600)
/**
 * royalBlue's RGB 355ADD with alpha 0x47, which is 71 of 255, about 28% opacity.
 */
val BlueBorder = Color(0x47355ADD)
val RatingBackground = Color(0xFFEAECF4)


val SelectedGray = Color(0xFFD1D1D5)
