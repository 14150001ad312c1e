/*
 * Contract for loading a customer by an id that may be null, returned as a Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface GetCustomerByIdUseCase {
    suspend operator fun invoke(id: String?): Result<Customer>
}
