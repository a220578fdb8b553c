// Stand-in for the MoEngage SDK's configuration classes (see com.moengage.core.MoEngage).
package com.moengage.core.config

class LogConfig(val level: Int)

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean,
)

class InAppConfig(val isEnabled: Boolean)
