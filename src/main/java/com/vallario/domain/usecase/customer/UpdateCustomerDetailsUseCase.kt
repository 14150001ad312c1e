/*
 * Contract for saving edited customer details, giving back a Result that wraps a Customer.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface UpdateCustomerDetailsUseCase {
    suspend fun invoke(customer: Customer): Result<Customer>
}
