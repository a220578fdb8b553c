/*
 * A sealed set of data-free effects: navigation to three destinations, closing a modal, or showing
 * an error.
 */
package com.jallatro.mobile.ballflight.vieweffect

sealed class BallFlightViewEffect {
    object NavigateToDashboard : BallFlightViewEffect()
    object NavigateToSwingAnalysis : BallFlightViewEffect()
    object NavigateToRecord : BallFlightViewEffect()
    object CloseModal : BallFlightViewEffect()
    object ShowError : BallFlightViewEffect()
}
