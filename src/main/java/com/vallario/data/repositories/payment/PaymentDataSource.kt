/*
 * Declares the suspend contract for payment operations, each keyed by an order id and returning a
 * Result rather than throwing. Several providers come as an init and complete pair: init returns a
 * response type specific to that provider, and complete takes the order id, sometimes with a token
 * or transaction id, and returns the shared PaymentResult. Other calls finish in one step, such as
 * gift card, Google Pay, saved card and PayPal confirmation. ClearPay Express has three steps,
 * with a verify call between init and complete.
 */
package com.vallario.data.repositories.payment

import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse
import com.vallario.domain.entities.payment.clearpayexpress.ClearPayExpressInitResponse
import com.vallario.domain.entities.payment.googlepay.GooglePayTransactionResponse
import com.vallario.domain.entities.payment.hoolah.HoolahInitResponse
import com.vallario.domain.entities.payment.hosted.HostedPaymentResponse
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse
import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers
import com.vallario.domain.entities.payment.klarna.KlarnaInitPaymentResponse
import com.vallario.domain.entities.payment.laybuy.LaybuyInitResponse
import com.vallario.domain.entities.payment.paypal.Paypal
import com.vallario.domain.entities.payment.rely.RelyPaymentInitResponse

interface PaymentDataSource {

    /**
     * integration selects the HostedPaymentType variant; the Hoolah, Rely and Laybuy inits take
     * the same parameter.
     */
    suspend fun initHostedPayment(orderId: String, integration: HostedPaymentType): Result<HostedPaymentResponse>

    suspend fun completeHostedPayment(orderId: String, transactionToken: String): Result<PaymentResult>

    suspend fun getPaymentMethods(orderId: String): Result<List<PaymentMethod>>

    suspend fun initKlarnaPayment(orderId: String): Result<KlarnaInitPaymentResponse>

    suspend fun completeKlarnaPayment(orderId: String, transactionToken: String): Result<PaymentResult>

    suspend fun initHoolahPayment(orderId: String, integration: HostedPaymentType): Result<HoolahInitResponse>

    /**
     * Hoolah completion needs only the order id, with no token; the Rely and Afterpay completions
     * have the same shape.
     */
    suspend fun completeHoolahPayment(orderId: String): Result<PaymentResult>

    suspend fun initRelyPayment(orderId: String, integration: HostedPaymentType): Result<RelyPaymentInitResponse>

    suspend fun completeRelyPayment(orderId: String): Result<PaymentResult>

    /**
     * The fully qualified return type names the same PaymentResult class that the import already
     * brings in.
     */
    suspend fun getPaymentDetails(orderId: String): Result<com.vallario.domain.entities.payment.hosted.PaymentResult>

    suspend fun payWithGiftCardPayment(orderId: String): Result<PaymentResult>

    /**
     * Google Pay is a single call carrying the wallet token and returns its own transaction
     * response, not PaymentResult.
     */
    suspend fun payWithGooglePay(orderId: String, paymentToken: String): Result<GooglePayTransactionResponse>

    suspend fun initLaybuyPayment(orderId: String, integration: HostedPaymentType): Result<LaybuyInitResponse>

    suspend fun completeLaybuyPayment(orderId: String, transactionId: String): Result<PaymentResult>

    /**
     * Returns HostedPaymentResponse rather than PaymentResult, so confirming PayPal yields a
     * hosted-payment response instead of a final result.
     */
    suspend fun confirmPaypal(orderId: String, paymentToken: String, payerId: String): Result<HostedPaymentResponse>

    suspend fun initAfterpayPayment(orderId: String): Result<AfterPayInitPaymentResponse>

    suspend fun completeAfterPayPayment(orderId: String): Result<PaymentResult>

    /**
     * The saved card details are passed as one String.
     */
    suspend fun initSavedCardPayment(orderId: String, cardInfo: String): Result<HostedPaymentResponse>

    suspend fun initIdealPayment(orderId: String, issuer: String, state: String): Result<IdealInitPaymentResponse>

    suspend fun completeIdealPayment(orderId: String, transactionToken: String): Result<PaymentResult>

    suspend fun initClearPayExpress(orderId: String): Result<ClearPayExpressInitResponse>

    /**
     * Verify and complete both take the transaction token, so the caller has to keep that token
     * between the two calls.
     */
    suspend fun verifyClearPayExpress(orderId: String, transactionToken: String): Result<PaymentResult>

    suspend fun completeClearPayExpress(orderId: String, transactionToken: String): Result<PaymentResult>

    suspend fun initPaypalExpress(orderId: String): Result<Paypal>

    suspend fun completePaypalExpress(orderId: String, payerId: String, paymentToken: String): Result<PaymentResult>

    suspend fun getIdealPaymentIssuersList(orderId: String): Result<IdealPaymentIssuers>
}
