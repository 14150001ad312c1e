/*
 * Contract for reading the customer already held, synchronously, with null allowed.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Customer

interface GetCachedCustomerUseCase {
    operator fun invoke(): Customer?
}
