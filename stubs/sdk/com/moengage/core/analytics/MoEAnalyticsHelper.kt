// Stand-in for the MoEngage SDK's analytics (see com.moengage.core.MoEngage): events and user attributes are kept
// in memory, nothing is sent.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.UserGender
import java.util.Date

object MoEAnalyticsHelper {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    val userAttributes = mutableMapOf<String, Any?>()

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        events += eventName to properties.attributes.toMap()
    }

    fun setUniqueId(context: Context, uniqueId: String) { userAttributes["USER_ATTRIBUTE_UNIQUE_ID"] = uniqueId }
    fun setFirstName(context: Context, value: String) { userAttributes["USER_ATTRIBUTE_USER_FIRST_NAME"] = value }
    fun setLastName(context: Context, value: String) { userAttributes["USER_ATTRIBUTE_USER_LAST_NAME"] = value }
    fun setEmailId(context: Context, value: String) { userAttributes["USER_ATTRIBUTE_USER_EMAIL"] = value }
    fun setGender(context: Context, gender: UserGender) { userAttributes["USER_ATTRIBUTE_USER_GENDER"] = gender }
    fun setBirthDate(context: Context, date: Date) { userAttributes["USER_ATTRIBUTE_USER_BDAY"] = date }
    fun setUserAttribute(context: Context, name: String, value: Any) { userAttributes[name] = value }
}
