/*
 * Declares a suspending, argument-free call that returns the customer wrapped in a Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface PeekOrGetCustomerUseCase {
    suspend operator fun invoke(): Result<Customer>
}
