/*
 * Reads the connection flag from the stored customer's connect details. A missing customer,
 * missing details or a null flag all yield false, and the repository is only read, never updated.
 */
package com.vallario.domain.usecase.customer

import com.vallario.domain.repositories.CustomerRepository

class NikeConnectedCustomerUseCaseDefault(private val customerRepository: CustomerRepository) : NikeConnectedCustomerUseCase {
    override fun invoke(): Boolean {
        val customer = customerRepository.peekCustomer()
        var isNikeConnected = false
        if (customer != null) {
            val nikeConnectDetails = customer.nikeConnectDetails
            isNikeConnected = nikeConnectDetails?.isNikeConnected ?: false
        }
        return isNikeConnected
    }
}
