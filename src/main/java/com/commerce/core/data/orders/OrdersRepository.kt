package com.commerce.core.data.orders

import android.content.Context
import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.repositories.OrdersRepository as DomainOrdersRepository

/**
 * The callback-style orders of the older in-store screens, a thin adapter over the domain
 * [DomainOrdersRepository]: the customer's orders delivered to the store (as the store home's
 * view model loads them).
 */
class OrdersRepository(private val ordersRepository: DomainOrdersRepository) {

    fun fetchOrders(networkStatus: NetworkStatus, storeId: String, customerId: String, callback: Callback<Orders>, context: Context) =
        answer(callback) { ordersRepository.getOrdersDeliveredToStore(customerId, storeId) }
}
