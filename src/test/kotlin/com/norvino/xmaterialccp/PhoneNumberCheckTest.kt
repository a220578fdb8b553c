/*
 * Tests checkPhoneNumber, called on the national digits with the full number and a lower-case
 * country code: valid US and UK numbers pass, while short, empty and wrong-country ones fail.
 */
package com.norvino.xmaterialccp

import com.norvino.xmaterialccp.data.utils.checkPhoneNumber
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneNumberCheckTest {

    @Test
    fun acceptsAValidNumberOfTheSelectedCountry() {
        assertTrue("2015550123".checkPhoneNumber("+12015550123", "us"))
        assertTrue("7400123456".checkPhoneNumber("+447400123456", "gb"))
    }

    @Test
    fun refusesShortNumbersAndNumbersOfAnotherCountry() {
        assertFalse("12345".checkPhoneNumber("+112345", "us"))
        assertFalse("".checkPhoneNumber("+1", "us"))
        assertFalse("7400123456".checkPhoneNumber("+447400123456", "us"))
    }
}
