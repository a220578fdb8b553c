/*
 * Holds the average score; nullable, though initially set to 0.0.
 */
package com.jallatro.mobile.scratchclub

data class ScratchClubViewState(
    val averageScore: Double?
)
