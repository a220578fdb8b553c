package com.jallatro.mobile.common.util

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * A percentage as the server sends it ("45", "45%", "45.5") to a fraction from 0 to 1, as progress
 * bars take it; text that is no number gives 0.
 */
fun String.parsePercentage(): Float =
    ((trim().removeSuffix("%").trim().toFloatOrNull() ?: 0f) / 100f).coerceIn(0f, 1f)

/**
 * The JvmName avoids a clash with the extension, which compiles to a static method with the same
 * single String parameter.
 */
@JvmName("parsePercentageText")
fun parsePercentage(text: String): Float = text.parsePercentage()

/**
 * Encodes the whole string as one path segment, so a URL can travel as a navigation argument.
 */
fun String.encodeUriOrUrl(): String = Uri.encode(this)

/**
 * The currency part of a formatted price: "$9.99" gives "$", "9,99 €" gives "€".
 */
fun String.getCurrency(): String = filterNot { it.isDigit() || it == '.' || it == ',' || it.isWhitespace() }

/**
 * The amount of a formatted price: "$1,299.99" gives 1299.99 and "9,99 €" gives 9.99; null when
 * it holds no number ("N/A").
 */
fun String.getLeanPrice(): Double? {
    // Trimming drops stray edge separators: "Rs. 5" filters to ".5", which becomes "5".
    val number = filter { it.isDigit() || it == '.' || it == ',' }.trim('.', ',')
    if (number.none { it.isDigit() }) return null
    // "$1,299.99": the last separator has 2 digits after it, giving 1299.99. "1.299" has 3 after
    // it, so it reads as 1299.0.
    val decimalSeparator = number.lastIndexOfAny(charArrayOf('.', ','))
    // A separator followed by exactly three digits groups thousands; otherwise it starts decimals.
    val hasDecimals = decimalSeparator >= 0 && number.length - decimalSeparator - 1 != 3
    val whole = if (hasDecimals) number.substring(0, decimalSeparator) else number
    val decimals = if (hasDecimals) number.substring(decimalSeparator + 1) else ""
    // An empty whole part becomes "0", so the text always parses as a number.
    return "${whole.filter { it.isDigit() }.ifEmpty { "0" }}.${decimals.ifEmpty { "0" }}".toDoubleOrNull()
}

/**
 * The string with every occurrence of [part] drawn in [style].
 */
fun String.setSpannable(part: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    var start = 0
    // An empty part would match at every index without advancing, so it is left unstyled.
    while (part.isNotEmpty()) {
        val index = indexOf(part, start)
        if (index < 0) break
        append(substring(start, index))
        withStyle(style) { append(part) }
        // The search resumes after the match, so overlaps are skipped: "aaa" with "aa" styles only
        // the first two letters.
        start = index + part.length
    }
    append(substring(start))
}

/**
 * Runs [block] with both values when neither is null.
 */
inline fun <A, B, R> biLet(first: A?, second: B?, block: (A, B) -> R): R? =
    if (first != null && second != null) block(first, second) else null
