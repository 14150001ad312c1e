@file:JvmName("OrderRequests")

package com.commerce.core.data.orders

import android.content.Context
import callbacks.Callback
import com.commerce.core.data.answer
import com.privirio.meshcommercesdk.retrofit.service.ordertracking.OrderTrackingService
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.repositories.OrdersRepository

/*
 * The callback-style order requests of the older order detail screen over the domain
 * [OrdersRepository]: a signed-in customer's orders by customer id, a guest's by email and postcode.
 */

/** Fetches one of the customer's orders ([refresh] asks for a fresh copy; the server always answers one). */
fun OrdersRepository.getCustomerOrder(
    networkStatus: NetworkStatus,
    orderTrackingService: OrderTrackingService?,
    customerId: String,
    refresh: Boolean,
    orderId: String,
    callback: Callback<Order>
) = answer(callback) { getOrderForCustomer(customerId, orderId) }

/** Fetches one of the customer's orders again: the same request as [getCustomerOrder]. */
fun OrdersRepository.refreshCustomerOrder(
    networkStatus: NetworkStatus,
    orderTrackingService: OrderTrackingService?,
    customerId: String,
    refresh: Boolean,
    orderId: String,
    callback: Callback<Order>
) = getCustomerOrder(networkStatus, orderTrackingService, customerId, refresh, orderId, callback)

/** Finds a guest's order by its id and the guest's email ([lookupId]) and postcode ([lookupCode]). */
fun OrdersRepository.findOrder(
    context: Context,
    networkStatus: NetworkStatus,
    orderId: String,
    lookupId: String?,
    lookupCode: String?,
    callback: Callback<Order>
) = answer(callback) { getOrderDetailsForGuest(orderId, lookupId.orEmpty(), lookupCode.orEmpty()) }

/** The tracking status of a guest's order, looked up as in [findOrder]. */
fun OrdersRepository.getOrderTracking(
    networkStatus: NetworkStatus,
    orderId: String,
    lookupId: String?,
    lookupCode: String?,
    callback: Callback<TrackingStatus>
) = answer(callback) { getTrackingStatusForGuestOrder(orderId, lookupId.orEmpty(), lookupCode.orEmpty()) }

/** The tracking status of one of the customer's orders. */
fun OrdersRepository.getCustomerOrderTracking(
    context: Context,
    networkStatus: NetworkStatus,
    orderId: String,
    customerId: String,
    callback: Callback<TrackingStatus>
) = answer(callback) { getTrackingStatusForCustomerOrder(customerId, orderId) }

/** The first page of the customer's orders, newest first as the server lists them. */
fun OrdersRepository.getOrders(
    context: Context,
    customerId: String,
    callback: Callback<Orders>,
    networkStatus: NetworkStatus,
    refresh: Boolean
) = answer(callback) {
    when (val result = getOrders(customerId, 0)) {
        is Result.Success -> Result.Success(Orders().apply { orders = result.data })
        is Result.Error -> result
    }
}
