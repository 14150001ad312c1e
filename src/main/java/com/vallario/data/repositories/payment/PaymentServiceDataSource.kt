/*
 * Declares cart-keyed payment service calls that return Result values: listing the available
 * methods, a pre-payment check, and initialising, updating and completing a payment. The first of
 * these need only the cart id plus a method name or payload, while update and complete also take a
 * paymentId and a token that the caller must already hold.
 */
package com.vallario.data.repositories.payment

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

interface PaymentServiceDataSource {
    suspend fun getAvailableMethodsForCart(cartId: String, paymentPayload: PaymentMethodsPayload): Result<PaymentMethodsResponse>
    suspend fun initPayment(cartId: String, paymentMethod: String, paymentDetailsPayload: InitPaymentPayload): Result<PaymentResponse>
    suspend fun updatePayment(cartId: String, paymentId: String, paymentUpdatePayload: PaymentUpdatePayload, token: String): Result<PaymentResponse>
    /**
     * The parameter is named paymentUpdatePayload but its type is PaymentRequestPayload, and the
     * call returns CardPaymentResult rather than PaymentResponse.
     */
    suspend fun completePayment(cartId: String, paymentId: String, paymentUpdatePayload: PaymentRequestPayload, token: String): Result<CardPaymentResult>
    /**
     * Takes the method as a String, as initPayment does, along with its own PrePaymentPayload.
     */
    suspend fun prePaymentCheck(cartId: String, paymentMethod: String, paymentPayload: PrePaymentPayload): Result<PrePaymentResponse>
}
