/*
 * Registers the module once as an app background listener, so every move of the app to the
 * background schedules the background sync job.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.listeners.AppBackgroundListenerInternal
import com.moengage.core.internal.logger.Logger

object RttModuleManager : AppBackgroundListenerInternal {

    private const val tag = "RTT_3.2.0_RttModuleManager"
    private var hasInitialised: Boolean = false
    private val lock = Any()

    fun initialiseModule() {
        if (hasInitialised) {
            return
        }

        synchronized(lock) {
            // Rechecked under the lock so two threads that both passed the first check cannot both
            // register the listener.
            if (hasInitialised) {
                return
            }
            Logger.print { "$tag initialiseModule() : Initialising Rtt module" }

            LifecycleManager.addBackgroundListener(RttModuleManager)
            hasInitialised = true
        }
    }

    override fun onAppBackground(context: Context) {
        Logger.print { "$tag onAppBackground() : " }
        BackgroundSyncManager.scheduleBackgroundSync(context)
    }
}
