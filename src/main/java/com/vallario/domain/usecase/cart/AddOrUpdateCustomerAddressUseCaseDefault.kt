package com.vallario.domain.usecase.cart

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.coroutineScope

/**
 * One stop, do everything when customer edit their addresses. If the address is new, it will
 * be added to the customer's addresses; the updated customer is then assigned to the cart.
 */
class AddOrUpdateCustomerAddressUseCaseDefault(
    private val customerRepository: CustomerRepository,
    private val setCustomerToCartUseCase: SetCustomerToCartUseCase
) : AddOrUpdateCustomerAddressUseCase {

    /**
     * A customer counts as saved only when present with a non-empty ID; otherwise neither the
     * repository nor the cart is touched.
     */
    private fun isCustomerSaved(): Boolean {
        val peekCustomer = customerRepository.peekCustomer()
        return peekCustomer != null && !peekCustomer.ID.isNullOrEmpty()
    }

    private suspend fun setCustomerToCart(
        customer: Customer,
        address: Address
    ): Result<Address> {

        // save updated customer to cart
        return when (val setCustomerResult = setCustomerToCartUseCase(customer, null)) {
            is Result.Success -> {
                Result.Success(address)
            }
            is Result.Error -> {
                Result.Error(setCustomerResult.throwable)
            }
        }
    }

    /**
     * @param address is the address that we want to set it as primary
     * @param isItBillingAddress true to set it as primary billing address, false for primary address
     */
    override suspend fun invoke(
        address: Address,
        isItBillingAddress: Boolean
    ): Result<Address> = coroutineScope {

        // if customer is not saved, just return the address

        if (isCustomerSaved() == false) return@coroutineScope Result.Success(address)

        // get customer and update all his addresses
        val customer = customerRepository.peekCustomer()
        // No copy is taken here: the add and the flag changes below act on this list itself.
        val customerUpdatedAddressesList = customer?.addresses ?: mutableListOf()

        // Membership uses Address equality, so an equal stored address is not added twice.
        if (customerUpdatedAddressesList.contains(address).not()) {
            customerUpdatedAddressesList.add(address)
        }

        // set is primary true/false base address arguments
        customerUpdatedAddressesList.forEach { aAddress ->
            if (isItBillingAddress) {
                // Equal addresses become primary and all others are cleared; the other kind of
                // primary flag is left as it was.
                aAddress.primaryBillingAddress = aAddress == address
            } else {
                aAddress.primaryAddress = aAddress == address
            }
        }

        // save customer
        when (val customerResult = customerRepository.updateAddresses(customerUpdatedAddressesList)) {
            is Result.Success -> {

                val newCustomer = customerResult.data
                // The cart is updated only after the address save succeeds; a cart failure is
                // returned though the addresses are already saved.
                return@coroutineScope setCustomerToCart(newCustomer, address)
            }
            is Result.Error -> {
                return@coroutineScope Result.Error(customerResult.throwable)
            }
        }
    }
}
