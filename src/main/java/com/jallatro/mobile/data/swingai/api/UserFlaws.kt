/*
 * Holds a user's flaws: an optional top flaw plus lists of secondary and fixed flaws.
 */
package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFlaws(
    var topFlaw: Flaw?,
    var secondaryFlaws: List<Flaw>,
    var fixedFlaws: List<Flaw>
) {
    // Returns at most the first four secondary flaws
    fun getFirstFourSecondaryFlaws(): List<Flaw> {
        // A list of four or fewer is returned itself, not a copy.
        return if (secondaryFlaws.size > 4) {
            secondaryFlaws.take(4)
        } else {
            secondaryFlaws
        }
    }
}
