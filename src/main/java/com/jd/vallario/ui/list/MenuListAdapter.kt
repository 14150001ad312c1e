package com.jd.vallario.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.MainMenuItemHandler
import com.jd.vallario.R
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.MainMenuItem
import messagecenter.MessageCenterHelper

/**
 * The shop's category menu: one row per visible item, indented by level. A tap goes to the item
 * handler by position; the messages row shows the unread count when the message centre is on.
 * Members-only items are left out for customers who are not members.
 */
class MenuListAdapter(
    private val data: List<MainMenuItem>,
    private val listener: MainMenuItemHandler,
    private val isJdxMember: Boolean,
    private val messageCenterEnabled: Boolean
) : RecyclerView.Adapter<MenuListAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.more_menu_list_item, parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = data[position]
        val shown = !item.isOnlyForPremiumMembers || isJdxMember
        holder.itemView.visibility = if (shown) View.VISIBLE else View.GONE
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            height = if (shown) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        }
        holder.title?.text = item.name
        holder.title?.setPadding(item.level * 16, 0, 0, 0)
        val unread = if (messageCenterEnabled && item.isLeaf && item.target.equals("messages", true)) {
            MessageCenterHelper.unreadMessageCount()
        } else {
            0
        }
        holder.badge?.visibility = if (unread > 0) View.VISIBLE else View.GONE
        holder.badge?.text = unread.toString()
        holder.itemView.setOnClickListener { listener.onMenuItemClicked(position) }
    }

    override fun getItemCount(): Int = data.size

    /** Redraws the rows, so the messages row shows the inbox's new unread count. */
    fun updateMessageCenterBadge() {
        notifyDataSetChanged()
    }

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: CustomTextView? = view.findViewById(R.id.more_menu_item_text)
        val badge: CustomTextView? = view.findViewById(R.id.more_menu_item_badge_text)
    }
}
