/*
 * Pins down the string validators through both their extension and plain-function forms, with the
 * edge case that each rule turns on.
 */
package com.jallatro.mobile.common.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorsTest {

    @Test
    fun emailNeedsNameAtDomainWithDot() {
        assertTrue("ann@golf.example".isValidEmail())
        assertTrue(isValidEmail("ann.lee+pro@mail.golf.example"))
        assertFalse("ann@golf".isValidEmail())
        assertFalse("ann.golf.example".isValidEmail())
        // A leading space alone makes an otherwise valid address fail.
        assertFalse(" ann@golf.example".isValidEmail())
        assertFalse("".isValidEmail())
    }

    @Test
    fun passwordNeedsEightCharactersWithoutSpaces() {
        assertTrue("12345678".isValidPassword())
        assertTrue(isValidPassword("Swing-2024!"))
        // Seven characters is one short of the minimum of eight.
        assertFalse("1234567".isValidPassword())
        assertFalse("1234 5678".isValidPassword())
        assertFalse("".isValidPassword())
    }

    @Test
    fun subjectAndMessageNeedFourCharacters() {
        assertTrue("abcd".isValidSubject())
        assertTrue("Help".isValidMessage())
        assertFalse("abc".isValidSubject())
        // Padding does not count: seven characters holding three letters fail, so the text is
        // expected to be trimmed before its length is checked.
        assertFalse("  abc  ".isValidMessage())
    }

    @Test
    fun namesAreLettersWithSingleSeparators() {
        assertTrue("Ann".isOnlyLetters())
        assertTrue("Mary Ann".isOnlyLetters())
        assertTrue("O'Neil".isOnlyLetters())
        // Letters outside ASCII count as letters.
        assertTrue("Zoë".isOnlyLetters())
        assertFalse("Ann2".isOnlyLetters())
        // A trailing space is rejected, while the same space between two names passes.
        assertFalse("Ann ".isOnlyLetters())
        assertFalse("".isOnlyLetters())
    }
}
