package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.entities.order.TrackingStatus

/**
 * Repository interface for order operations.
 * Defines the contract for fetching and managing orders.
 */
interface OrdersRepository {

    /**
     * Get orders for a customer.
     *
     * @param customerId The customer ID
     * @param page Page number
     * @return Result containing list of orders on success, or error on failure
     */
    suspend fun getOrders(customerId: String, page: Int): Result<List<Order>>

    /**
     * Get a specific order by order ID for a customer.
     *
     * @param orderId The order ID
     * @param customerId The customer ID
     * @return Result containing the order on success, or error on failure
     */
    suspend fun getOrderForCustomer(customerId: String, orderId: String): Result<Order>

    /**
     * Get tracking status for a customer's order.
     *
     * @param orderId The order ID to track
     * @param customerId The customer ID
     * @return Result containing tracking status on success, or error on failure
     */
    suspend fun getTrackingStatusForCustomerOrder(
        customerId: String,
        orderId: String
    ): Result<TrackingStatus>

    /**
     * Get orders that have been delivered to a specific store.
     *
     * @param storeId The store ID
     * @param customerId The customer ID
     * @return Result containing Orders response on success, or error on failure
     */
    suspend fun getOrdersDeliveredToStore(
        customerId: String,
        storeId: String
    ): Result<Orders>

    /**
     * Get order details for a guest user.
     *
     * @param orderId The order ID
     * @param email The customer's email address
     * @param postcode The customer's postcode
     * @return Result containing the order on success, or error on failure
     */
    suspend fun getOrderDetailsForGuest(
        orderId: String,
        email: String,
        postCode: String
    ): Result<Order>

    /**
     * Get tracking status for a guest order.
     *
     * @param orderId The order ID to track
     * @param email The customer's email address
     * @param postcode The customer's postcode
     * @return Result containing tracking status on success, or error on failure
     */
    suspend fun getTrackingStatusForGuestOrder(
        orderId: String,
        email: String,
        postcode: String
    ): Result<TrackingStatus>
}
