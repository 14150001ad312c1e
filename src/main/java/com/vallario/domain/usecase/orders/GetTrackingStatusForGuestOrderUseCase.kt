package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.TrackingStatus

/**
 * Retrieves tracking for an order belonging to a guest customer.
 * Tracking is available only for expedited delivery orders.
 */
interface GetTrackingStatusForGuestOrderUseCase {
    /**
     * Success(null) means the order is not expedited; a failed order lookup returns Error.
     */
    suspend operator fun invoke(
        orderId: String,
        email: String,
        postcode: String,
    ): Result<TrackingStatus?>
}
