/*
 * One-off effects the view model emits; submit requests scorecard navigation.
 */
package com.jallatro.mobile.scratchclub

sealed interface ScratchClubViewEffect {
    object NavigateToSubmitScorecard : ScratchClubViewEffect
}
