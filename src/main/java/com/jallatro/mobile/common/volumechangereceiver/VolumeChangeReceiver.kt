/*
 * Runs the supplied callback only when a received broadcast carries the volume-changed action.
 */
package com.jallatro.mobile.common.volumechangereceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class VolumeChangeReceiver(private val onVolumeChanged: () -> Unit) : BroadcastReceiver() {

    companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action that the registering filter lets through is ignored.
        if (intent.action == VOLUME_CHANGED_ACTION) {
            onVolumeChanged()
        }
    }
}
