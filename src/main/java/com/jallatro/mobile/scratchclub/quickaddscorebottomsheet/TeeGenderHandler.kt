/*
 * Passes the chosen tee gender string straight to the shared view model, without checking its
 * value.
 */
package com.jallatro.mobile.scratchclub.quickaddscorebottomsheet

import com.jallatro.mobile.activity.SharedViewModel

internal class TeeGenderHandler(
    private val sharedViewModel: SharedViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        sharedViewModel.setSelectedTeeGender(it)
    }
}
