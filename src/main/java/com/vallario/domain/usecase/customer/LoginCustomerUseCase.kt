/*
 * Declares a suspending email-and-password login that returns the customer wrapped in a Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface LoginCustomerUseCase {
    suspend operator fun invoke(userEmail: String, password: String): Result<Customer>
}
