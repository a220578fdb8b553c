/*
 * Passes the selected contact to the view model first, then runs the caller's callback, so the
 * callback always comes after the update call.
 */
package com.jallatro.mobile.coaching

import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel

class ContactSelectedHandler(
    private val viewModel: CoachingViewModel,
    private val onContactChanged: () -> Unit,
) : (String) -> Unit {
    override fun invoke(selectedContact: String) {
        viewModel.onContactSelected(selectedContact)
        onContactChanged()
    }
}
