/*
 * Contract for synchronously validating a customer's personal and password fields, producing a
 * Result<Boolean>.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result

interface ValidateCustomerUseCase {
    /**
     * dateOfBirth and optionalField default to null, so callers may leave them out.
     */
    operator fun invoke(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        confirmPassword: String,
        mobile: String,
        dateOfBirth: String? = null,
        optionalField: String? = null
    ): Result<Boolean>
}
