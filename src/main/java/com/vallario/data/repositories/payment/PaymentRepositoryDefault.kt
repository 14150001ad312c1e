/*
 * Sends each payment request to a remote data source and keeps the state of the current checkout
 * in a local store. When an init call succeeds, it saves the returned payment id with a type
 * label, and Laybuy also saves a token. When a complete call succeeds with isPaid set, it clears
 * that stored state. The iDEAL and PayPal Express completions read the id saved by their init
 * call, so init must run first. Failed results are returned unchanged and leave the store as it
 * was.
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
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.repositories.PaymentRepository

/**
 * The data source does the remote work and returns Result values. The data store holds the payment
 * id, type, token and timestamp that link an init call to its later completion.
 */
internal class PaymentRepositoryDefault(
    private val paymentDataSource: PaymentDataSource,
    private val paymentDataStore: PaymentDataStore,
) : PaymentRepository {

    /**
     * The list is written to the store only on success, so peekPaymentMethods shows the last list
     * that loaded. An error result does not touch the store.
     */
    override suspend fun getPaymentMethods(basketId: String): Result<List<PaymentMethod>> {
        val result = paymentDataSource.getPaymentMethods(basketId)
        if (result is Result.Success) {
            paymentDataStore.setPaymentMethods(result.data)
        }
        return result
    }

    /**
     * Reads the cached list from the store without a network call, so it stays empty or out of
     * date until getPaymentMethods has succeeded.
     */
    override val peekPaymentMethods: List<PaymentMethod>
        get() = paymentDataStore.peekPaymentMethods

    /**
     * Both getPaymentID and getPaymentId return the same stored value, so callers may use either
     * name.
     */
    override fun getPaymentID(): String? = paymentDataStore.paymentId

    override fun getPaymentId(): String? = paymentDataStore.paymentId
    override fun getToken(): String? = paymentDataStore.token
    override fun getPaymentType(): String? = paymentDataStore.paymentType

    override fun savePaymentID(paymentId: String, paymentType: String) = paymentDataStore.savePaymentID(paymentId, paymentType)

    /**
     * Read from the store as it stands; this class never sets the timestamp itself.
     */
    override fun getPaymentTimeStamp(): Long = paymentDataStore.paymentTimeStamp

    /**
     * Details are cleared only for a Success whose isPaid is true. A Success with isPaid false
     * keeps the stored id, so the checkout can still be looked up or retried.
     */
    override suspend fun completeHostedPayment(basketId: String, transactionId: String): Result<PaymentResult> {
        val paymentResult = paymentDataSource.completeHostedPayment(basketId, transactionId)
        if (paymentResult is Result.Success){
            if (paymentResult.data.isPaid)
                clearPaymentDetails()
        }
        return paymentResult
    }

    /**
     * The label comes from getPaymentType, which gives "CARD" for every hosted type listed there.
     */
    override suspend fun initHostedPayment(basketId: String, hostedPaymentType: HostedPaymentType): Result<HostedPaymentResponse> {
        val initResponse = paymentDataSource.initHostedPayment(basketId, hostedPaymentType)
        if (initResponse is Result.Success) {
            paymentDataStore.savePaymentID(initResponse.data.iD, hostedPaymentType.getPaymentType())
        }
        return initResponse
    }

    /**
     * A saved card is stored under the same "CARD" label as hosted payments, so the label alone
     * cannot tell the two flows apart.
     */
    override suspend fun initSavedCardPayment(basketId: String, cardId: String): Result<HostedPaymentResponse> {
        val initResponse = paymentDataSource.initSavedCardPayment(basketId, cardId)
        if (initResponse is Result.Success) {
            paymentDataStore.savePaymentID(initResponse.data.iD, "CARD")
        }
        return initResponse
    }

    /**
     * ID is nullable; when it is null, nothing is saved. The store is not cleared here, even if
     * the result is paid.
     */
    override suspend fun payWithGiftCardPayment(basketId: String): Result<PaymentResult> {
        val result = paymentDataSource.payWithGiftCardPayment(basketId)
        if (result is Result.Success) {
            result.data.ID?.let {
                paymentDataStore.savePaymentID(it, "CARD")
            }
        }
        return result
    }

    override fun isPaymentExpired(timeExpire: Long, diffInMillis: Int): Boolean =
        paymentDataStore.isPaymentExpired(timeExpire, diffInMillis)

    // Every hosted payment type is stored as a card payment
    private fun HostedPaymentType.getPaymentType(): String =
        when(this) {
            // This when is used as an expression with no else branch, so it must cover every enum
            // constant. Adding a constant to HostedPaymentType will not compile until it is mapped
            // here.
            HostedPaymentType.CARD,
            HostedPaymentType.PAYPAL,
            HostedPaymentType.IDEAL,
            HostedPaymentType.SOFORT,
            HostedPaymentType.GIROPAY,
            HostedPaymentType.MASTERPASS,
            HostedPaymentType.VISA_CHECKOUT,
            HostedPaymentType.WECHAT,
            HostedPaymentType.UNIONPAY,
            HostedPaymentType.ALIPAY,
            HostedPaymentType.ENTERCASH,
            HostedPaymentType.TOUCHN_GO_EWALLET,
            HostedPaymentType.BOOST,
            HostedPaymentType.GRABPAY,
            HostedPaymentType.RAZERPAY,
            HostedPaymentType.FPX,
            HostedPaymentType.HOOLAH_BNPL,
            HostedPaymentType.RELY,
            HostedPaymentType.LAYBUY,
            HostedPaymentType.CLEARPAY_EXPRESS,
            HostedPaymentType.TRUSTLY -> "CARD"
        }

    /**
     * The Google Pay result goes straight back to the caller; no id or type is written to the
     * store.
     */
    override suspend fun payWithGooglePay(basketId: String, jsonData: String): Result<GooglePayTransactionResponse> =
        paymentDataSource.payWithGooglePay(basketId, jsonData)

    /**
     * Saved under "IDEAL" so that completeIdealPayment can find the id later.
     */
    override suspend fun initIdealPayment(basketId: String, issuerID: String, billingEmail: String): Result<IdealInitPaymentResponse> {
        val initResponse =  paymentDataSource.initIdealPayment(basketId, issuerID, billingEmail)
        if (initResponse is Result.Success) {
            paymentDataStore.savePaymentID(initResponse.data.iD, "IDEAL")
        }
        return initResponse
    }

    /**
     * The id saved by initIdealPayment, not a basket id, is sent as the first argument. If no id
     * is stored, this returns Result.Error(PaymentException()) without calling the data source.
     */
    override suspend fun completeIdealPayment(transactionId: String): Result<PaymentResult> {
        val checkoutCompletedID = getPaymentID() ?: return Result.Error(PaymentException())
        val response = paymentDataSource.completeIdealPayment(checkoutCompletedID, transactionId)
        if (response is Result.Success) {
            if (response.data.isPaid)
                clearPaymentDetails()
        }
        return response
    }

    /**
     * The issuer list is fetched on each call and not cached.
     */
    override suspend fun getIdealPaymentIssuersList(basketId: String): Result<IdealPaymentIssuers> =
        paymentDataSource.getIdealPaymentIssuersList(basketId)

    /**
     * Stored under "AFTERPAY"; the matching completion uses the provider's order id instead of
     * this stored id.
     */
    override suspend fun initAfterpayPayment(basketId: String): Result<AfterPayInitPaymentResponse> {
        val initResponse = paymentDataSource.initAfterpayPayment(basketId)
        if (initResponse is Result.Success) {
            paymentDataStore.savePaymentID(initResponse.data.iD, "AFTERPAY")
        }
        return initResponse
    }

    /**
     * Unlike the iDEAL and PayPal Express completions, this call does not read the stored id, so
     * it works even if the store is empty.
     */
    override suspend fun completeAfterPayPayment(afterpayOrderId: String): Result<PaymentResult> {
        val paymentResult = paymentDataSource.completeAfterPayPayment(afterpayOrderId)
        if (paymentResult is Result.Success){
            if (paymentResult.data.isPaid)
                clearPaymentDetails()
        }
        return paymentResult
    }

    /**
     * The label "KLARNA CREDIT" has a space, unlike the underscore labels used elsewhere. Code
     * that compares against getPaymentType must match it exactly.
     */
    override suspend fun initKlarnaPayment(basketId: String): Result<KlarnaInitPaymentResponse> {
        val result = paymentDataSource.initKlarnaPayment(basketId)
        if (result is Result.Success) {
            paymentDataStore.savePaymentID(result.data.iD, "KLARNA CREDIT")
        }
        return result
    }

    override suspend fun completeKlarnaPayment(authorisationToken: String, basketId: String): Result<PaymentResult> {
        val paymentResult = paymentDataSource.completeKlarnaPayment(authorisationToken, basketId)
        if (paymentResult is Result.Success){
            if (paymentResult.data.isPaid)
                clearPaymentDetails()
        }
        return paymentResult
    }

    /**
     * Laybuy is the only flow that also stores a token. getToken returns it until
     * clearPaymentDetails runs.
     */
    override suspend fun initLaybuyPayment(basketId: String, paymentType: HostedPaymentType): Result<LaybuyInitResponse> {
        val result = paymentDataSource.initLaybuyPayment(basketId, paymentType)
        if (result is Result.Success) {
            paymentDataStore.savePaymentID(result.data.iD, "LAYBUY")
            paymentDataStore.saveToken(result.data.token)
        }
        return result
    }

    /**
     * The order number and basket id come from the caller; stored state is only cleared, never
     * read, here.
     */
    override suspend fun completeLaybuyPayment(orderNumber: String, basketId: String): Result<PaymentResult> {
        val paymentResult = paymentDataSource.completeLaybuyPayment(orderNumber, basketId)
        if (paymentResult is Result.Success){
            if (paymentResult.data.isPaid)
                clearPaymentDetails()
        }
        return paymentResult
    }

    /**
     * Stored as "CLEARPAY_EXPRESS". The hosted CLEARPAY_EXPRESS type maps to "CARD" instead, so
     * the same provider gets a different label depending on the path used.
     */
    override suspend fun initClearpayExpress(basketId: String): Result<ClearPayExpressInitResponse> {
        val result = paymentDataSource.initClearPayExpress(basketId)
        if (result is Result.Success) {
            paymentDataStore.savePaymentID(result.data.iD, "CLEARPAY_EXPRESS")
        }
        return result
    }

    /**
     * Goes straight to the data source and leaves the stored id as it is.
     */
    override suspend fun verifyClearPayExpress(basketId: String, token: String): Result<PaymentResult> =
        paymentDataSource.verifyClearPayExpress(basketId, token)

    /**
     * Unlike the other completions, this does not clear stored details, even when the result is
     * paid.
     */
    override suspend fun completeClearPayExpress(basketId: String, token: String): Result<PaymentResult> =
        paymentDataSource.completeClearPayExpress(basketId, token)

    /**
     * Saved under "HOOLAH_BNPL"; the matching completion takes an order id from the caller.
     */
    override suspend fun initHoolahPayment(basketId: String, paymentType: HostedPaymentType): Result<HoolahInitResponse> {
        val result = paymentDataSource.initHoolahPayment(basketId, paymentType)
        if (result is Result.Success) {
            paymentDataStore.savePaymentID(result.data.iD, "HOOLAH_BNPL")
        }
        return result
    }

    override suspend fun completeHoolahPayment(orderId: String): Result<PaymentResult> {
        val paymentResult = paymentDataSource.completeHoolahPayment(orderId)
        if (paymentResult is Result.Success){
            if (paymentResult.data.isPaid)
                clearPaymentDetails()
        }
        return paymentResult
    }

    /**
     * Saved under "RELY"; completeRelyPayment later needs only the basket id.
     */
    override suspend fun initRelyPayment(basketId: String, paymentType: HostedPaymentType): Result<RelyPaymentInitResponse> {
        val result = paymentDataSource.initRelyPayment(basketId, paymentType)
        if (result is Result.Success){
            paymentDataStore.savePaymentID(result.data.iD, "RELY")
        }
        return result
    }

    /**
     * Clears stored state only on a paid Success, like the other completions.
     */
    override suspend fun completeRelyPayment(basketId: String): Result<PaymentResult> {
        val paymentResult = paymentDataSource.completeRelyPayment(basketId)
        if (paymentResult is Result.Success){
            if (paymentResult.data.isPaid)
                clearPaymentDetails()
        }
        return paymentResult
    }

    /**
     * Saved under "PAYPAL_EXPRESS". completePaypalExpress depends on this id being present.
     */
    override suspend fun initPaypalExpress(basketId: String): Result<Paypal> {
        val result = paymentDataSource.initPaypalExpress(basketId)
        if (result is Result.Success) {
            paymentDataStore.savePaymentID(result.data.iD, "PAYPAL_EXPRESS")
        }
        return result
    }

    /**
     * Works like completeIdealPayment: a missing stored id returns PaymentException at once, and
     * the stored id is sent along with the token and payer id.
     */
    override suspend fun completePaypalExpress(checkoutToken: String, payerId: String): Result<PaymentResult> {
        val checkoutCompletedID = getPaymentID() ?: return Result.Error(PaymentException())
        val response = paymentDataSource.completePaypalExpress(checkoutCompletedID, checkoutToken, payerId)
        if (response is Result.Success) {
            if (response.data.isPaid)
                clearPaymentDetails()
        }
        return response
    }

    /**
     * This is both part of the public interface and the shared clean-up step that the complete
     * methods call after a paid result.
     */
    override fun clearPaymentDetails() {
        paymentDataStore.clearPaymentDetails()
    }

    /**
     * The response is returned as is; the store is not updated.
     */
    override suspend fun confirmPaypal(orderNumber: String, basketId: String, message: String): Result<HostedPaymentResponse> =
        paymentDataSource.confirmPaypal(orderNumber, basketId, message)

    /**
     * A read-only lookup by order id; it neither reads nor changes stored payment state.
     */
    override suspend fun getPaymentDetails(orderId: String): Result<PaymentResult> =
        paymentDataSource.getPaymentDetails(orderId)
}
