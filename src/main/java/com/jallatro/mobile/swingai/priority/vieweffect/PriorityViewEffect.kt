/*
 * One-off navigation effect carrying the chosen flaw to swing analysis.
 */
package com.jallatro.mobile.swingai.priority.vieweffect

sealed class PriorityViewEffect {
    data class GoToSwingAnalysisScreen(
        val flaw: String,
    ) : PriorityViewEffect()
}
