/*
 * Clears data left after an order: the cart is reset, the customer is reset only in one case, and
 * payment details are cleared, each through its own repository.
 */
package com.vallario.domain.usecase.orders

import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.PaymentRepository

internal class ClearDataForOrderUseCaseDefault(
    private val cartRepository: CartRepository,
    private val customerRepository: CustomerRepository,
    private val paymentRepository: PaymentRepository,
) : ClearDataForOrderUseCase {

    override fun invoke() {
        cartRepository.reset()
        // logoutAndReset is skipped for a logged-in customer.
        if (customerRepository.isLoggedIn().not()) {
            customerRepository.logoutAndReset()
        }
        paymentRepository.clearPaymentDetails()
    }
}
