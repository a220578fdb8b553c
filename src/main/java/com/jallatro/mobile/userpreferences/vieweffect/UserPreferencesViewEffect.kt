package com.jallatro.mobile.userpreferences.vieweffect

import androidx.compose.runtime.Stable

/**
 * Events that will be performed in response to a user action that
 * impacts some global application state, e.g. navigation away from
 * the current screen.
 *
 */
@Stable
sealed class UserPreferencesViewEffect {
    /**
     * Singleton effect with no payload, so every emission is the same instance.
     */
    @Stable
    object NavigateToUserPreferences : UserPreferencesViewEffect()
}
