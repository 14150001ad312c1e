/*
 * Contract for synchronously reading the customer's billing address, which may be null.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Address

interface GetCustomerBillingAddressUseCase {
    operator fun invoke(): Address?
}
