/*
 * Passes each new message text straight to the view model's onCurrentMessageChanged when invoked.
 */
package com.jallatro.mobile.coaching

import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel

class VipMessageTextChanged(
    private val viewModel: CoachingViewModel,
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        viewModel.onCurrentMessageChanged(newText)
    }
}
