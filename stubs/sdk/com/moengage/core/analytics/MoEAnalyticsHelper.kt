// Stand-in for the MoEngage SDK's analytics (see com.moengage.core.MoEngage): events and user attributes are
// neither kept nor sent.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.UserGender
import java.util.Date

object MoEAnalyticsHelper {
    fun trackEvent(context: Context, eventName: String, properties: Properties) {}
    fun setUniqueId(context: Context, uniqueId: String) {}
    fun setFirstName(context: Context, value: String) {}
    fun setLastName(context: Context, value: String) {}
    fun setEmailId(context: Context, value: String) {}
    fun setGender(context: Context, gender: UserGender) {}
    fun setBirthDate(context: Context, date: Date) {}
    fun setUserAttribute(context: Context, name: String, value: Any) {}
}
