/*
 * Reads the enrolment flag from the stored customer's loyalty credentials. A missing customer,
 * missing credentials or a null flag all produce false, so callers always get a non-null answer.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class IsJdXMemberEnrolledUseCaseDefault(private val customerRepository: CustomerRepository) : IsJdXMemberEnrolledUseCase {
    override fun invoke(): Boolean {
        val customer = customerRepository.peekCustomer()
        var isEnrolled = false
        if (customer != null) {
            val loyaltyDetails = customer.loyaltyCredentials
            isEnrolled = loyaltyDetails?.isEnrolled ?: false
        }
        return isEnrolled
    }
}
