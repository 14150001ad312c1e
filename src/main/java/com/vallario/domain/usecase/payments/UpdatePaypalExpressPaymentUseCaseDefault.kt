/*
 * Confirms a PayPal express payment for the stored payment id, then checks that the cart has a
 * customer whose guest details load. On success it returns the payment id, token and payer id. Any
 * failing step returns an Error: only confirmPaypal's own throwable is passed through, and every
 * other failure becomes a new PaymentException.
 */
package com.vallario.domain.usecase.payments

import com.vallario.domain.common.Result
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.PaymentRepository

class UpdatePaypalExpressPaymentUseCaseDefault(
    private val paymentRepository: PaymentRepository,
    private val cartRepository: CartRepository,
    private val customerRepository: CustomerRepository
) : UpdatePaypalExpressPaymentUseCase {

    override suspend fun invoke(payerId: String, token: String): Result<Triple<String, String, String>> {
        // Null means no payment id is stored, so the flow stops before any repository call.
        val paymentId = paymentRepository.getPaymentId()

        if (paymentId == null) {
            return Result.Error(PaymentException())
        }

        when (val paymentResult = paymentRepository.confirmPaypal(paymentId, payerId, token)) {
            is Result.Error -> {
                // The original throwable from confirmation is kept, unlike in the later steps.
                return Result.Error(paymentResult.throwable)
            }
            is Result.Success -> {
                // Success
            }
        }
        return when (val result = cartRepository.getCart()) {
            is Result.Error -> {
                Result.Error(PaymentException())
            }
            is Result.Success -> {
                // A cart without a customer or customer id returns Error here.
                val customerID = result.data.customer?.ID ?: return Result.Error(PaymentException())
                // Only the outcome matters here; the loaded details are discarded.
                when (customerRepository.getGuestCustomerDetails(customerID)) {
                    is Result.Error -> {
                        return Result.Error(PaymentException())
                    }
                    is Result.Success -> {
                        // Success
                    }
                }
                // The order is paymentId, token, payerId, which differs from the parameter order
                // payerId, token.
                Result.Success(Triple(paymentId, token, payerId))
            }
        }
    }
}
