// Stand-in for the MoEngage SDK (marketing: in-app, push, cards), which no registry serves: only the members the
// app calls. It keeps the configuration and the user's attributes in memory and sends nothing.
package com.moengage.core

import android.app.Application
import android.content.Context
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

enum class DataCenter { DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4 }

class MoEngage private constructor(val builder: Builder) {
    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        var logConfig: LogConfig? = null
        var notificationConfig: NotificationConfig? = null
        var inAppConfig: InAppConfig? = null
        fun configureLogs(config: LogConfig) = apply { logConfig = config }
        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }
        fun configureInApps(config: InAppConfig) = apply { inAppConfig = config }
        fun build() = MoEngage(this)
    }

    companion object {
        var defaultInstance: MoEngage? = null
            private set

        fun initialiseDefaultInstance(moEngage: MoEngage) {
            defaultInstance = moEngage
        }
    }
}

class Properties {
    val attributes = mutableMapOf<String, Any?>()
    fun addAttribute(name: String, value: Any?) = apply { attributes[name] = value }
}

object MoECoreHelper {
    fun logoutUser(context: Context) = com.moengage.core.analytics.MoEAnalyticsHelper.userAttributes.clear()
}

object MoESdkStateHelper {
    var androidIdTracking = false
    var adIdTracking = false
    fun enableAndroidIdTracking(context: Context) { androidIdTracking = true }
    fun enableAdIdTracking(context: Context) { adIdTracking = true }
}
