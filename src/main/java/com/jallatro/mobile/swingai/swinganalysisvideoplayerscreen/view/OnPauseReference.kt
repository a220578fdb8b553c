/*
 * Turns the view model's onPause into a () -> Unit callback; each invocation calls onPause exactly
 * once.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.view

import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel

private class OnPauseReference(private val viewModel: SwingAnalysisVideoPlayerScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPause()
    }
}
