/*
 * Callback that clears the picked video by setting the shared state to null, so every reader of
 * that state sees no selection.
 */
package com.jallatro.mobile.coachmessenger.view

import android.net.Uri

import androidx.compose.runtime.MutableState

class CoachMessengerClearVideoAction(private val selectedVideoUri: MutableState<Uri?>) : () -> Unit {
    override fun invoke() {
        selectedVideoUri.value = null
    }
}
