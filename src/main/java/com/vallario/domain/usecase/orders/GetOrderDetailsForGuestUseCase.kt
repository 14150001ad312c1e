package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order

/**
 * Retrieves details of an order by order number, email and postcode for guest customers.
 */
interface GetOrderDetailsForGuestUseCase {
    /**
     * Email and postcode identify a guest order, in place of a customer id.
     */
    suspend operator fun invoke(orderId: String, email: String, postcode: String): Result<Order>
}
