// Stand-in for the MoEngage SDK's configuration classes (see com.moengage.core.MoEngage).
package com.moengage.core.config

class LogConfig(level: Int)

class NotificationConfig(
    smallIcon: Int,
    largeIcon: Int,
    notificationColor: Int,
    isMultipleNotificationInDrawerEnabled: Boolean,
    isBuildingBackStackEnabled: Boolean,
    isLargeIconDisplayEnabled: Boolean,
)

class InAppConfig(isEnabled: Boolean)
