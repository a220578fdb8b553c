/*
 * Turns the view model's onPlay into a () -> Unit callback; each invocation calls onPlay exactly
 * once.
 */
package com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.view

import com.jallatro.mobile.swingai.swinganalysisvideoplayerscreen.viewmodel.SwingAnalysisVideoPlayerScreenViewModel

private class OnPlayReference(private val viewModel: SwingAnalysisVideoPlayerScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPlay()
    }
}
