/*
 * Passes each text edit to the view model's onCurrentMessageChanged, so this object can be used
 * wherever a (String) -> Unit handler is expected.
 */
package com.jallatro.mobile.coachmessenger.view

import com.jallatro.mobile.coachmessenger.viewmodel.CoachMessengerViewModel

class CoachMessengerTextChangeHandler(private val viewModel: CoachMessengerViewModel) :
    (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.onCurrentMessageChanged(newText)
    }
}
