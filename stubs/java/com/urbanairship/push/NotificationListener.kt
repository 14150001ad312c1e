// Stand-in for Airship's notification listener (the Airship SDK is not served here): what the app is
// told about the pushes it gets. The stand-in PushManager keeps the app's listener.
package com.urbanairship.push

interface NotificationListener {
    fun onNotificationPosted(notificationInfo: NotificationInfo)

    fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean

    fun onNotificationForegroundResponse(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo,
    ): Boolean

    fun onNotificationBackgroundResponse(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo,
    )

    fun onNotificationDismissed(notificationInfo: NotificationInfo)
}
