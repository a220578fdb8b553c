/*
 * Text sizes as plain Int constants, and the Lato family built from font resources. appTypography
 * sets Lato as the default family for every Material text style.
 */
package com.jallatro.mobile.common.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.jallatro.mobile.R

// Text sizes in sp, small-to-large
const val text14 = 14
const val text16 = 16
const val text18 = 18
/**
 * An Int, not a TextUnit, like the other sizes here.
 */
const val headline4 = 34

/**
 * Six weights from Thin to Black, each with an upright and an italic file, giving twelve fonts. A
 * weight and style pair matches exactly only if it is one of these twelve.
 */
val Lato = FontFamily(
    Font(R.font.lato_thin, FontWeight.Thin),
    Font(R.font.lato_thin_italic, FontWeight.Thin, FontStyle.Italic),
    Font(R.font.lato_light, FontWeight.Light),
    Font(R.font.lato_light_italic, FontWeight.Light, FontStyle.Italic),
    Font(R.font.lato_regular, FontWeight.Normal),
    Font(R.font.lato_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.lato_medium, FontWeight.Medium),
    Font(R.font.lato_medium_italic, FontWeight.Medium, FontStyle.Italic),
    Font(R.font.lato_bold, FontWeight.Bold),
    Font(R.font.lato_bold_italic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.lato_black, FontWeight.Black),
    Font(R.font.lato_black_italic, FontWeight.Black, FontStyle.Italic),
)

val appTypography = Typography(defaultFontFamily = Lato)
