/*
 * Contract for logging a customer in with email and password, returning the customer.
 */
package com.vallario.domain.usecase.klarnainstore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface KlarnaInstorePaymentUseCase {
    suspend operator fun invoke(userEmail: String, password: String): Result<Customer>
}
