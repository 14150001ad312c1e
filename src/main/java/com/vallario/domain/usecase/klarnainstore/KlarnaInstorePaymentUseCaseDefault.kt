/*
 * Logs a customer in from an email and password and returns the repository's login result. The
 * email is validated first, then the password, and the first failure ends the call with an error
 * carrying that validator's throwable. Only when both pass does the repository login run. On
 * success the logged-in customer is set on the cart before the result is returned.
 */
package com.vallario.domain.usecase.klarnainstore

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.cart.SetCustomerToCartUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import com.vallario.domain.usecase.validation.ValidateLoginPasswordUseCase
import kotlinx.coroutines.coroutineScope

class KlarnaInstorePaymentUseCaseDefault(
    private val customerRepository: CustomerRepository,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val validateLoginPasswordUseCase: ValidateLoginPasswordUseCase,
    private val setCustomerToCartUseCase: SetCustomerToCartUseCase,
) : KlarnaInstorePaymentUseCase {

    override suspend operator fun invoke(userEmail: String, password: String): Result<Customer>  = coroutineScope {
        // The email is checked before the password, so input with both invalid reports only the
        // email error, and neither failure reaches the repository.
        when (val emailValidResult = validateEmailUseCase(userEmail)) {
            is Result.Error -> return@coroutineScope Result.Error(emailValidResult.throwable)
            is Result.Success -> {}
        }
        when (val passwordValidResult = validateLoginPasswordUseCase(password)) {
            is Result.Error -> return@coroutineScope Result.Error(passwordValidResult.throwable)
            is Result.Success -> {}
        }

        // Runs only after both validators succeed.
        val result = customerRepository.doLogin(userEmail, password)
        // Only a successful login touches the cart, and the second argument is passed as null. Any
        // return value from the cart call is discarded, so the caller receives the login result
        // unchanged.
        when(result) {
            is Result.Success -> setCustomerToCartUseCase(result.data, null)
            is Result.Error -> Unit
        }

        return@coroutineScope result
    }
}
