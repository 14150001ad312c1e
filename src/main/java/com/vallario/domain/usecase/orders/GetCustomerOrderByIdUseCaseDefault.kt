/*
 * Fetches one order for a customer by passing both ids straight to the orders repository and
 * returning its Result unchanged.
 */
package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Order
import com.vallario.domain.repositories.OrdersRepository

internal class GetCustomerOrderByIdUseCaseDefault(
    private val ordersRepository: OrdersRepository,
) : GetCustomerOrderByIdUseCase {

    override suspend fun invoke(customerId: String, orderId: String): Result<Order> {
        return ordersRepository.getOrderForCustomer(customerId, orderId)
    }
}
