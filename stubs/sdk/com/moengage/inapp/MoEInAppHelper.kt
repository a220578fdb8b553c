// Stand-in for the MoEngage SDK's in-app messages (see com.moengage.core.MoEngage): no campaign reaches this
// machine, so a self-handled request is answered with none.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.model.SelfHandledCampaignData

class MoEInAppHelper private constructor() {
    fun getSelfHandledInApp(context: Context, listener: (SelfHandledCampaignData?) -> Unit) = listener(null)

    fun showInApp(context: Context) {}

    fun showNudge(context: Context) {}

    companion object {
        private val instance = MoEInAppHelper()
        fun getInstance() = instance
    }
}
