package com.jd.vallario.ui.messages

import androidx.fragment.app.Fragment

/** The holder of the message list: it opens a message and follows the list's selection mode. */
interface MessageListListener {
    fun setToolBarToItemSelected(start: Boolean)

    fun closeActionMenu()

    fun loadMessageDetailFragment(fragment: Fragment)

    fun removeListener()
}
