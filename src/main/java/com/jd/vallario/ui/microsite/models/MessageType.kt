/*
 * Maps the type strings carried in microsite messages to enum constants, with UNKNOWN as the
 * fallback for anything not recognised.
 */
package com.jd.vallario.ui.microsite.models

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
        /**
         * Linear, case-sensitive match on the wire string: "share" gives SHARE, while "Share" or
         * null gives UNKNOWN.
         */
        fun getMessageType(messageType: String?): MessageType {
            for (type in values()) {
                if (type.type == messageType) return type
            }
            return UNKNOWN
        }
    }
}
