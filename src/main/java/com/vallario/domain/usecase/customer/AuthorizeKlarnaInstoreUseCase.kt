package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.customer.KlarnaAuthorizationPayload

/**
 * Interface for the [AuthorizeKlarnaInstoreUseCase] use case, which is responsible for authorizing a
 * customer payment from their `Klarna` account.
 *
 */
interface AuthorizeKlarnaInstoreUseCase {
    /**
     * Authorizes a customer's payment from their `Klarna` account.
     *
     * @param payload The payload containing the necessary information for authorizing the payment.
     * @return A [Result] object containing either the [Customer] object, or an error if the
     * authorization failed.
     */
    suspend operator fun invoke(
        payload: KlarnaAuthorizationPayload
    ): Result<Customer>
}
