/*
 * A sealed set of effects for the full-screen chart, so a `when` over them is exhaustive.
 */
package com.jallatro.mobile.scratchclub.recordandtrack.fullscreenchart

import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection

sealed interface ScratchClubFullScreenChartViewEffect {
    /**
     * Carries the section to open.
     */
    data class NavigateToPracticeDrillsTrainingListScreen(val section: ScratchClubSection) :
        ScratchClubFullScreenChartViewEffect
}
