/*
 * Shows the message centre inbox as a list with a checkbox on each row, built on the message list
 * fragment and adapter from the Urban Airship library. Tapping a row builds a
 * MessageDetailFragment and hands it to the MessageListListener, records the message title,
 * updates the host's action bar and clears every checkbox. Checking rows stores their adapter
 * positions in selectedItems and switches the toolbar's selected state, and deleteMessages deletes
 * the messages at those positions. Opening, toolbar and delete handling depend on
 * setMessageListListener having been called, and action bar updates need the host activity to
 * implement ActionBarUpdateListener.
 */
package com.jd.vallario.ui.messages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import app.analytics.AppTracker
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.util.CustomTextView
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageDetailFragment
import com.urbanairship.messagecenter.MessageListAdapter
import errors.AppUtils
import logging.ErrorLogger
import actionbar.ActionBarUpdateListener
import javax.inject.Inject

class CustomMessageListFragment : Hilt_CustomMessageListFragment(),
    MessagesListUpdateCallback,
    ActionBarProperties {

    @Inject
    lateinit var appTracker: AppTracker

    private var messageListListener: MessageListListener? = null

    private var actionBarUpdateListener: ActionBarUpdateListener? = null

    override fun getActionBarType(): MainActivity.ActionBarType = MainActivity.ActionBarType.EMPTY

    override fun getTitle(): String = getString(R.string.messages_title)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast throws ClassCastException, a
            // RuntimeException; it is logged and the listener stays null, so showMessage skips its
            // action bar updates.
            actionBarUpdateListener = context as ActionBarUpdateListener
        } catch (ex: RuntimeException) {
            ErrorLogger.log(ex, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        messageListListener?.let {
            it.removeListener()
        }
    }

    /**
     * Holds adapter positions of checked rows, not message ids, so deleteMessages looks the
     * messages up by these positions.
     */
    internal val selectedItems: MutableList<Int> = mutableListOf()

    override fun onResume() {
        super.onResume()

        appTracker.trackScreen(
            "Message Centre listing",
            CustomMessageListFragment::class.java.simpleName
        )
        view?.setBackgroundColor(
            resources.getColor(
                R.color.white
            )
        )

        // Pads the list's empty view by 40 dp on every side.
        absListView?.let {
            it.emptyView?.apply {
                setPadding(
                    AppUtils.dpToPx(40),
                    AppUtils.dpToPx(40),
                    AppUtils.dpToPx(40),
                    AppUtils.dpToPx(40)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        absListView?.let {
            it.setOnItemClickListener { _, _, position, _ ->
                showMessage(position)
                // Clears the selection so no rows remain checked after a message is opened.
                uncheckSelectedMessages()
            }
        }
    }

    fun setMessageListListener(messageListListener: MessageListListener?) {
        this.messageListListener = messageListListener
    }

    private fun showMessage(position: Int) {
        getMessage(position)?.let {
            val messageDetails = MessageDetailFragment.newInstance(it.messageId)
            messageListListener?.loadMessageDetailFragment(messageDetails)
            messageListListener?.closeActionMenu()

            // Kept in the companion so other code can read the last opened title; only this class
            // can set it.
            messageCentreMessageTitle = it.title
            actionBarUpdateListener?.setTitle(messageCentreMessageTitle)
            actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
        }
    }

    private fun uncheckSelectedMessages() {
        // getChildAt only returns rows that are currently on screen, so other indexes give null
        // and are skipped. With 30 messages and 8 visible rows, only children 0 to 7 are unchecked
        // here; the rest pick up the cleared selectedItems when notifyDataSetChanged makes them
        // bind again.
        for (i in 0 until (adapter?.count ?: 0)) {
            if (absListView?.getChildAt(i) != null) {
                val checkBox = absListView?.getChildAt(i)?.findViewById<CheckBox>(R.id.message_list_item_checkbox)
                checkBox?.isChecked = false
            }
        }
        selectedItems.clear()
        adapter?.notifyDataSetChanged()  //Refresh Adapter
    }

    internal fun showActionMode(show: Boolean) {
        messageListListener?.setToolBarToItemSelected(show)
    }

    override fun createMessageViewAdapter(context: Context): MessageListAdapter {
        return object : MessageListAdapter(context, R.layout.message_list_item_layout) {
            override fun bindView(view: View, message: Message, position: Int) {
                val checkBox = view.findViewById(R.id.message_list_item_checkbox) as CheckBox
                // Removing the listener first keeps setting isChecked on a recycled row from
                // firing the previous binding's listener, which would add or remove a stale
                // position.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = selectedItems.contains(position)
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedItems.add(position)
                    } else {
                        if (selectedItems.contains(position)) {
                            // Finds the position value in the list and removes it by index, so the
                            // stored value is removed and not the element at that index.
                            val index = selectedItems.indexOf(position)
                            if (index >= 0) {
                                selectedItems.removeAt(index)
                            }
                        }
                    }
                    // Selection mode stays on while at least one row is checked, so unchecking the
                    // last row sends false.
                    showActionMode(selectedItems.isNotEmpty())
                }

                val titleView = view.findViewById(R.id.message_list_item_title) as CustomTextView
                titleView.text = message.title

                val textView = view.findViewById(R.id.message_list_item_text) as CustomTextView
                // The subtitle comes from the listing field in the message's "extra" map and is
                // hidden when that key is missing; without any "extra" entry the view keeps
                // whatever visibility the recycled row had.
                message.rawMessageJson.optMap()?.get("extra")?.let { extra ->
                    extra.optMap()?.get("com.urbanairship.listing.field1")?.let {
                        textView.text = it.string
                        textView.visibility = View.VISIBLE
                    } ?: run {
                        textView.visibility = View.GONE
                    }
                }

                val badgeView = view.findViewById<View>(R.id.message_list_item_badge)
                // The badge shows only for unread messages.
                if (!message.isRead) {
                    badgeView.visibility = View.VISIBLE
                } else {
                    badgeView.visibility = View.GONE
                }
            }
        }
    }

    override fun deleteMessages() {
        // Each selected position is resolved to its Message through the adapter and deleted, then
        // the selection is emptied and the list refreshed.
        for (sel in selectedItems) {
            (adapter?.getItem(sel) as Message?)?.delete()
        }
        selectedItems.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun getLogoVisibility(): Int {
        return View.GONE
    }

    companion object {

        var messageCentreMessageTitle: String? = null
            private set
    }
}
