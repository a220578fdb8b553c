/*
 * Defines the closed set of one-shot navigation effects the swing analysis screen can emit; only
 * the video-player effect carries data.
 */
package com.jallatro.mobile.swingai.swinganalysis.vieweffect

/**
 * All the views' side effects.
 */
sealed class SwingAnalysisViewEffect {
    object GoToSwingFix: SwingAnalysisViewEffect()
    data class GoToSwingAnalysisVideoPlayerScreen(
        val uri: String
    ): SwingAnalysisViewEffect()
    object GoToProTips: SwingAnalysisViewEffect()
    object GoToRecordAnotherSwing: SwingAnalysisViewEffect()
}
