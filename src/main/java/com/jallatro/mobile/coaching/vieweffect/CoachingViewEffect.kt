/*
 * Closed set of coaching-screen effects: four navigation targets and a request to scroll to the
 * bottom.
 */
package com.jallatro.mobile.coaching.vieweffect

sealed interface CoachingViewEffect {

    object NavigateToMessenger : CoachingViewEffect

    object NavigateToCoach : CoachingViewEffect

    object NavigateToFirstTime : CoachingViewEffect

    /**
     * The URL may be null, so whoever handles this effect must deal with a missing link.
     */
    data class NavigateToVideoplayer(val videoUrl: String?) : CoachingViewEffect

    object ScrollToBottom : CoachingViewEffect

}
