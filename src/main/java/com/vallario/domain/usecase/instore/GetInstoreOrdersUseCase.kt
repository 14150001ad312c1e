/*
 * Declares a suspending, callable contract that returns a customer's orders at one store as a
 * Result.
 */
package com.vallario.domain.usecase.instore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.order.Orders

interface GetInstoreOrdersUseCase {
    suspend operator fun invoke(customerId: String, storeId: String): Result<Orders>
}
