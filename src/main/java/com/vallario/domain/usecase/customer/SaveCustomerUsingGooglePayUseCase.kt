/*
 * Declares a suspending call that takes one code, a list of codes and an array of codes, and
 * yields a Customer Result.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer

interface SaveCustomerUsingGooglePayUseCase {
    suspend operator fun invoke(
        code: String,
        codes: List<String>,
        extraCodes: Array<String>
    ): Result<Customer>
}
