/*
 * Fetches tracking for a customer order in two steps: it loads the order, then asks for tracking
 * only when that load succeeded and the order is expedited. A non-expedited order gives
 * Success(null), and a failed order lookup returns its throwable as an Error without any tracking
 * call.
 */
package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.repositories.OrdersRepository

import kotlinx.coroutines.coroutineScope

internal class GetTrackingStatusForCustomerOrderUseCaseDefault(
    private val ordersRepository: OrdersRepository,
) : GetTrackingStatusForCustomerOrderUseCase {

    override suspend operator fun invoke(
        orderId: String,
        customerId: String
    ): Result<TrackingStatus?> = coroutineScope {
        // getOrderForCustomer takes customerId first, the reverse of this method's parameter
        // order.
        val orderResult = ordersRepository.getOrderForCustomer(customerId, orderId)
        when (orderResult) {
            is Result.Success -> {
                // Tracking is only retrieved for orders shipped for expedited delivery.
                val isExpeditedDelivery = orderResult.data.isExpedited
                if (isExpeditedDelivery) {
                    ordersRepository.getTrackingStatusForCustomerOrder(
                        orderId = orderId,
                        customerId = customerId
                    )
                } else {
                    Result.Success(null)
                }
            }
            is Result.Error -> {
                Result.Error(orderResult.throwable)
            }
        }
    }
}
