/*
 * Maps the string type tags of microsite messages to enum constants, falling back to UNKNOWN.
 */
package com.vallario.domain.entities.microsite

enum class MessageType(val type: String) {
    OAUTH_GET("oauth-get"),
    OAUTH_REFRESH("oauth-refresh"),
    CLOSE("close"),
    SHARE("share"),
    SHARE_IMAGE("share-image"),
    EXTERNAL_URL("navigate-to-external"),
    ADD_TO_CALENDAR("calendar-event"),
    NOTIFICATION_SUBSCRIBE("notification-subscribe"),
    UNKNOWN("unknown");

    companion object {
        const val UNABLE_TO_REFRESH_ACCESS_TOKEN = "Unable to refresh access token."

        /**
         * Exact, case-sensitive match on type, so null, "Close" or any unlisted tag returns
         * UNKNOWN.
         */
        fun getMessageType(type: String?): MessageType = values().firstOrNull { it.type ==  type} ?: UNKNOWN
    }
}
