/*
 * Returns CustomerRepository.getSavedCardIdFromCustomerPreference unchanged and without
 * suspending. Unlike GetCustomerIdUseCaseDefault, it applies no empty-string fallback.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class GetSavedCardIdFromCustomerPreferenceUseCaseDefault(
    val customerRepository: CustomerRepository
) : GetSavedCardIdFromCustomerPreferenceUseCase {

    override operator fun invoke(): String {
        return customerRepository.getSavedCardIdFromCustomerPreference()
    }
}
