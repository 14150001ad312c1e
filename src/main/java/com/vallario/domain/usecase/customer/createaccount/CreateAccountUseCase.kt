package com.vallario.domain.usecase.customer.createaccount

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.customer.Customer

/**
 * Use case for creating an account for a [Customer].
 */
interface CreateAccountUseCase {
    /**
     * @param customer the account details to create.
     * @param slot the nominated delivery slot that goes on the cart with the customer, if any.
     * @return [Result.Success] or [Result.Error].
     */
    suspend operator fun invoke(customer: Customer, slot: DeliverySlot? = null): Result<Customer>
}
