/*
 * Checks that percent text, with or without a percent sign, becomes a fraction clamped to 0..1,
 * and that empty or non-numeric text gives 0.
 */
package com.jallatro.mobile.common.util

import org.junit.Assert.assertEquals
import org.junit.Test

class ParsePercentageTest {

    @Test
    fun percentTextBecomesAFractionFromZeroToOne() {
        assertEquals(0.45f, "45".parsePercentage(), 0.0001f)
        assertEquals(0.455f, parsePercentage("45.5%"), 0.0001f)
        assertEquals(1f, "100".parsePercentage(), 0.0001f)
        assertEquals(1f, "250".parsePercentage(), 0.0001f)
        assertEquals(0f, "".parsePercentage(), 0.0001f)
        assertEquals(0f, "N/A".parsePercentage(), 0.0001f)
    }
}
