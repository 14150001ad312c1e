/*
 * Contract for synchronously reading the customer's delivery address, which may be null.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Address

interface GetCustomerDeliveryAddressUseCase {
    operator fun invoke(): Address?
}
