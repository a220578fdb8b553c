/*
 * A sealed set of one-off screen effects whose only case is navigating back.
 */
package com.jallatro.mobile.scratchclub.scorecard

sealed interface SubmitScorecardViewEffect {

    object NavigateBack : SubmitScorecardViewEffect
}
