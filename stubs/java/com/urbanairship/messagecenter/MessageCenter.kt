// Stand-in for Airship's Message Center (the Airship SDK is not served here). There is no inbox server:
// the inbox holds the messages put into it on this device, tells its listeners of changes, and its
// screens list them and show one by id.
package com.urbanairship.messagecenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.urbanairship.json.JsonValue

fun interface InboxListener {
    fun onInboxUpdated()
}

class Message(
    val messageId: String,
    val title: String?,
    val rawMessageJson: JsonValue,
    private val inbox: Inbox,
) {
    var isRead = false
        private set

    fun markRead() {
        isRead = true
        inbox.notifyListeners()
    }

    fun delete() {
        inbox.remove(this)
    }
}

class Inbox {
    private val messages = ArrayList<Message>()
    private val listeners = ArrayList<InboxListener>()

    val unreadCount: Int get() = messages.count { !it.isRead }

    fun getMessages(): List<Message> = ArrayList(messages)

    fun getMessage(messageId: String?): Message? = messages.firstOrNull { it.messageId == messageId }

    fun addMessage(messageId: String, title: String?, rawMessageJson: JsonValue): Message =
        Message(messageId, title, rawMessageJson, this).also {
            messages.add(it)
            notifyListeners()
        }

    internal fun remove(message: Message) {
        if (messages.remove(message)) notifyListeners()
    }

    fun addListener(listener: InboxListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: InboxListener) {
        listeners.remove(listener)
    }

    internal fun notifyListeners() {
        ArrayList(listeners).forEach { it.onInboxUpdated() }
    }
}

class MessageCenter private constructor() {
    val inbox = Inbox()

    companion object {
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}

/** Binds each inbox message to a row of the given layout. */
abstract class MessageListAdapter(private val context: Context, private val layout: Int) : BaseAdapter() {
    private var items: List<Message> = MessageCenter.shared().inbox.getMessages()

    abstract fun bindView(view: View, message: Message, position: Int)

    fun set(messages: List<Message>) {
        items = messages
        notifyDataSetChanged()
    }

    override fun getCount() = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        bindView(view, items[position], position)
        return view
    }
}

/** The inbox as a list; the app's subclass gives the row adapter. */
open class MessageListFragment : Fragment() {
    var adapter: MessageListAdapter? = null
        private set
    var absListView: AbsListView? = null
        private set

    open fun createMessageViewAdapter(context: Context): MessageListAdapter =
        object : MessageListAdapter(context, android.R.layout.simple_list_item_1) {
            override fun bindView(view: View, message: Message, position: Int) {
                (view as TextView).text = message.title
            }
        }

    fun getMessage(position: Int): Message? = adapter?.takeIf { position in 0 until it.count }?.getItem(position) as Message?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(requireContext())
        // Unlike Airship's MessageListFragment, which registers an inbox listener and refreshes
        // its adapter on each inbox update, this one adds no listener, so its rows stay as the
        // inbox was when the adapter was made until something calls set.
        adapter = createMessageViewAdapter(requireContext())
        list.adapter = adapter
        absListView = list
        return list
    }
}

/** One message, shown by id. */
open class MessageFragment : Fragment() {
    val messageId: String? get() = arguments?.getString(MESSAGE_ID)

    /**
     * Shows only the message's title in a plain TextView, where Airship's MessageFragment loads
     * the message's body in a web view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            val message = MessageCenter.shared().inbox.getMessage(messageId)
            message?.markRead()
            text = message?.title ?: ""
        }

    companion object {
        const val MESSAGE_ID = "messageId"

        @JvmStatic
        fun newInstance(messageId: String?): MessageFragment =
            MessageFragment().apply { arguments = Bundle().apply { putString(MESSAGE_ID, messageId) } }
    }
}

/** One message's details, shown by id. */
class MessageDetailFragment : MessageFragment() {
    companion object {
        @JvmStatic
        fun newInstance(messageId: String?): MessageDetailFragment =
            MessageDetailFragment().apply { arguments = Bundle().apply { putString(MESSAGE_ID, messageId) } }
    }
}
