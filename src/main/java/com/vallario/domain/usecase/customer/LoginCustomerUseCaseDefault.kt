/*
 * Validates the email, then the password, and calls the repository login only when both pass.
 * After a successful login the customer is attached to the cart, and then the repository result is
 * returned unchanged.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase
import kotlinx.coroutines.coroutineScope

class LoginCustomerUseCaseDefault(
    private val customerRepository: CustomerRepository,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validateLoginPasswordUseCase: ValidateLoginPasswordUseCase,
    private val setCustomerToCartUseCase: SetCustomerToCartUseCase
) : LoginCustomerUseCase {
    override suspend operator fun invoke(userEmail: String, password: String): Result<Customer> {
        return coroutineScope {
            // Order matters: when both fields are invalid, only the email error is reported,
            // rewrapped in a new Result.Error with the same throwable.
            when (val emailValidation = validateEmailUseCase(userEmail)) {
                is Result.Error -> return@coroutineScope Result.Error(emailValidation.throwable)
                is Result.Success -> {}
            }
            when (val passwordValidation = validateLoginPasswordUseCase(password)) {
                is Result.Error -> return@coroutineScope Result.Error(passwordValidation.throwable)
                is Result.Success -> {}
            }
            val loginResult = customerRepository.doLogin(userEmail, password)

            if (loginResult is Result.Success) {
                // Its return value is discarded, so it cannot change the returned login result.
                // The second argument is always null.
                setCustomerToCartUseCase(loginResult.data, null)
            }
            loginResult
        }
    }
}
