/*
 * Checks a guest's first name, last name, email and mobile, in that order and with one validator
 * each, and reports success only if none of them fails.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase

class ValidateGuestCustomerUseCaseDefault constructor(
    private val validateFirstnameUseCase: ValidateFirstnameUseCase,
    private val validateLastnameUseCase: ValidateLastnameUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validatePhonenumberUseCase: ValidatePhonenumberUseCase
) : ValidateGuestCustomerUseCase {
    override fun invoke(
        firstName: String,
        lastName: String,
        emailAddress: String,
        mobile: String
    ): Result<Boolean> {
        validateFirstnameUseCase(firstName)
            .let {
                // A failing first name returns that validator's Error unchanged, so later fields
                // are never checked and the caller learns only of the first problem.
                if (it is Result.Error) return it
            }

        validateLastnameUseCase(lastName)
            .let {
                if (it is Result.Error) return it
            }

        validateEmailUseCase(emailAddress)
            .let {
                if (it is Result.Error) return it
            }

        validatePhonenumberUseCase(mobile)
            .let {
                if (it is Result.Error) return it
            }

        // Reached only when all four validators returned something other than Result.Error.
        return Result.Success(true)
    }
}
