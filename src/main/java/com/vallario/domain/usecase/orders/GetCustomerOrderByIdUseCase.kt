package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order

/**
 * Retrieves details of an order by order number for the specified customer
 */
interface GetCustomerOrderByIdUseCase {
    /**
     * Customer id comes first here, unlike the tracking use cases, which take orderId first.
     */
    suspend operator fun invoke(customerId: String, orderId: String): Result<Order>
}
