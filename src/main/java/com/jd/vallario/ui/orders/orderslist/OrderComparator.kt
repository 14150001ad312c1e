package com.jd.vallario.ui.orders.orderslist

import androidx.recyclerview.widget.DiffUtil
import com.vallario.domain.entities.order.Order

/** Tells the paged orders list which rows are the same order (by clientID) and which changed. */
object OrderComparator : DiffUtil.ItemCallback<Order>() {
    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem.clientID == newItem.clientID

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem == newItem
}
