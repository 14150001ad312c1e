package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.PaymentMethodsPayload
import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.entities.payment.paymentmethods.PaymentMethodsResponse
import com.vallario.domain.entities.payment.paymentresult.CardPaymentResult
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload
import com.vallario.domain.entities.payment.paymentresult.PaymentUpdatePayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentPayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentResponse
import com.vallario.domain.entities.payment.response.PaymentResponse

/**
 * PaymentServiceRepository Interface
 *
 * Repository for payment service endpoints, including:
 * - Pre-payment check
 * - Payment initialization
 * - Available payment methods
 * - Card payment processing
 * - Payment status updates
 */
interface PaymentServiceRepository {

    /**
     * Performs pre-payment check before initializing payment.
     *
     * @param cartId Cart ID
     * @param customerId Customer ID
     * @param request Pre-payment check request with payment details
     * @return Result with pre-payment validation response
     */
    suspend fun prePaymentCheck(
        cartId: String,
        customerId: String,
        request: PrePaymentPayload
    ): Result<PrePaymentResponse>

    /**
     * Initializes a new payment transaction.
     *
     * @param cartId Cart ID
     * @param customerId Customer ID
     * @param request Init payment request with order details
     * @return Result with payment initialization response
     */
    suspend fun initPayment(
        cartId: String,
        customerId: String,
        request: InitPaymentPayload
    ): Result<PaymentResponse>

    /**
     * Retrieves available payment methods for a cart.
     *
     * @param cartId Cart ID
     * @param request Payment methods request
     * @return Result with available payment methods response
     */
    suspend fun getAvailableMethodsForCart(
        cartId: String,
        request: PaymentMethodsPayload
    ): Result<PaymentMethodsResponse>

    /**
     * Completes a card payment.
     *
     * @param orderId Order ID
     * @param customerId Customer ID
     * @param request Payment request payload
     * @param tlAlias TL alias token
     * @return Result with completed card payment result
     */
    suspend fun completePayment(
        orderId: String,
        customerId: String,
        request: PaymentRequestPayload,
        tlAlias: String
    ): Result<CardPaymentResult>

    /**
     * Updates payment status for an order.
     *
     * @param orderId Order ID
     * @param customerId Customer ID
     * @param request Payment update request with current payment status
     * @param paymentId Payment ID
     * @return Result with updated payment response
     */
    suspend fun updatePayment(
        orderId: String,
        customerId: String,
        request: PaymentUpdatePayload,
        paymentId: String
    ): Result<PaymentResponse>
}
