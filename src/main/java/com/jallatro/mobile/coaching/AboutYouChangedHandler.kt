/*
 * Passes the new about-you text to the view model first, then runs the caller's callback, so the
 * callback always comes after the update call.
 */
package com.jallatro.mobile.coaching

import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel

class AboutYouChangedHandler(
    private val viewModel: CoachingViewModel,
    private val onAboutYouChanged: () -> Unit,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.onAboutYouChanged(newText)
        onAboutYouChanged()
    }
}
