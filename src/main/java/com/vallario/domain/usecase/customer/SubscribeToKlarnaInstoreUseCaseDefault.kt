/*
 * Asks the customer repository for a Klarna in-store sign-up inside a coroutineScope and returns
 * the repository's Result unchanged.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse
import com.vallario.domain.repositories.CustomerRepository
import kotlinx.coroutines.coroutineScope

class SubscribeToKlarnaInstoreUseCaseDefault(
    private val customerRepository: CustomerRepository
) : SubscribeToKlarnaInstoreUseCase {
    override suspend fun invoke(): Result<KlarnaInstoreSignUpResponse> = coroutineScope {
        customerRepository.subscribeKlarnaInstore()
    }
}
