package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.TrackingStatus

/**
 * Retrieves tracking details for a customer order.
 * If tracking is unavailable because the order is not for expedited delivery, null is returned.
 */
interface GetTrackingStatusForCustomerOrderUseCase {
    /**
     * Success(null) means the order is not expedited; a failed order lookup returns Error.
     */
    suspend operator fun invoke(orderId: String, customerId: String): Result<TrackingStatus?>
}
