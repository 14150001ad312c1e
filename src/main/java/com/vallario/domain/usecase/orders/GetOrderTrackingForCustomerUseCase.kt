/*
 * Declares a suspending lookup of a customer order's tracking status, whose success value may be
 * null.
 */
package com.vallario.domain.usecase.orders

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.TrackingStatus

/**
 * Retrieve tracking status for customer order
 */
interface GetOrderTrackingForCustomerUseCase {
    suspend operator fun invoke(orderId: String, customerId: String): Result<TrackingStatus?>
}
