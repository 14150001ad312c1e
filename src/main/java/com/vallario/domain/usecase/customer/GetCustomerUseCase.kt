/*
 * Contract for synchronously reading the current customer, which may be null.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.entities.customer.Customer

interface GetCustomerUseCase {
    operator fun invoke(): Customer?
}
