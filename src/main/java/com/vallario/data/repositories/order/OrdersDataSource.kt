/*
 * Declares the suspending order lookups for signed-in customers and guests, each returning its
 * data inside a Result.
 */
package com.vallario.data.repositories.order

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.entities.order.TrackingStatus

interface OrdersDataSource {
    suspend fun getOrders(customerId: String, page: Int): Result<List<Order>>
    suspend fun getOrdersDeliveredToStore(customerId: String, storeId: String): Result<Orders>
    /**
     * Guests are matched by order id together with email and postcode instead of a customer id.
     */
    suspend fun getOrderDetailsForGuest(orderId: String, email: String, postCode: String): Result<Order>
    suspend fun getOrderForCustomer(customerId: String, orderId: String): Result<Order>
    /**
     * Takes orderId before customerId, the reverse of getOrderForCustomer; both are Strings, so
     * swapped arguments still compile.
     */
    suspend fun getTrackingStatusForCustomerOrder(orderId: String, customerId: String): Result<TrackingStatus>
    suspend fun getTrackingStatusForGuestOrder(orderId: String, email: String, postCode: String): Result<TrackingStatus>
}
