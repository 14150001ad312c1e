/*
 * Marks one of the stored customer's addresses as primary and returns the updated customer.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer

interface SetAddressAsPrimaryUseCase {
    suspend operator fun invoke(
        address: Address
    ): Result<Customer>
}
