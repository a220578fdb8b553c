// Stand-in for the MoEngage SDK (marketing: in-app, push, cards), which no registry serves: only the members the
// app calls. It keeps nothing and sends nothing.
package com.moengage.core

import android.app.Application
import android.content.Context
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

enum class DataCenter { DATA_CENTER_1, DATA_CENTER_2, DATA_CENTER_3, DATA_CENTER_4 }

class MoEngage private constructor() {
    class Builder(application: Application, appId: String, dataCenter: DataCenter) {
        fun configureLogs(config: LogConfig) = this
        fun configureNotificationMetaData(config: NotificationConfig) = this
        fun configureInApps(config: InAppConfig) = this
        fun build() = MoEngage()
    }

    companion object {
        fun initialiseDefaultInstance(moEngage: MoEngage) {}
    }
}

class Properties {
    fun addAttribute(name: String, value: Any?) = this
}

object MoECoreHelper {
    fun logoutUser(context: Context) {}
}

object MoESdkStateHelper {
    fun enableAndroidIdTracking(context: Context) {}
    fun enableAdIdTracking(context: Context) {}
}
