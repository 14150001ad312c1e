package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.coroutineScope

/**
 * Default implementation of the [AuthorizeKlarnaInstoreUseCase] interface, which uses a provided
 * [CustomerRepository] to authorize a customer payment from their `Klarna` account.
 *
 * @property customerRepository The [CustomerRepository] used for the authorization request.
 */
class AuthorizeKlarnaInstoreUseCaseDefault(
    private val customerRepository: CustomerRepository
) : AuthorizeKlarnaInstoreUseCase {

    /**
     * Authorizes a customer's payment from their `Klarna` account using the provided payload.
     *
     * @param payload The payload containing the necessary information for authorizing the payment.
     * @return A [Result] object containing either the [Customer] object, or an error if the
     * authorization failed.
     */
    override suspend fun invoke(
        payload: KlarnaAuthorizationPayload
    ): Result<Customer> = coroutineScope {
        // Authorize the `Klarna` payment using the provided payload.
        val authorizeResult = customerRepository.authorizeKlarnaInstore(
            payload = payload
        )

        // The authorization Result is returned untouched: an Error is not retried or mapped, and a
        // Success does not trigger a refetch of customer details here. The scope only waits for
        // the single repository call.
        return@coroutineScope authorizeResult
    }
}
