/*
 * Navigation events the practice view model emits: two carry the chosen section to a training list
 * screen, one opens the purchase page and one opens help.
 */
package com.jallatro.mobile.scratchclub.practice

import com.jallatro.mobile.data.scratchclub.api.ScratchClubSection

sealed interface ScratchClubPracticeViewEffect {
    data class NavigateToAcceleratorTrainingListScreen(val section: ScratchClubSection) :
        ScratchClubPracticeViewEffect

    data class NavigateToPracticeDrillsTrainingListScreen(val section: ScratchClubSection) :
        ScratchClubPracticeViewEffect

    data object NavigateScBuyPage : ScratchClubPracticeViewEffect

    data object NavigateToHelpScreen : ScratchClubPracticeViewEffect
}
