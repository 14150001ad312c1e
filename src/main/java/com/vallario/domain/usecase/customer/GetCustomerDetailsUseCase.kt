/*
 * Contract for loading the current customer's details, suspending until a Result is ready.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface GetCustomerDetailsUseCase {
    suspend operator fun invoke(): Result<Customer>
}
