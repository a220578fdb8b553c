/*
 * Clears the video selection by setting the shared MutableState to null when invoked.
 */
package com.jallatro.mobile.coaching

import android.net.Uri

import androidx.compose.runtime.MutableState

class VipClearSelectedVideoAction(
    private val selectedVideoUri: MutableState<Uri?>,
) : Function0<Unit> {
    override fun invoke() {
        selectedVideoUri.value = null
    }
}
