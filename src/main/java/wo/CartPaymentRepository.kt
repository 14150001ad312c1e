package wo

import android.content.Context
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse
import com.vallario.domain.entities.payment.googlepay.GooglePayTransactionResponse
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse
import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers
import com.vallario.domain.repositories.PaymentRepository
import po.Callback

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
}
