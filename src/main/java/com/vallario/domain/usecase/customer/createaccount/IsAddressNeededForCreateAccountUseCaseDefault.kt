/*
 * Tells whether creating an account needs an address by returning the fascia config repository's
 * setting directly, with nothing cached here.
 */
package com.vallario.domain.usecase.customer.createaccount

import com.vallario.domain.repositories.FasciaConfigRepository

class IsAddressNeededForCreateAccountUseCaseDefault constructor(private val fasciaConfigRepository: FasciaConfigRepository) :
    IsAddressNeededForCreateAccountUseCase {
    override operator fun invoke(): Boolean = fasciaConfigRepository.isCreateAccountNeedsAddress()
}
