package com.jd.vallario.ui.messages

/** The message list, told by the action bar to delete the selected messages. */
interface MessagesListUpdateCallback {
    fun deleteMessages()
}
