/*
 * Wraps a video picker launcher as a no-argument callback; invoking it hands the launcher to
 * pickVideoFromStorage, and the result arrives through the launcher's own registered callback.
 */
package com.jallatro.mobile.coachmessenger.view

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class CoachMessengerPickVideoAction(private val videoPickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>) :
    () -> Unit {
    override fun invoke() {
        pickVideoFromStorage(videoPickerLauncher)
    }
}
