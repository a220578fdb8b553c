/*
 * A private activity-result callback that reads the result code and then discards it.
 */
package com.jallatro.mobile.userpreferences.view

import androidx.activity.result.ActivityResult

private object TwoLineTextComponentOpenLinkLauncher : Function1<ActivityResult, Unit> {
    override fun invoke(it: ActivityResult) {
        it.resultCode
    }
}
