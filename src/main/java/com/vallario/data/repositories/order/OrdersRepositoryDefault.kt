/*
 * Implements OrdersRepository by handing every call to OrdersDataSource and returning its Result
 * as is, with no caching, mapping or error handling of its own. Any change in behaviour therefore
 * has to be made in the data source or in callers.
 */
package com.vallario.data.repositories.order

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.repositories.OrdersRepository

class OrdersRepositoryDefault constructor(
    private val ordersDataSource: OrdersDataSource
) : OrdersRepository {

    override suspend fun getOrderDetailsForGuest(orderId: String, email: String, postCode: String): Result<Order> {
        return ordersDataSource.getOrderDetailsForGuest(orderId, email, postCode)
    }

    override suspend fun getTrackingStatusForCustomerOrder(customerId: String, orderId: String): Result<TrackingStatus> {
        // The data source receives orderId first and customerId second, the reverse of this
        // method's own parameter order, so the two must not be reordered here without checking the
        // data source.
        return ordersDataSource.getTrackingStatusForCustomerOrder(orderId, customerId)
    }

    override suspend fun getTrackingStatusForGuestOrder(orderId: String, email: String, icon: String): Result<TrackingStatus> {
        return ordersDataSource.getTrackingStatusForGuestOrder(orderId, email, icon)
    }

    override suspend fun getOrders(customerId: String, page: Int): Result<List<Order>> {
        // page is the offset key from the paging source, 0 on the first load and then 20, 40 and
        // so on.
        return ordersDataSource.getOrders(customerId, page)

    }

    override suspend fun getOrderForCustomer(customerId: String, orderId: String): Result<Order> {
        return ordersDataSource.getOrderForCustomer(customerId, orderId)
    }

    override suspend fun getOrdersDeliveredToStore(
        customerId: String,
        storeId: String
    ): Result<Orders> =
        ordersDataSource.getOrdersDeliveredToStore(customerId, storeId)
}
