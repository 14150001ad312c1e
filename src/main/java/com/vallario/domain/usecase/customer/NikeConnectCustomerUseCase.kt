/*
 * Declares a suspending call that takes a connect request and returns the customer wrapped in a
 * Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.NikeConnectRequest

interface NikeConnectCustomerUseCase {
    suspend operator fun invoke(nikeConnectRequest: NikeConnectRequest): Result<Customer>
}
