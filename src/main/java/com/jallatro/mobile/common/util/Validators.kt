package com.jallatro.mobile.common.util

// Shortest password the app accepts (update_password_requirement_error_message).
private const val MIN_PASSWORD_LENGTH = 8

// Subject and message of a contact form enable Send from this many characters on.
private const val MIN_MESSAGE_LENGTH = 4

/**
 * The whole string must match. The part before @ is 1 to 256 characters. It is followed by a label
 * of 1 to 65 characters and at least one dot with a label of 1 to 26. Each label starts with a
 * letter or digit.
 */
private val EMAIL_REGEX = Regex(
    "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

/**
 * An address of the form name@domain.tld; surrounding spaces are not accepted.
 */
fun String.isValidEmail(): Boolean = EMAIL_REGEX.matches(this)

/**
 * The extension above compiles to the same static isValidEmail(String), so this needs its own JVM
 * name to avoid a clash.
 */
@JvmName("isValidEmailText")
fun isValidEmail(text: String): Boolean = text.isValidEmail()

/**
 * At least eight characters, none of them whitespace.
 */
fun String.isValidPassword(): Boolean = length >= MIN_PASSWORD_LENGTH && none { it.isWhitespace() }

/**
 * Same reason as isValidEmailText: the extension above has the same JVM signature.
 */
@JvmName("isValidPasswordText")
fun isValidPassword(text: String): Boolean = text.isValidPassword()

/**
 * At least four characters once surrounding spaces are dropped.
 */
fun String.isValidSubject(): Boolean = trim().length >= MIN_MESSAGE_LENGTH

/**
 * Same threshold as a subject. For example, "  hi  " trims to 2 characters and keeps Send
 * disabled.
 */
fun String.isValidMessage(): Boolean = trim().length >= MIN_MESSAGE_LENGTH

/**
 * Letters only, in any alphabet; a name may still hold single spaces, hyphens or apostrophes
 * between its letters (Mary Ann, Smith-Jones, O'Neil).
 */
fun String.isOnlyLetters(): Boolean = matches(Regex("\\p{L}+([ '\\-]\\p{L}+)*"))
