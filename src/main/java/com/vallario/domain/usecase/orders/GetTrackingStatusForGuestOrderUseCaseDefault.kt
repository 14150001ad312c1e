/*
 * Fetches tracking for a guest order in two steps, passing the order id, email and postcode to
 * both repository calls. Tracking is requested only when the order loads and is expedited;
 * otherwise the result is Success(null), or an Error carrying the lookup's throwable.
 */
package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.repositories.OrdersRepository

import kotlinx.coroutines.coroutineScope

internal class GetTrackingStatusForGuestOrderUseCaseDefault(
    private val ordersRepository: OrdersRepository,
) : GetTrackingStatusForGuestOrderUseCase {

    override suspend operator fun invoke(
        orderId: String,
        email: String,
        postcode: String,
    ): Result<TrackingStatus?> = coroutineScope {
        val orderResult = ordersRepository.getOrderDetailsForGuest(orderId, email, postcode)
        when (orderResult) {
            is Result.Success -> {
                // Tracking is only retrieved for orders shipped for expedited delivery.
                val isExpeditedDelivery = orderResult.data.isExpedited
                if (isExpeditedDelivery) {
                    ordersRepository.getTrackingStatusForGuestOrder(
                        orderId, email, postcode
                    )
                } else {
                    // Success(null) means this delivery has no tracking, which is distinct from an
                    // Error on a failed lookup.
                    Result.Success(null)
                }
            }
            is Result.Error -> {
                Result.Error(orderResult.throwable)
            }
        }
    }
}
