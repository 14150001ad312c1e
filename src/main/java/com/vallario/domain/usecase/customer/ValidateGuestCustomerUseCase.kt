/*
 * Contract for validating a guest customer's name, email and password fields, returning
 * Result<Boolean>.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result

interface ValidateGuestCustomerUseCase {
    operator fun invoke(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String
    ): Result<Boolean>
}
