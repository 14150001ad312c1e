package payments

import android.content.Context
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse
import com.vallario.domain.entities.payment.clearpayexpress.ClearPayExpressInitResponse
import com.vallario.domain.entities.payment.paypal.Paypal
import com.vallario.domain.entities.payment.hoolah.HoolahInitResponse
import com.vallario.domain.entities.payment.hosted.HostedPaymentResponse
import com.vallario.domain.entities.payment.klarna.KlarnaInitPaymentResponse
import com.vallario.domain.entities.payment.laybuy.LaybuyInitRequestBody
import com.vallario.domain.entities.payment.laybuy.LaybuyInitResponse
import com.vallario.domain.entities.payment.rely.RelyPaymentInitResponse
import com.vallario.domain.entities.payment.googlepay.GooglePayTransactionResponse
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse
import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers
import com.vallario.domain.repositories.PaymentRepository
import callbacks.Callback

/**
 * The callback-style payment repository of the older checkout screen, over the domain
 * [PaymentRepository], which fetches for the cart and keeps the payment methods it fetched.
 */
class CartPaymentRepository(private val paymentRepository: PaymentRepository) {

    /** The payment methods of the last fetch. */
    fun getPaymentOptions(): List<PaymentMethod> = paymentRepository.peekPaymentMethods

    fun loadPaymentMethods(context: Context, networkStatus: NetworkStatus, callback: Callback<List<PaymentMethod>>, cartId: String?) =
        answer(callback) { paymentRepository.getPaymentMethods(cartId.orEmpty()) }

    /** The banks that iDEAL offers for the cart's payment. */
    fun startIdealPayment(context: Context, networkStatus: NetworkStatus, cartId: String?, callback: Callback<IdealPaymentIssuers>) =
        answer(callback) { paymentRepository.getIdealPaymentIssuersList(cartId.orEmpty()) }

    /** Pays the cart with the token that Google Pay gave. */
    fun payWithGooglePay(context: Context, networkStatus: NetworkStatus, cartId: String?, token: String, callback: Callback<GooglePayTransactionResponse>) =
        answer(callback) { paymentRepository.payWithGooglePay(cartId.orEmpty(), token) }

    /** Starts an Afterpay (or Clearpay) payment of the cart; its order token opens the provider. */
    fun payWithAfterpay(networkStatus: NetworkStatus, cartId: String?, callback: Callback<AfterPayInitPaymentResponse>, context: Context) =
        answer(callback) { paymentRepository.initAfterpayPayment(cartId.orEmpty()) }

    /** Starts the iDEAL payment at the bank [issuerId]; the bank returns to the app [applicationId]. */
    fun initIdealPayment(context: Context, networkStatus: NetworkStatus, cartId: String?, issuerId: String, applicationId: String, callback: Callback<IdealInitPaymentResponse>) =
        answer(callback) { paymentRepository.initIdealPayment(cartId.orEmpty(), issuerId, applicationId) }

    /** The payment that the iDEAL start saved. */
    fun getIdealSessionId(): String? = paymentRepository.getPaymentID()

    /** Completes the saved iDEAL payment with the [payload] of the bank's redirect. */
    fun completeIdealPayment(context: Context, sessionId: String?, networkStatus: NetworkStatus, payload: String, callback: Callback<PaymentResult>) =
        answer(callback) { paymentRepository.completeIdealPayment(payload) }

    /** Completes the PayPal Express payment that the PayPal start saved. */
    fun completePaypalExpress(networkStatus: NetworkStatus, payerId: String?, token: String?, callback: Callback<PaymentResult>, context: Context) =
        answer(callback) { paymentRepository.completePaypalExpress(payerId.orEmpty(), token.orEmpty()) }

    /** The result of the last payment completed through [complete] (the order it made). */
    var paymentResult: PaymentResult? = null
        private set

    /** Answers [callback] with the completed payment, kept as [paymentResult]. */
    private fun complete(callback: Callback<PaymentResult>, request: suspend () -> Result<PaymentResult>) =
        answer(object : Callback<PaymentResult> {
            override fun onSuccess(response: PaymentResult) {
                paymentResult = response
                callback.onSuccess(response)
            }

            override fun onError(errorCode: Int) = callback.onError(errorCode)
        }, request)

    /** Starts the provider's hosted payment page of [type] for the cart (the repository saves the payment). */
    fun initHostedPayment(context: Context, networkStatus: NetworkStatus, cartId: String?, type: HostedPaymentType, callback: Callback<HostedPaymentResponse>) =
        answer(callback) { paymentRepository.initHostedPayment(cartId.orEmpty(), type) }

    /** Starts a hosted payment of the cart with the stored card [cardId]. */
    fun initSavedCardPayment(context: Context, networkStatus: NetworkStatus, cartId: String?, cardId: String, callback: Callback<HostedPaymentResponse>) =
        answer(callback) { paymentRepository.initSavedCardPayment(cartId.orEmpty(), cardId) }

    fun completeAfterpayPayment(networkStatus: NetworkStatus, paymentId: String?, callback: Callback<PaymentResult>, context: Context) =
        complete(callback) { paymentRepository.completeAfterPayPayment(paymentId.orEmpty()) }

    /** Starts a Klarna (or JDX) session for the cart; the repository sends its own method category. */
    fun initKlarnaPayment(networkStatus: NetworkStatus, cartId: String?, paymentMethodCategory: String?, callback: Callback<KlarnaInitPaymentResponse>, context: Context) =
        answer(callback) { paymentRepository.initKlarnaPayment(cartId.orEmpty()) }

    /** Completes the Klarna payment [paymentId] with Klarna's authorisation token (as CompleteKlarnaPaymentUseCase). */
    fun completeKlarnaPayment(networkStatus: NetworkStatus, paymentId: String?, paymentMethodCategory: String?, authToken: String, callback: Callback<PaymentResult>, context: Context) =
        complete(callback) { paymentRepository.completeKlarnaPayment(paymentId.orEmpty(), authToken) }

    /** Confirms the PayPal payment [paymentId] that the payer [payerId] approved with [token]. */
    fun confirmPaypal(networkStatus: NetworkStatus, payerId: String, token: String, paymentId: String?, callback: Callback<HostedPaymentResponse>, context: Context) =
        answer(callback) { paymentRepository.confirmPaypal(paymentId.orEmpty(), payerId, token) }

    fun initRelyPayment(context: Context, networkStatus: NetworkStatus, cartId: String?, type: HostedPaymentType, callback: Callback<RelyPaymentInitResponse>) =
        answer(callback) { paymentRepository.initRelyPayment(cartId.orEmpty(), type) }

    fun completeRelyPayment(context: Context, networkStatus: NetworkStatus, paymentId: String?, callback: Callback<PaymentResult>) =
        complete(callback) { paymentRepository.completeRelyPayment(paymentId.orEmpty()) }

    /** Starts a Laybuy payment; the repository sends its own return URLs, so [laybuyDetails] adds nothing. */
    fun initLaybuyPayment(context: Context, laybuyDetails: LaybuyInitRequestBody?, cartId: String?, type: HostedPaymentType, callback: Callback<LaybuyInitResponse>) =
        answer(callback) { paymentRepository.initLaybuyPayment(cartId.orEmpty(), type) }

    fun completeLaybuyPayment(context: Context, networkStatus: NetworkStatus, paymentId: String?, token: String?, callback: Callback<PaymentResult>) =
        complete(callback) { paymentRepository.completeLaybuyPayment(paymentId.orEmpty(), token.orEmpty()) }

    fun initHoolahPayment(context: Context, networkStatus: NetworkStatus, cartId: String?, type: HostedPaymentType, callback: Callback<HoolahInitResponse>) =
        answer(callback) { paymentRepository.initHoolahPayment(cartId.orEmpty(), type) }

    fun completeHoolahPayment(context: Context, networkStatus: NetworkStatus, paymentId: String?, callback: Callback<PaymentResult>) =
        complete(callback) { paymentRepository.completeHoolahPayment(paymentId.orEmpty()) }

    /** Pays the cart's whole balance with the gift cards applied to it. */
    fun payWithGiftCard(context: Context, networkStatus: NetworkStatus, cartId: String?, callback: Callback<PaymentResult>) =
        complete(callback) { paymentRepository.payWithGiftCardPayment(cartId.orEmpty()) }

    /** Starts a Clearpay Express payment of the cart; its gateway token opens Clearpay. */
    fun initClearpayExpress(context: Context, networkStatus: NetworkStatus, cartId: String?, callback: Callback<ClearPayExpressInitResponse>) =
        answer(callback) { paymentRepository.initClearpayExpress(cartId.orEmpty()) }

    /** Verifies the Clearpay Express payment [paymentId] that Clearpay answered with [token]. */
    fun verifyClearpayExpress(context: Context, networkStatus: NetworkStatus, token: String, paymentId: String?, callback: Callback<PaymentResult>) =
        answer(callback) { paymentRepository.verifyClearPayExpress(token, paymentId.orEmpty()) }

    /** Completes the verified Clearpay Express payment [paymentId] with [token]. */
    fun completeClearpayExpress(context: Context, networkStatus: NetworkStatus, token: String, paymentId: String?, callback: Callback<PaymentResult>) =
        complete(callback) { paymentRepository.completeClearPayExpress(token = token, basketId = paymentId.orEmpty()) }

    /** Starts a PayPal Express payment of the cart; its redirect URL opens PayPal. */
    fun initPaypalExpress(networkStatus: NetworkStatus, cartId: String?, callback: Callback<Paypal>, context: Context) =
        answer(callback) { paymentRepository.initPaypalExpress(cartId.orEmpty()) }
}
