/*
 * Checks how swing-api answer types convert into what the screens show. A Flaw converts to a swing
 * status and back, UserFlaws trims its secondary list, and pro tips receive indexes. The flaw
 * helper fills every other field with the same values, so each assertion varies only the name and
 * the value.
 */
package com.jallatro.mobile.data.swingai

import com.jallatro.mobile.data.swingai.api.Flaw
import com.jallatro.mobile.data.swingai.api.ProTip
import com.jallatro.mobile.data.swingai.api.ProTipsResponse
import com.jallatro.mobile.data.swingai.api.UserFlaws
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What the Swing AI screens read from the swing-api answers. */
class SwingAiModelsTest {
    /**
     * The value defaults to 12.5, and the round trip compares against a copy built with 0.0.
     */
    private fun flaw(name: String, value: Double = 12.5) =
        Flaw(name, value, "Early extension", "Hips move toward the ball", false, 3, listOf("drill.mp4"), listOf("drill.jpg"), listOf("Wall drill"), "Driver")

    @Test
    fun aFlawAndASwingStatusConvertIntoEachOther() {
        val status = flaw("early_extension").asSwingStatus()
        assertEquals(listOf("early_extension"), status.flaws)
        assertEquals(listOf(12.5), status.flawValues)
        assertEquals("degrees", status.measurement)
        // The title joins the flaw's title and its swing type, "Early extension" and "Driver",
        // with " in ".
        assertEquals("Early extension in Driver", status.getFormattedTitleWithSwingType())
        // Back again: the first flaw name, and the measured value from flawActual (0 here).
        assertEquals(flaw("early_extension", value = 0.0), status.asFlaw())
        // A status with no flaw names has nothing to convert back, so asFlaw answers null.
        assertNull(status.copy(flaws = emptyList()).asFlaw())
    }

    @Test
    fun priorityListsAtMostFourSecondaryFlawsAndTipsAreNumberedFromOne() {
        val flaws = UserFlaws(null, (1..6).map { flaw("flaw$it") }, emptyList())
        // Six secondary flaws go in, and only the first four come out, in their original order.
        assertEquals((1..4).map { "flaw$it" }, flaws.getFirstFourSecondaryFlaws().map { it.flaw })
        val tips = ProTipsResponse("tips.mp4", listOf("Grip", "Stance").map { ProTip(it, "", true, 0.0, "") })
        assertEquals(listOf(1, 2), tips.withGeneratedIndexes().tipsArray.map { it.index })
    }
}
