package wo

import android.content.Context
import com.commerce.core.data.answer
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.entities.payment.PaymentMethod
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
}
