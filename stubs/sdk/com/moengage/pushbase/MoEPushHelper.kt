// Stand-in for the MoEngage SDK's push (see com.moengage.core.MoEngage): nothing is pushed here.
package com.moengage.pushbase

import android.app.Activity

class MoEPushHelper private constructor() {
    /**
     * No dialog is shown here, unlike MoEngage, which asks for the notification permission.
     */
    fun requestPushPermission(activity: Activity) {}

    companion object {
        private val instance = MoEPushHelper()
        fun getInstance() = instance
    }
}
