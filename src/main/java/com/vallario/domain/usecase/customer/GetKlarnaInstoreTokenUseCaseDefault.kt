/*
 * Obtains the token by awaiting CustomerRepository.getKlarnaInstoreToken and returning its Result
 * directly, with no coroutineScope wrapper, so the success and error cases are the repository's
 * own.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.KlarnaInstoreToken
import com.vallario.domain.repositories.CustomerRepository

class GetKlarnaInstoreTokenUseCaseDefault(
    private val customerRepository: CustomerRepository
) : GetKlarnaInstoreTokenUseCase {

    override suspend operator fun invoke(): Result<KlarnaInstoreToken> {
        return customerRepository.getKlarnaInstoreToken()
    }
}
