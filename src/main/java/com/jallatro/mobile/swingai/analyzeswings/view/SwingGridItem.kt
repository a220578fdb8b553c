/*
 * Renders one swing in the analyze-swings grid. The public extension builds a short-lived
 * SwingGridItem on each call and runs its Content inside the grid item scope. Content draws a
 * SwingThumbnail from the swing model and the current view state, and sends taps back to the view
 * model.
 */
package com.jallatro.mobile.swingai.analyzeswings.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jallatro.mobile.data.swingai.api.SwingVideoStatusModel
import com.jallatro.mobile.swingai.analyzeswings.viewmodel.AnalyzeSwingsViewModel
import com.jallatro.mobile.swingai.analyzeswings.viewstate.AnalyzeSwingsViewState

/**
 * Holds what one grid cell needs; because it is private, swingVideoItem is the only way to build
 * it.
 */
private class SwingGridItem(
    private val swing: SwingVideoStatusModel,
    private val index: Int,
    private val stateDelegate: State<AnalyzeSwingsViewState>,
    private val viewModel: AnalyzeSwingsViewModel
) {
    @Composable
    fun LazyGridItemScope.Content() {
        SwingThumbnail(
            isAcceptable = swing.acceptable,
            isPerfect = swing.acceptable,
            isEditing = stateDelegate.value.isEditing,
            thumbnailNumber = (index + 1).toString(),
            thumbnailUrl = swing.videoThumbnail,
            thumbnailTitle = swing.getFormattedTitleWithSwingType(),
            onSwingSelected = { viewModel.onSwingSelected(swing) },
            onDeleteClick = { viewModel.onMarkDeleteSwing(swing.videoId) }
        )
    }
}

@Composable
fun LazyGridItemScope.swingVideoItem(
    swing: SwingVideoStatusModel,
    index: Int,
    stateDelegate: State<AnalyzeSwingsViewState>,
    viewModel: AnalyzeSwingsViewModel
) {
    with(SwingGridItem(swing, index, stateDelegate, viewModel)) { Content() }
}
