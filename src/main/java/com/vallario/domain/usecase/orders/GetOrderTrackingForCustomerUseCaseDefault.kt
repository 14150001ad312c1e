/*
 * Fetches a customer order's tracking status straight from the orders repository without checking
 * the delivery type, returning the repository's Result unchanged.
 */
package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.repositories.OrdersRepository

internal class GetOrderTrackingForCustomerUseCaseDefault(
    private val ordersRepository: OrdersRepository,
) : GetOrderTrackingForCustomerUseCase {

    override suspend operator fun invoke(
        orderId: String,
        customerId: String,
    ): Result<TrackingStatus?> {
        // Named arguments keep the two String ids from being swapped.
        return ordersRepository.getTrackingStatusForCustomerOrder(
            orderId = orderId,
            customerId = customerId,
        )
    }
}
