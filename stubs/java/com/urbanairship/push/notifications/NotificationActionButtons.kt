// Stand-in for Airship's notification action buttons (the Airship SDK is not served here): a button's
// id, label and whether it opens the app, and the named groups of buttons that pushes refer to.
package com.urbanairship.push.notifications

class NotificationActionButton private constructor(
    val id: String,
    val label: String?,
    val isForegroundAction: Boolean,
) {
    class Builder(private val id: String) {
        private var label: String? = null
        private var foreground = true

        fun setLabel(label: String?): Builder = apply { this.label = label }

        fun setPerformsInForeground(foreground: Boolean): Builder = apply { this.foreground = foreground }

        fun build() = NotificationActionButton(id, label, foreground)
    }

    companion object {
        @JvmStatic
        fun newBuilder(id: String) = Builder(id)
    }
}

class NotificationActionButtonGroup private constructor(val buttons: List<NotificationActionButton>) {
    class Builder {
        private val buttons = ArrayList<NotificationActionButton>()

        fun addNotificationActionButton(button: NotificationActionButton): Builder = apply { buttons.add(button) }

        fun build() = NotificationActionButtonGroup(ArrayList(buttons))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
