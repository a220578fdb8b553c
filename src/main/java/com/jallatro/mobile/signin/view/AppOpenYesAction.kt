/*
 * Wraps a SharedViewModel as a no-argument callback that calls setAppOpenValuesYes when invoked.
 */
package com.jallatro.mobile.signin.view

import com.jallatro.mobile.activity.SharedViewModel

class AppOpenYesAction(private val sharedViewModel: SharedViewModel): () -> Unit {
    override fun invoke() {
        sharedViewModel.setAppOpenValuesYes()
    }
}
