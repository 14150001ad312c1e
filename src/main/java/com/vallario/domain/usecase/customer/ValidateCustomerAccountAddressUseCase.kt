/*
 * Called like a function and not suspending, it checks account and address form input and returns
 * a Result of Boolean. Only dateOfBirth and optionalField accept null.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result

interface ValidateCustomerAccountAddressUseCase {
    operator fun invoke(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        confirmPassword: String,
        mobile: String,
        dateOfBirth: String?,
        optionalField: String?,
        address1: String,
        address2: String,
        town: String,
        county: String,
        postcode: String,
        countryCode: String
    ): Result<Boolean>
}
