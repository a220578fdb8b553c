/*
 * Immutable state holding the help video address and the resource-id pairs for each step.
 */
package com.jallatro.mobile.scratchclub.help

data class ScratchClubHelpViewState(
    val videoUrl: String,
    val steps: List<Pair<Int, Int>>
)
