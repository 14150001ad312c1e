package com.vallario.domain.repositories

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

/**
 * PaymentRepository Interface
 *
 * Repository for payment operations including:
 * - Payment initialization and completion
 * - Payment methods retrieval
 * - Gift card payments
 * - Google Pay
 * - PayPal Express
 * - ClearPay Express
 * - Afterpay, Rely, Laybuy
 * - iDeal and Klarna
 * - Hoolah payment
 * - Hosted payments
 *
 * All payment operations follow the order ID pattern for tracking
 * and completing payments.
 */
interface PaymentRepository {
    /**
     * Get available payment methods for an order.
     *
     * @param orderId The order ID
     * @return Result with list of PaymentMethod domain models
     */
    suspend fun getPaymentMethods(
        basketId: String,
    ): Result<List<PaymentMethod>>

    /**
     * Get available payment methods without waiting.
     * Useful for immediate UI display (List Page).
     *
     * @return List of PaymentMethod domain models
     */
    val peekPaymentMethods: List<PaymentMethod>

    /**
     * Get payment details for an order.
     *
     * @param orderId The order ID
     * @return Result with PaymentResult domain model
     */
    suspend fun getPaymentDetails(
        orderId: String,
    ): Result<PaymentResult>

    /**
     * Init hosted payment.
     *
     * @param orderId The order ID
     * @param hostedPaymentType Payment type
     * @return Result with HostedPaymentResponse domain model
     */
    suspend fun initHostedPayment(
        basketId: String,
        hostedPaymentType: HostedPaymentType
    ): Result<HostedPaymentResponse>

    /**
     * Init saved cards payment.
     *
     * @param orderId The order ID
     * @param tlAlias TL alias token
     * @return Result with HostedPaymentResponse domain model
     */
    suspend fun initSavedCardPayment(
        basketId: String,
        cardId: String
    ): Result<HostedPaymentResponse>

    /**
     * Complete hosted payment transaction.
     *
     * @param orderId The order ID
     * @param token Payment token
     * @return Result with PaymentResult domain model
     */
    suspend fun completeHostedPayment(
        basketId: String,
        transactionId: String,
    ): Result<PaymentResult>

    /**
     * Init Google Pay payment.
     *
     * @param orderId The order ID
     * @param encryptedToken Encrypted Google Pay token
     * @return Result with GooglePayTransactionResponse domain model
     */
    suspend fun payWithGooglePay(
        basketId: String,
        jsonData: String
    ): Result<GooglePayTransactionResponse>

    /**
     * Init gift card payment.
     *
     * @param orderId The order ID
     * @return Result with PaymentResult domain model
     */
    suspend fun payWithGiftCardPayment(
        basketId: String,
    ): Result<PaymentResult>

    /**
     * Initialize PayPal Express.
     *
     * @param orderId The order ID
     * @return Result with Paypal domain model
     */
    suspend fun initPaypalExpress(
        basketId: String,
    ): Result<Paypal>

    /**
     * Complete PayPal Express transaction.
     *
     * @param orderId The order ID
     * @param payerId PayPal payer ID
     * @return Result with PaymentResult domain model
     */
    suspend fun completePaypalExpress(
        checkoutToken: String,
        payerId: String,
    ): Result<PaymentResult>

    /**
     * Confirm PayPal Express transaction.
     *
     * @param orderId The order ID
     * @return Result with HostedPaymentResponse domain model
     */
    suspend fun confirmPaypal(
        orderNumber: String,
        basketId: String,
        message: String
    ): Result<HostedPaymentResponse>

    /**
     * Init ClearPay Express.
     *
     * @param orderId The order ID
     * @return Result with ClearPayExpressInitResponse domain model
     */
    suspend fun initClearpayExpress(
        basketId: String,
    ): Result<ClearPayExpressInitResponse>

    /**
     * Verify ClearPay Express.
     *
     * @param orderId The order ID
     * @param sessionId ClearPay session ID
     * @return Result with PaymentResult domain model
     */
    suspend fun verifyClearPayExpress(
        basketId: String,
        token: String,
    ): Result<PaymentResult>

    /**
     * Complete ClearPay Express.
     *
     * @param orderId The order ID
     * @param orderToken Order token
     * @return Result with PaymentResult domain model
     */
    suspend fun completeClearPayExpress(
        basketId: String,
        token: String,
    ): Result<PaymentResult>

    /**
     * Init Afterpay payment.
     *
     * @param orderId The order ID
     * @return Result with AfterPayInitPaymentResponse domain model
     */
    suspend fun initAfterpayPayment(
        basketId: String
    ): Result<AfterPayInitPaymentResponse>

    /**
     * Complete Afterpay payment.
     *
     * @param orderId The order ID
     * @return Result with PaymentResult domain model
     */
    suspend fun completeAfterPayPayment(
        afterpayOrderId: String,
    ): Result<PaymentResult>

    /**
     * Init Rely payment.
     *
     * @param orderId The order ID
     * @param hostedPaymentType Payment type
     *
     * @return Result with RelyPaymentInitResponse domain model
     */
    suspend fun initRelyPayment(
        basketId: String,
        paymentType: HostedPaymentType
    ): Result<RelyPaymentInitResponse>


    /**
     * Complete Rely payment.
     *
     * @param orderId The order ID
     * @return Result with PaymentResult domain model
     */
    suspend fun completeRelyPayment(
        basketId: String,
    ): Result<PaymentResult>

    /**
     * Init Laybuy payment.
     *
     * @param orderId The order ID
     * @param hostedPaymentType Payment type
     * @return Result with LaybuyInitResponse domain model
     */
    suspend fun initLaybuyPayment(
        basketId: String,
        paymentType: HostedPaymentType
    ): Result<LaybuyInitResponse>

    /**
     * Complete Laybuy payment.
     *
     * @param orderId The order ID
     * @param laybuyOrderId Laybuy order ID
     * @return Result with PaymentResult domain model
     */
    suspend fun completeLaybuyPayment(
        orderNumber: String,
        basketId: String
    ): Result<PaymentResult>

    /**
     * Get iDeal payment issuers.
     *
     * @param orderId The order ID
     * @return Result with IdealPaymentIssuers domain model
     */
    suspend fun getIdealPaymentIssuersList(
        basketId: String,
    ): Result<IdealPaymentIssuers>

    /**
     * Init iDeal payment.
     *
     * @param orderId The order ID
     * @param issuerId iDeal issuer ID
     * @param paymentType Payment type
     * @return Result with IdealInitPaymentResponse domain model
     */
    suspend fun initIdealPayment(
        basketId: String,
        issuerID: String,
        billingEmail: String
    ): Result<IdealInitPaymentResponse>

    /**
     * Complete iDeal payment.
     *
     * @param orderId The order ID
     * @return Result with PaymentResult domain model
     */
    suspend fun completeIdealPayment(
        transactionId: String,
    ): Result<PaymentResult>

    /**
     * Init Hoolah payment.
     *
     * @param orderId The order ID
     * @param hostedPaymentType Payment type
     * @return Result with HoolahInitResponse domain model
     */
    suspend fun initHoolahPayment(
        basketId: String,
        paymentType: HostedPaymentType
    ): Result<HoolahInitResponse>

    /**
     * Complete Hoolah payment.
     *
     * @param orderId The order ID
     * @return Result with PaymentResult domain model
     */
    suspend fun completeHoolahPayment(
        orderId: String,
    ): Result<PaymentResult>

    /**
     * Init Klarna payment.
     *
     * @param orderId The order ID
     * @return Result with KlarnaInitPaymentResponse domain model
     */
    suspend fun initKlarnaPayment(
        basketId: String
    ): Result<KlarnaInitPaymentResponse>

    /**
     * Complete Klarna payment.
     *
     * @param orderId The order ID
     * @param klarnaAuthToken Klarna Auth Token
     * @return Result with PaymentResult domain model
     */
    suspend fun completeKlarnaPayment(
        authorisationToken: String,
        basketId: String
    ): Result<PaymentResult>

    /**
     * Store the payment ID and token.
     *
     * @param paymentId Payment ID to save
     * @param token Token to save
     */
    fun savePaymentID(paymentId: String, paymentType: String)

    /**
     * Get current payment ID from state.
     */
    fun getPaymentID(): String?

    /**
     * Get current payment timestamp from state.
     */
    fun getPaymentTimeStamp(): Long

    /**
     * Get current token from state.
     */
    fun getToken(): String?

    /**
     * Get current payment id from state.
     */
    fun getPaymentId(): String?

    /**
     * Get current payment type from state.
     */
    fun getPaymentType(): String?

    /**
     * Clear PaymentFlow state
     */
    fun clearPaymentDetails()


    /**
     * Check if payment is expired based on timestamp with configurable expiration time.
     * Payment expires after the specified number of minutes from the saved timestamp.
     *
     * @param savedPaymentTimeStamp The timestamp when payment was saved
     * @param expiryMinutes Number of minutes until payment expires
     * @return True if payment has expired, false otherwise
     */
    fun isPaymentExpired(
        timeExpire: Long,
        diffInMillis: Int
    ): Boolean
}
