/*
 * Validates the editable customer details before saving them. First name, last name and phone must
 * be present and must pass their validators, while a date of birth is checked only when one is
 * set. The first failure is returned and the repository is not called; otherwise the repository's
 * update result is returned.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.exception.validation.FirstNameEmptyException
import com.vallario.domain.exception.validation.LastNameEmptyException
import com.vallario.domain.exception.validation.TelephoneEmptyException
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase
import com.vallario.domain.usecase.validation.ValidateFirstnameUseCase
import com.vallario.domain.usecase.validation.ValidateLastnameUseCase
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase

class UpdateCustomerDetailsUseCaseDefault(
    private val customerRepository: CustomerRepository,
    private val validateFirstnameUseCase: ValidateFirstnameUseCase,
    private val validateLastnameUseCase: ValidateLastnameUseCase,
    private val validatePhoneNumberUseCase: ValidatePhonenumberUseCase,
    private val validateDateOfBirthUseCase: ValidateDateOfBirthUseCase,
) : UpdateCustomerDetailsUseCase {
    override suspend fun invoke(customer: Customer): Result<Customer> {
        // A null first name yields FirstNameEmptyException; an Error from the validator is
        // returned as it is.
        customer.firstName?.let {
            (validateFirstnameUseCase.invoke(it) as? Result.Error)?.let { error ->
                return error
            }
            // Unit keeps the let result non-null when validation passes; without it the inner
            // ?.let would evaluate to null and the elvis would wrongly report an empty first name.
            Unit
        } ?: return Result.Error(FirstNameEmptyException())

        customer.lastName?.let {
            (validateLastnameUseCase.invoke(it) as? Result.Error)?.let { error ->
                return error
            }
            Unit
        } ?: return Result.Error(LastNameEmptyException())

        customer.phone?.let {
            (validatePhoneNumberUseCase.invoke(it) as? Result.Error)?.let { error ->
                return error
            }
            Unit
        } ?: return Result.Error(TelephoneEmptyException())

        // There is no elvis here, so a null date of birth is accepted and skips validation.
        customer.dateOfBirth?.let {
            (validateDateOfBirthUseCase.invoke(it) as? Result.Error)?.let { error ->
                return error
            }
        }

        return customerRepository.updateCustomerDetails(customer)
    }
}
