/*
 * Implements the in-store orders contract by handing both ids straight to the orders repository
 * inside coroutineScope and returning its Result unchanged.
 */
package com.vallario.domain.usecase.instore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Orders
import com.vallario.domain.repositories.OrdersRepository
import kotlinx.coroutines.coroutineScope

class GetInstoreOrdersUseCaseDefault(
    private val ordersRepository: OrdersRepository,
) : GetInstoreOrdersUseCase {
    /**
     * Nothing is checked or mapped here, so empty or unknown ids reach the repository exactly as
     * given.
     */
    override suspend operator fun invoke(customerId: String, storeId: String): Result<Orders> =
        coroutineScope { ordersRepository.getOrdersDeliveredToStore(customerId, storeId) }
}
