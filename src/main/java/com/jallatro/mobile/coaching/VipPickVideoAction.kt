/*
 * Wraps a video picker launcher as a no-argument callback; invoking it hands that launcher to
 * pickVideoFromStorage.
 */
package com.jallatro.mobile.coaching

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class VipPickVideoAction(
    private val videoPickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : Function0<Unit> {
    override fun invoke() {
        pickVideoFromStorage(
            selectVideoLauncher = videoPickerLauncher,
        )
    }
}
