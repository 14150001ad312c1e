/*
 * Creates the customer through the repository and, only if that succeeds, reads the customer back
 * and attaches it, with the optional delivery slot, to the cart. The repository's result is
 * returned as it is, whatever the cart step does.
 */
package com.vallario.domain.usecase.customer.createaccount

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase

class CreateAccountUseCaseDefault constructor(
    private val customerRepository: CustomerRepository,
    private val setCustomerToCartUseCase: SetCustomerToCartUseCase,
    private val getCustomerUseCase: GetCustomerUseCase
) : CreateAccountUseCase {

    override suspend fun invoke(customer: Customer, slot: DeliverySlot?): Result<Customer> =
        customerRepository.createCustomer(customer)
            .also { result ->
                if (result is Result.Success) {
                    // The cart gets the customer read back here, not the argument; if this read
                    // returns null, the cart step is skipped.
                    getCustomerUseCase()
                        ?.let { customerWithId ->
                            setCustomerToCartUseCase(customerWithId, slot)
                        }
                }
            }
}
