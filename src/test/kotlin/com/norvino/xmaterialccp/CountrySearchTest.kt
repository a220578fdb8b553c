/*
 * Tests searchCountry over the library's full country list, comparing only the set of country
 * codes found, so order and duplicates don't matter. A Robolectric application supplies the
 * context the search is given.
 */
package com.norvino.xmaterialccp

import android.app.Application
import com.norvino.xmaterialccp.data.utils.getLibCountries
import com.norvino.xmaterialccp.utils.searchCountry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CountrySearchTest {

    private fun search(text: String) =
        searchCountry(getLibCountries(), text, RuntimeEnvironment.getApplication()).map { it.countryCode }.toSet()

    @Test
    fun findsCountriesByNameIgnoringCase() {
        assertEquals(setOf("de"), search("GERMAN"))
        // "Italy" is found through the library's name string as well as the English name.
        assertEquals(setOf("it"), search("ital"))
    }

    @Test
    fun findsCountriesByDialCodeWithOrWithoutPlus() {
        assertEquals(setOf("de"), search("+49"))
        // Dial code 44 is shared by four countries, so the search must return every one of them.
        assertEquals(setOf("gb", "gg", "im", "je"), search("44"))
    }
}
