package com.jd.vallario.ui.list

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.navigation.MainMenuItemHandler
import com.jd.vallario.R
import com.jd.vallario.ui.moremenu.MoreMenuItemsListener
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.MainMenuItem
import logging.ErrorLogger
import messagecenter.MessageCenterHelper
import java.util.Locale

/**
 * Adapter for the more menu list. A leaf item whose target is "accountmanager" goes to the account
 * listener; every other tap goes to the menu item handler by position.
 */
class MoreMenuAdapter(
    private val data: List<MainMenuItem>,
    private val listener: MainMenuItemHandler,
    private val moreMenuItemListener: MoreMenuItemsListener,
    private val messageCenterEnabled: Boolean
) : RecyclerView.Adapter<MoreMenuAdapter.MoreMenuViewHolder>() {

    override fun onBindViewHolder(holder: MoreMenuViewHolder, position: Int) {
        val obj = data[position]
        holder.bind(obj, position)
        // The listener is set again on every bind, so it captures this bind's item and position.
        holder.itemView.setOnClickListener {
            // Non-leaf items never reach the account branch, even when their target matches.
            if (obj.isLeaf && "accountmanager" == obj.target) {
                moreMenuItemListener.onAccountClicked()
            } else {
                listener.onMenuItemClicked(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMenuViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MoreMenuViewHolder(layoutInflater, parent)
    }

    /**
     * Inner class so binding can read the adapter's messageCenterEnabled flag.
     */
    inner class MoreMenuViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.more_menu_list_item, parent, false)) {

        /**
         * Stays -1 until a messages item is bound to this holder.
         */
        private var messageCentreIndex = -1

        private var imageView: ImageView? = itemView.findViewById(R.id.more_menu_item_image)
        private var titleView: CustomTextView? = itemView.findViewById(R.id.more_menu_item_text)
        private var indicator: View? = itemView.findViewById(R.id.more_menu_item_indicator)
        private var itemContainer: RelativeLayout? = itemView.findViewById(R.id.more_menu_item_container)
        private var dividerContainer: LinearLayout? = itemView.findViewById(R.id.divider_indicator_layout)
        private var dividerIndicator: View? = itemView.findViewById(R.id.more_menu_divider_indicator)
        private var dividerLine: View? = itemView.findViewById(R.id.more_menu_divider_line_view)
        private var expandedIndicator: ImageView? = itemView.findViewById(R.id.title_status_image_view)
        private var messageCount: CustomTextView? = itemView.findViewById(R.id.more_menu_item_badge_text)

        /**
         * Sets the divider visibility from the item's level, open state and styles
         * @param item
         */
        private fun setDivider(item: MainMenuItem) {
            // Only levels 1 to 4 set these views; for other levels they are left as they already
            // are.
            when (item.level) {
                1 -> {
                    dividerContainer?.visibility = View.VISIBLE
                    dividerIndicator?.visibility = View.INVISIBLE
                    dividerLine?.visibility = View.VISIBLE
                }
                2 -> {
                    dividerIndicator?.visibility = View.VISIBLE
                    dividerLine?.visibility = View.GONE
                }
                3 -> {
                    dividerIndicator?.visibility = View.VISIBLE
                    dividerLine?.visibility = View.GONE
                }
                4 -> {
                    dividerIndicator?.visibility = View.VISIBLE
                    dividerLine?.visibility = View.GONE
                }
            }

            // Runs after the level switch so an open parent overrides it. The line shows only
            // below level 1.
            if (!item.isLeaf && item.isOpen) {
                dividerContainer?.visibility = View.VISIBLE
                dividerIndicator?.visibility = View.VISIBLE
                if (item.level > 1) {
                    dividerLine?.visibility = View.VISIBLE
                } else {
                    dividerLine?.visibility = View.GONE
                }
            }

            // Checked last so a title item never shows the divider indicator, whatever its level
            // or open state.
            item.styles?.forEach {
                if ("navigation-title-item" == it) {
                    dividerIndicator?.visibility = View.GONE
                }
            }
        }

        /**
         * Sets the image view showing if the item is expanded or not
         * @param item
         */
        private fun setExpandedIndicator(item: MainMenuItem) {

            // An open parent shows the up arrow at any level. A closed parent at level 1 gets a
            // different down arrow from levels 2 to 4.
            if (!item.isLeaf) {
                expandedIndicator?.visibility = View.VISIBLE
                if (item.isOpen) {
                    expandedIndicator?.setImageResource(R.drawable.ic_menu_arrow_up)
                } else {
                    when (item.level) {
                        1 -> {
                            expandedIndicator?.setImageResource(R.drawable.ic_menu_arrow_down_common)
                        }
                        2, 3, 4 -> {
                            expandedIndicator?.setImageResource(R.drawable.ic_menu_arrow_down)
                        }
                    }
                }
            } else {
                expandedIndicator?.visibility = View.GONE
            }
        }

        /**
         * Sets the icon to the image view after resource is found by name
         * @param item
         */
        private fun setIcon(item: MainMenuItem) {
            if (item.imageName != null && item.imageName.isNotEmpty()) {
                try {
                    // getIdentifier returns 0 when no drawable has this name. getDrawable then
                    // throws, and the catch below hides the image.
                    val id = itemView.context.resources.getIdentifier(
                        item.imageName, "drawable",
                        itemView.context.packageName
                    )
                    imageView?.setImageDrawable(ContextCompat.getDrawable(itemView.context, id))
                    // Tinted with the title item text colour, whatever the item's level.
                    imageView?.setColorFilter(ContextCompat.getColor(itemView.context, R.color.drawer_list_text_navigation_title_item))
                    imageView?.visibility = View.VISIBLE
                } catch (ex: Exception) {
                    ErrorLogger.log(ex, true)
                    imageView?.visibility = View.GONE
                }
            } else {
                imageView?.visibility = View.GONE
            }
        }

        /**
         * Shows the indicator for a child menu item to indicate depth
         * @param item
         */
        private fun setIndicator(item: MainMenuItem) {
            // Shown for depth above 1 and for open parents that have children. A title item style
            // hides it in every case.
            if (item.level > 1) {
                indicator?.visibility = View.VISIBLE
            } else {
                indicator?.visibility = View.GONE
            }

            if (item.childCount > 0 && item.isOpen) {
                indicator?.visibility = View.VISIBLE
            }

            item.styles?.forEach {
                if ("navigation-title-item" == it) {
                    indicator?.visibility = View.GONE
                }
            }
        }

        /**
         * Sets the style of the item
         * @param item
         */
        private fun setItemStyle(item: MainMenuItem) {
            // Levels outside 0 to 4 set no background. An open parent at levels 1 to 4 gets its
            // expand colour in place of the level colour.
            when (item.level) {
                0 -> {
                    itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_0))
                }
                1 -> {
                    itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_1))
                }
                2 -> {
                    itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_2))
                }
                3 -> {
                    itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_3))
                }
                4 -> {
                    itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_4))
                }
            }

            if (!item.isLeaf) {
                if (item.isOpen) {
                    when (item.level) {
                        1 -> {
                            itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_expand_1))
                        }
                        2 -> {
                            itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_expand_2))
                        }
                        3 -> {
                            itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_expand_3))
                        }
                        4 -> {
                            itemContainer?.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.drawer_list_item_expand_4))
                        }
                    }
                }
            }
        }

        private fun setMessageCount(item: MainMenuItem, position: Int) {

            // Hidden first so a recycled holder doesn't keep an earlier item's badge.
            messageCount?.visibility = View.GONE

            // The target match ignores case. The badge needs message center enabled as well.
            if (item.isLeaf && item.target.equals("messages", true) && messageCenterEnabled) {
                if (MessageCenterHelper.hasUnreadMessages()) {
                    val count = MessageCenterHelper.unreadMessageCount()

                    messageCount?.text = count.toString()

                    messageCount?.visibility = View.VISIBLE
                }

                // Recorded even when there are no unread messages.
                messageCentreIndex = position
            }
        }

        /**
         * Sets the color of the item's text
         * @param item
         */
        private fun setTitleTextColour(item: MainMenuItem) {
            when (item.level) {
                1 -> {
                    titleView?.setTextColor(
                        ContextCompat.getColor(itemView.context,
                            R.color.drawer_list_item_text_colour_1
                        )
                    )
                }
                2 -> {
                    titleView?.setTextColor(
                        ContextCompat.getColor(itemView.context,
                            R.color.drawer_list_item_text_colour_2
                        )
                    )
                }
                3 -> {
                    titleView?.setTextColor(
                        ContextCompat.getColor(itemView.context,
                            R.color.drawer_list_item_text_colour_3
                        )
                    )
                }
                4 -> {
                    titleView?.setTextColor(
                        ContextCompat.getColor(itemView.context,
                            R.color.drawer_list_item_text_colour_4
                        )
                    )
                }
            }
            // Open parents use expand colour 1 at every level.
            if (!item.isLeaf) {
                if (item.isOpen) {
                    titleView?.setTextColor(
                        ContextCompat.getColor(itemView.context,
                            R.color.drawer_list_item_text_expand_colour_1
                        )
                    )
                }
            }

            // Styles apply in list order. An item with both the title and sale styles takes the
            // colour of whichever comes last.
            item.styles?.forEach {
                when (it) {
                    "navigation-title-item" -> {
                        titleView?.setTextColor(
                            ContextCompat.getColor(itemView.context,
                                R.color.drawer_list_text_navigation_title_item
                            )
                        )
                    }
                    "navigation-sale-item" -> {
                        titleView?.setTextColor(
                            ContextCompat.getColor(itemView.context,
                                R.color.menu_item_type_sale
                            )
                        )
                    }
                }
            }
        }

        /**
         * Sets the text style of the item
         * @param item
         */
        private fun setTitleTextStyle(item: MainMenuItem) {
            titleView?.setTypeface(titleView?.typeface, Typeface.NORMAL)
            when (item.level) {
                0 -> {
                    titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.drawer_list_item_text_size_0)
                    )
                }
                1 -> {
                    titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.drawer_list_item_text_size_1)
                    )
                }
                2 -> {
                    titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.drawer_list_item_text_size_2)
                    )
                }
                3 -> {
                    titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.drawer_list_item_text_size_3)
                    )
                }
                4 -> {
                    titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.drawer_list_item_text_size_4)
                    )
                }
            }
            if (!item.isLeaf) {
                if (item.isOpen) {
                    titleView?.setTypeface(titleView?.typeface, Typeface.BOLD)
                } else {
                    titleView?.setTypeface(titleView?.typeface, Typeface.NORMAL)
                }
            }

            // The level scales the padding dimension in pixels, plus 1. At level 2 with a 16 px
            // dimension this gives 2 * 16 + 1 = 33 px; level 0 gives 1 px.
            val paddingLeft = (item.level * itemView.context.resources.getDimension(R.dimen.drawer_list_item_padding) + 1).toInt()

            val verticalPadding: Int = itemView.context.resources.getDimension(R.dimen.drawer_list_item_vertical_padding_dp).toInt()

            val paddingRight = itemView.context.resources.getDimension(R.dimen.drawer_list_item_right_padding_dp).toInt()

            titleView?.setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)

            // Runs after the level sizing and the padding, so a title item's bold face and size
            // replace the level settings.
            item.styles?.forEach {
                if ("navigation-title-item" == it) {
                    titleView?.setTypeface(titleView?.typeface, Typeface.BOLD)

                    titleView?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimension(R.dimen.drawer_list_item_navigation_title_item)
                    )
                } else if ("navigation-uppercase" == it) {
                    // Replaces the text set in bind. The default locale's case rules apply, which
                    // can differ by device language.
                    titleView?.text = item.navigationName.uppercase(Locale.getDefault())
                }
            }
        }

        /**
         * The text is set before the style steps so the uppercase style can overwrite it. Each
         * style step applies its level values first and then its overrides.
         */
        fun bind(menuItem: MainMenuItem, position: Int) {
            titleView?.text = menuItem.navigationName

            setItemStyle(menuItem)
            setTitleTextColour(menuItem)
            setTitleTextStyle(menuItem)
            setDivider(menuItem)
            setIndicator(menuItem)
            setExpandedIndicator(menuItem)
            setMessageCount(menuItem, position = position)
            setIcon(menuItem)
        }
    }
}
