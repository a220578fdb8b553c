/*
 * Navigation and one-shot actions that the record screen's view model emits; each is delivered
 * once rather than kept in the screen state.
 */
package com.jallatro.mobile.swingai.record.vieweffect

sealed class RecordScreenViewEffect {
    data class GoToProTips(val videoId: String): RecordScreenViewEffect()
    object GoToBallFlight : RecordScreenViewEffect()
    data class GoToAnalyzeSwings(val swings: List<String>): RecordScreenViewEffect()
    object StartAnalysis : RecordScreenViewEffect()
    object GoBack : RecordScreenViewEffect()
}
