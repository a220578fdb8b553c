/*
 * Passes the selected miss to the view model first, then runs the caller's callback, so the
 * callback always comes after the update call.
 */
package com.jallatro.mobile.coaching

import com.jallatro.mobile.coaching.viewmodel.CoachingViewModel

class MissSelectedHandler(
    private val viewModel: CoachingViewModel,
    private val onMissChanged: () -> Unit,
) : (String) -> Unit {
    override fun invoke(selectedMiss: String) {
        viewModel.onMissSelected(selectedMiss)
        onMissChanged()
    }
}
