/*
 * Exposes the payment steps (listing methods for a cart, a pre-payment check, and starting,
 * updating and completing a payment) by forwarding each call, with its arguments in the same
 * order, to the data source. Each call is wrapped in withContext using the injected application
 * scope's context, and the data source's Result is returned unchanged. The only shared state is
 * the two constructor dependencies, and the class enforces no order between the calls.
 */
package com.vallario.data.repositories.payment

import com.vallario.data.di.CoroutinesScopesModule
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
import com.vallario.domain.repositories.PaymentServiceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Default implementation of [PaymentServiceRepository].
 *
 * This class delegates all payment-related operations to a [PaymentServiceDataSource],
 * running each call in the context of the shared [CoroutinesScopesModule.ApplicationCoroutineScope]
 * using [withContext].
 *
 * @property paymentDataSource The source that performs the payment calls.
 * @property coroutineScope The shared application-level coroutine scope.
 */
class PaymentServiceRepositoryDefault(
    private val paymentDataSource: PaymentServiceDataSource,
    @CoroutinesScopesModule.ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) : PaymentServiceRepository {

    /**
     * Retrieves available payment methods for a given cart.
     * @see PaymentServiceDataSource.getAvailableMethodsForCart
     */
    override suspend fun getAvailableMethodsForCart(
        provider: String,
        paymentMethodsPayload: PaymentMethodsPayload,
    ): Result<PaymentMethodsResponse> {
        // Running under the application scope's context means the call uses whatever dispatcher
        // and job that scope carries, not the caller's; the caller still suspends until the block
        // returns.
        return withContext(coroutineScope.coroutineContext) {
            // The Result from the data source, success or failure, is the block's value and so
            // becomes this method's return value without mapping.
            paymentDataSource.getAvailableMethodsForCart(
                provider,
                paymentMethodsPayload,
            )
        }
    }

    /**
     * Runs a pre-payment check. It differs from the other calls by taking a baseUrl instead of a
     * provider, which it passes through as given.
     */
    override suspend fun prePaymentCheck(
        baseUrl: String,
        methodName: String,
        prePaymentPayload: PrePaymentPayload,
    ): Result<PrePaymentResponse> {
        // Uses the same context switch as the other methods, so every call in this class runs
        // under the shared scope's context.
        return withContext(coroutineScope.coroutineContext) {
            paymentDataSource.prePaymentCheck(
                baseUrl,
                methodName,
                prePaymentPayload,
            )
        }
    }

    /**
     * Initializes a payment session.
     * @see PaymentServiceDataSource.initPayment
     */
    override suspend fun initPayment(
        provider: String,
        methodName: String,
        initPaymentPayload: InitPaymentPayload,
    ): Result<PaymentResponse> {
        // Starts a payment session. The PaymentResponse it returns is the same type that
        // updatePayment returns.
        return withContext(coroutineScope.coroutineContext) {
            paymentDataSource.initPayment(
                provider,
                methodName,
                initPaymentPayload,
            )
        }
    }

    /**
     * Updates an existing payment session.
     * @see PaymentServiceDataSource.updatePayment
     */
    override suspend fun updatePayment(
        provider: String,
        methodName: String,
        updatePaymentPayload: PaymentUpdatePayload,
        paymentID: String,
    ): Result<PaymentResponse> {
        // paymentID names the session to change, and it is forwarded last, after the payload.
        return withContext(coroutineScope.coroutineContext) {
            paymentDataSource.updatePayment(
                provider,
                methodName,
                updatePaymentPayload,
                paymentID,
            )
        }
    }

    /**
     * Completes a payment session.
     * @see PaymentServiceDataSource.completePayment
     */
    override suspend fun completePayment(
        provider: String,
        methodName: String,
        cardPaymentResultPayload: PaymentRequestPayload,
        paymentID: String,
    ): Result<CardPaymentResult> {
        // Finishing a payment yields a CardPaymentResult rather than a PaymentResponse, and it is
        // still wrapped in the data source's Result.
        return withContext(coroutineScope.coroutineContext) {
            paymentDataSource.completePayment(
                provider,
                methodName,
                cardPaymentResultPayload,
                paymentID,
            )
        }
    }
}
