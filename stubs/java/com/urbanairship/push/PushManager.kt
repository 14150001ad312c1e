// Stand-in for Airship's push manager (the Airship SDK is not served here): keeps the user's
// notification setting, the app's notification provider and listener and its action button groups.
package com.urbanairship.push

class PushManager {
    var userNotificationsEnabled = false
        private set
    var notificationProvider: Any? = null
    var notificationListener: Any? = null
    val notificationActionButtonGroups: MutableMap<String, Any> = LinkedHashMap()

    fun setUserNotificationsEnabled(enabled: Boolean) {
        userNotificationsEnabled = enabled
    }

    fun addNotificationActionButtonGroup(id: String, group: Any) {
        notificationActionButtonGroups[id] = group
    }
}

/** A push as the notification listener gets it. */
class NotificationInfo(val message: PushMessage, val notificationId: Int = 0)

/** The push's payload. */
class PushMessage(val extras: Map<String, String>)

/** The action button a push was answered with. */
class NotificationActionButtonInfo(val buttonId: String, val isForeground: Boolean)
