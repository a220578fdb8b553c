/*
 * Defines the fixed set of destinations the analyze-swings screen can emit. Only GoToSwingAnalysis
 * carries data: the swing and an optional flaw string.
 */
package com.jallatro.mobile.swingai.analyzeswings.vieweffect

import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel

/** One-off navigation effects emitted to the UI */
sealed class AnalyzeSwingsViewEffect {
    object GoBack : AnalyzeSwingsViewEffect()
    data class GoToSwingAnalysis(val swing: SwingVideoStatusModel, val checkingFlaw: String?) : AnalyzeSwingsViewEffect()
    object GoToRecordSwing : AnalyzeSwingsViewEffect()
    object GoToPriority : AnalyzeSwingsViewEffect()
}
