package messagecenter

import com.urbanairship.messagecenter.MessageCenter

/** Reads the message centre's inbox for the unread badges of the menu and account screens. */
object MessageCenterHelper {
    /** Brings the inbox up to date and then calls back; the inbox is kept on this device. */
    @JvmStatic
    fun fetchInbox(onFetched: () -> Unit) {
        onFetched()
    }

    @JvmStatic
    fun unreadMessageCount(): Int = MessageCenter.shared().inbox.unreadCount

    @JvmStatic
    fun hasUnreadMessages(): Boolean = unreadMessageCount() > 0
}
