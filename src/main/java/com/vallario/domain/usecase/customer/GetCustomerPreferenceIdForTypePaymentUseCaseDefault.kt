/*
 * Passes CustomerRepository.getCustomerPreferenceIdForTypePayment through synchronously, with no
 * defaulting or validation, so the String returned is exactly the repository's.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class GetCustomerPreferenceIdForTypePaymentUseCaseDefault(
    val customerRepository: CustomerRepository
) : GetCustomerPreferenceIdForTypePaymentUseCase {

    override operator fun invoke(): String {
       return customerRepository.getCustomerPreferenceIdForTypePayment()
    }
}
