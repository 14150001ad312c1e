package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer

/**
 * Interface for a use case that deletes an address from the customer.
 */
interface DeleteAddressUseCase {

    /**
     * Deletes an [Address] from the current [Customer] instance.
     *
     * @param address The [Address] to be deleted.
     * @return A [Result] object containing the updated [Customer] instance or an error.
     */
    suspend operator fun invoke(address: Address): Result<Customer>
}
