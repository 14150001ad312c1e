/*
 * Contract for marking a customer address as primary; it returns nothing.
 */
package com.vallario.domain.usecase.cart

import com.vallario.domain.entities.customer.Address

interface UpdateAddressAsPrimaryUseCase {
    operator fun invoke(address: Address)
}
