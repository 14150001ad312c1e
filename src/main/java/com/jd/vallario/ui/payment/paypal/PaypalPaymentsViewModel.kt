/*
 * Runs a PayPal checkout in two steps and exposes the outcomes as LiveData for the screen.
 * initPayment builds an init payload from the repository's current cart, sends it, and turns the
 * provider's raw response into an Authorized state whose token is the PayPal id. completePayment
 * then sends that token with the payer ID and publishes a PaymentResult carrying the order ID.
 * Both requests set showProgressView to true before they start and back to false when they finish.
 * A failure's BaseException goes through ErrorMapper into paymentExceptionObserver.
 */
package com.jd.vallario.ui.payment.paypal

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.google.gson.Gson
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.payment.initpayment.InitPaymentPayload
import com.vallario.domain.entities.payment.paymentresult.CardPaymentResult
import com.vallario.domain.entities.payment.paymentresult.PaymentRequestPayload
import com.vallario.domain.entities.payment.paypal.RawResponse
import com.vallario.domain.entities.payment.response.PaymentResponse
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.PaymentServiceRepository
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.payments.SavePaymentDetailsUseCase

import errors.ErrorMapper

import kotlinx.coroutines.launch

import org.json.JSONObject

import com.vallario.domain.entities.payment.initpayment.Cart as PaymentCart

class PaypalPaymentsViewModel(
    private val repository: PaymentServiceRepository,
    private val cartRepositoryClean: CartRepository,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val savePaymentDetailsUseCase: SavePaymentDetailsUseCase,
) : ViewModel() {

    companion object

    /**
     * Assigned through value from viewModelScope coroutines, which run on the main dispatcher as
     * LiveData requires.
     */
    private val _paypalPaymentStateObserver = MutableLiveData<PaypalPaymentState>()
    val paypalPaymentStateObserver: LiveData<PaypalPaymentState>
        get() = _paypalPaymentStateObserver

    /**
     * True only while an init or complete request is pending.
     */
    val showProgressView = ObservableField(false)

    /**
     * Each ShowMessage posted here carries an ErrorMapper resource id and a null message string.
     */
    private val _paymentExceptionObserver = MutableLiveData<ShowMessage>()
    val paymentExceptionObserver: MutableLiveData<ShowMessage>
        get() = _paymentExceptionObserver

    /**
     * Written by handlePaymentAmount.
     */
    val paymentAmount = MutableLiveData<String>()

    private fun getInitPayload(
        cart: Cart?,
        cartHash: String,
        paymentAmount: String
    ): InitPaymentPayload? {
        // Serializes to {"channel":"Android"} and is sent as the initPayload string.
        val customData = JSONObject().apply {
            put("channel", "Android")
        }
        // A null cart or a null cart ID makes the whole payload null.
        val paypalCart = cart?.ID?.let {
            PaymentCart(it)
        }
        return paypalCart?.let {
            // cartHash fills the method field and paymentAmount fills paymentID, exactly as the
            // caller passed them.
            InitPaymentPayload(
                cart = paypalCart,
                initPayload = customData.toString(),
                method = cartHash,
                provider = "paypal",
                type = "Init",
                paymentID = paymentAmount
            )
        }
    }

    private fun handlePaymentResponse(result: Result.Success<PaymentResponse>) {
        val rawResponse = result.data.rawResponse
        // Only the parsed id is used, and it becomes the token that completePayment later needs.
        val paypalResponse = Gson().fromJson(rawResponse, RawResponse::class.java)
        val authorizedState = PaypalPaymentState.Authorized(
            token = paypalResponse.id,
            paymentID = result.data.paymentID
        )
        _paypalPaymentStateObserver.value = authorizedState
    }

    open fun completePayment(
        baseUrl: String,
        method: String,
        payerID: String,
        token: String,
        paymentId: String
    ) {
        // The body becomes a JSON string such as {"token":"T1","payerID":"P1"}, sent with an empty
        // second payload field.
        val data = JSONObject().apply {
            put("token", token)
            put("payerID", payerID)
        }
        val payPalDataString = data.toString()
        val paymentRequestPayload = PaymentRequestPayload(payPalDataString, "")
        showProgressView.set(true)
        viewModelScope.launch {
            val resultWallet = repository.completePayment(baseUrl, method, paymentRequestPayload,
                paymentId
            )
            // The spinner is cleared before branching, so it hides on both success and error.
            showProgressView.set(false)
            when (resultWallet) {
                is Result.Success -> {
                    // The success data is read as a CardPaymentResult, and its ID is published as
                    // the order ID.
                    val isPaid = (resultWallet.data as CardPaymentResult).isPaid
                    val status = (resultWallet.data as CardPaymentResult).status
                    val orderIdentifier = (resultWallet.data as CardPaymentResult).ID
                    _paypalPaymentStateObserver.value =
                        PaypalPaymentState.PaymentResult(isPaid, status, orderIdentifier)
                }
                is Result.Error -> {
                    // The error is cast to BaseException so ErrorMapper can pick a string resource
                    // for it.
                    val throwable = resultWallet.throwable as BaseException
                    val resId = ErrorMapper.getMessageId(throwable)
                    _paymentExceptionObserver.value = ShowMessage(null, resId, false)
                }
            }
        }
    }

    fun getCachedCart(): Cart? {
        return getCachedCartUseCase()
    }

    fun handlePaymentAmount(amountString: String, cachedCart: Cart) {
        val currency = cachedCart.total?.currency
        // With "Total", currency EUR and amount 12.5 the text is "Total EUR 12.5". A null total
        // gives "Total null null", because toString on null returns "null".
        val paymentAmount = "$amountString ${currency.toString()} ${cachedCart.total?.amount.toString()}"
        this.paymentAmount.value = paymentAmount
    }

    open fun initPayment(
        method: String,
        returnUrl: String,
        paymentId: String,
        paymentMethod: PaymentMethod?,
        baseUrl: String
    ) {
        // The spinner is set before the payload is built and is cleared when no request is
        // launched.
        showProgressView.set(true)
        // The cart is read from cartRepositoryClean.peekCart, not from getCachedCart.
        val initPayload = this.getInitPayload(cartRepositoryClean.peekCart, method, paymentId)
        if (initPayload != null) {
            viewModelScope.launch {
                val result = repository.initPayment(baseUrl, method, initPayload)
                showProgressView.set(false)
                if (result is Result.Success) {
                    handlePaymentResponse(result = result)
                } else if (result is Result.Error) {
                    val throwable = result.throwable as BaseException
                    val resId = ErrorMapper.getMessageId(throwable)
                    _paymentExceptionObserver.value = ShowMessage(null, resId, false)
                }
            }
        } else {
            // No coroutine runs on this path, so the spinner has to be cleared here.
            showProgressView.set(false)
        }
    }

    fun savePaymentDetails(orderID: String, data: String?) {
        // When data is null, nothing is saved.
        data?.let {
            savePaymentDetailsUseCase(orderID, it)
        }
    }

    /**
     * messageString and validationMessage are private, so callers can only read messageResId. All
     * three fields still count in equals and toString.
     */
    data class ShowMessage(
        private val messageString: String?,
        val messageResId: Int,
        private val validationMessage: Boolean
    )
}
