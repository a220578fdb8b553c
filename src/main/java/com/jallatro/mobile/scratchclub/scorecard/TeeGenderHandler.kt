/*
 * Stores the chosen tee gender on the shared view model rather than on the scorecard view model.
 */
package com.jallatro.mobile.scratchclub.scorecard

import com.jallatro.mobile.activity.SharedViewModel

private class TeeGenderHandler(private val sharedViewModel: SharedViewModel) : (String) -> Unit {
    override fun invoke(gender: String) {
        sharedViewModel.setSelectedTeeGender(gender)
    }
}
