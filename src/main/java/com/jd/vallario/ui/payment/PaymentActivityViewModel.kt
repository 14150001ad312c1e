/*
 * Drives the payment screen by running a pre-payment check on the cached cart and by fetching the
 * payment methods available for it, then tells the UI what to show through LiveData.
 * getAvailableMethodsForCart builds a payload from the cached cart and customer and calls the use
 * case. It passes a successful response to the Adyen or PayPal filter, which keeps the matching
 * method in private fields. The public getters read those fields, so they return results only
 * after a fetch has finished and posted to showComponentScreen. showProgressView is set true when
 * each coroutine starts and set back to false on its early-return, success and error paths.
 */
package com.jd.vallario.ui.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.google.gson.Gson
import com.vallario.domain.common.Result
import com.vallario.domain.entities.payment.BalanceToPay
import com.vallario.domain.entities.payment.PaymentMethodsPayload
import com.vallario.domain.entities.payment.initpayment.Customer
import com.vallario.domain.entities.payment.paymentmethods.PaymentMethodsResponse
import com.vallario.domain.entities.payment.paymentmethods.PaypalPaymentMethodResponse
import com.vallario.domain.entities.payment.paymentmethods.PaypalPaymentMethodResponseItem
import com.vallario.domain.entities.payment.prepaymentcheck.Cart
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentPayload
import com.vallario.domain.entities.payment.prepaymentcheck.PrePaymentResponse
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase
import com.vallario.domain.usecase.customer.GetSavedCardIdFromCustomerPreferenceUseCase
import com.vallario.domain.usecase.payments.GetAvailablePaymentMethodsUseCase
import com.vallario.domain.usecase.payments.GetPrePaymentCheckUseCase

import errors.ErrorMapper

import java.util.Locale

import kotlinx.coroutines.launch

import logging.ErrorLogger

class PaymentActivityViewModel(
    private val getCachedCustomerUseCase: GetCachedCustomerUseCase,
    private val getSavedCardIdFromCustomerPreferenceUseCase: GetSavedCardIdFromCustomerPreferenceUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getPrePaymentCheckUseCase: GetPrePaymentCheckUseCase,
    private val getAvailablePaymentMethodsUseCase: GetAvailablePaymentMethodsUseCase,
    private val paymentMethodsResponseSerializer: PaymentMethodsResponseSerializer
) : ViewModel() {

    /**
     * Set by filterAdyenPaymentMethods to the first Adyen method whose type equals the requested
     * type, or to null when none matches.
     */
    private var paymentMethod: PaymentMethod? = null

    /**
     * Set only on the PayPal path. An Adyen fetch leaves it holding whatever value it had before.
     */
    private var paypalPaymentMethodResponseItem: PaypalPaymentMethodResponseItem? = null

    /**
     * The stored methods from the last Adyen response, filtered to the requested type. It is null
     * when the response has none, and it keeps its earlier value when no matching payment method
     * is found.
     */
    private var storedPaymentMethodsList: List<StoredPaymentMethod>? = null

    /**
     * Holds a component key: "storedPaymentComponent", "paymentComponent" or "paypal".
     */
    private val _showComponentScreen = MutableLiveData<String>()
    val showComponentScreen: LiveData<String> get() = _showComponentScreen

    /**
     * Posted true when the requested type is missing from a successful response.
     */
    private val _paymentMethodsError = MutableLiveData<Boolean>()
    val paymentMethodsError: LiveData<Boolean> get() = _paymentMethodsError
    /**
     * A data-binding ObservableField rather than LiveData, set directly from the coroutine.
     */
    val showProgressView = ObservableField(false)

    /**
     * Carries the component name together with the paymentID returned by a successful pre-payment
     * check.
     */
    private val _prepaymentCheck = MutableLiveData<PaymentComponentModel>()
    val prepaymentCheck: LiveData<PaymentComponentModel> get() = _prepaymentCheck

    /**
     * Error paths post a ShowMessage whose string is null and whose resource id comes from
     * ErrorMapper.
     */
    private val _prePaymentCheckException = MutableLiveData<ShowMessage>()
    val prePaymentCheckException: LiveData<ShowMessage> get() = _prePaymentCheckException

    private val _paymentMethodExceptionObserver = MutableLiveData<ShowMessage>()
    val paymentMethodExceptionObserver: MutableLiveData<ShowMessage> get() = _paymentMethodExceptionObserver

    /**
     * Decodes the raw response with the injected serializer, stores the matched method and its
     * stored variants, and then posts which component to show.
     */
    private fun filterAdyenPaymentMethods(
        selectedCardId: String?,
        success: Result.Success<PaymentMethodsResponse>,
        paymentMethodType: String
    ) {
        val paymentMethodsApiResponse: PaymentMethodsApiResponse =
            paymentMethodsResponseSerializer
                .getPaymentMethod(success.data.rawResponse)

        // The !! requires the decoded response to contain a paymentMethods list.
        paymentMethod =
            paymentMethodsApiResponse.paymentMethods!!.firstOrNull { it.type == paymentMethodType }

        if (paymentMethod == null) {
            _paymentMethodsError.postValue(true)
            return
        } else {
            // Stored methods are narrowed to the same type, so getStoredPaymentMethodList and
            // getStoredPaymentMethod only ever see methods of the last requested type.
            storedPaymentMethodsList = paymentMethodsApiResponse.storedPaymentMethods?.filter {
                it.type == paymentMethodType
            }

            if ((getStoredPaymentMethod(selectedCardId) == null) && (!(storedPaymentMethodsList.isNullOrEmpty()))) {
                _showComponentScreen.postValue("storedPaymentComponent")
            } else {
                _showComponentScreen.postValue("paymentComponent")
            }
        }

    }

    /**
     * Parses the same raw response with Gson as a list of PayPal items and keeps the first item
     * whose type matches.
     */
    private fun filterPaypalPaymentMethods(
        success: Result.Success<PaymentMethodsResponse>,
        paymentMethodType: String
    ) {
        paypalPaymentMethodResponseItem = Gson()
            .fromJson(
                success.data.rawResponse,
                PaypalPaymentMethodResponse::class.java
            ).find { it.type == paymentMethodType }


        if (paypalPaymentMethodResponseItem == null) {
            _paymentMethodsError.postValue(true)
        }

        // This line runs even when no item matched, so in that case both paymentMethodsError and
        // showComponentScreen receive a value.
        _showComponentScreen.postValue("paypal")
    }


    /**
     * Needs a cached cart with a non-null id. Without a cart it hides the progress view and
     * returns without posting anything.
     */
    fun doPrePaymentCheckOnCart(baseUrl: String, methodName: String, componentName: String) {
        viewModelScope.launch {
            showProgressView.set(true)
            val cachedCart = getCachedCartUseCase.invoke() ?: run {
                showProgressView.set(false)
                return@launch
            }

            val prePaymentPayload = PrePaymentPayload(
                Cart(cachedCart.id!!)
            )

            when (val prePaymentCheckResult =
                getPrePaymentCheckUseCase.invoke(baseUrl, methodName, prePaymentPayload)) {
                is Result.Success -> {
                    showProgressView.set(false)
                    // The successful result's data is cast to PrePaymentResponse, and only its
                    // paymentID is used.
                    val prePaymentResponse = prePaymentCheckResult.data as PrePaymentResponse
                    val prepaymentCheck = PaymentComponentModel(
                        componentName,
                        prePaymentResponse.paymentID
                    )
                    _prepaymentCheck.postValue(prepaymentCheck)
                }

                is Result.Error -> {
                    showProgressView.set(false)
                    _prePaymentCheckException.postValue(
                        ShowMessage(
                            null,
                            ErrorMapper.getMessageId(prePaymentCheckResult.throwable as BaseException),
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * Needs both a cached cart and a cached customer. If either is missing, the coroutine ends
     * with the progress view hidden and no LiveData posted.
     */
    fun getAvailableMethodsForCart(
        paymentMethodType: String,
        baseURL: String,
        provider: String
    ) {
        try {
            viewModelScope.launch {
                showProgressView.set(true)
                val cart = getCachedCartUseCase.invoke() ?: run {
                    showProgressView.set(false)
                    return@launch
                }

                val cachedCustomer = getCachedCustomerUseCase.invoke() ?: run {
                    showProgressView.set(false)
                    return@launch
                }

                // A BCP 47 tag for the device locale, for example "en-US".
                val locale = Locale.getDefault().toLanguageTag()

                // May be null. It is used only on the Adyen path to pick a stored card.
                val selectedCardId = getSavedCardIdFromCustomerPreferenceUseCase.invoke()

                // An empty provider falls back to Adyen
                val currentServiceProvider = provider.ifEmpty { "adyen" }

                // A missing cart id, balance amount, currency or customer id throws at its !!,
                // which is caught here. For example, a cart whose balanceToPay is null fails at
                // amount!!, the error is logged, the progress view is hidden and nothing is
                // posted.
                val paymentMethodsPayload = try {
                    PaymentMethodsPayload(
                        cart.id!!,
                        BalanceToPay(
                            cart.balanceToPay?.amount!!,
                            cart.balanceToPay?.currency!!
                        ),
                        cart.balanceToPay?.currency!!,
                        Customer(cachedCustomer.id!!),
                        locale
                    )
                } catch (exception: NullPointerException) {
                    ErrorLogger.logError(exception, true)
                    showProgressView.set(false)
                    return@launch
                }

                when (val availablePaymentMethodsResult =
                    getAvailablePaymentMethodsUseCase.invoke(baseURL, paymentMethodsPayload)) {

                    is Result.Success -> {
                        // When the provider is "paypal" but the method type is something else, no
                        // filter runs and only the progress view is hidden.
                        if (currentServiceProvider == "paypal") {
                            if (paymentMethodType == "paypal") {
                                filterPaypalPaymentMethods(
                                    availablePaymentMethodsResult,
                                    paymentMethodType
                                )
                            }
                            showProgressView.set(false)
                        } else {
                            // The progress view is hidden before filtering, so the UI may leave
                            // the loading state just before showComponentScreen changes.
                            showProgressView.set(false)
                            filterAdyenPaymentMethods(
                                selectedCardId,
                                availablePaymentMethodsResult,
                                paymentMethodType
                            )
                        }
                    }

                    is Result.Error -> {
                        showProgressView.set(false)
                        // Follows the same mapping as the pre-payment error, but is published
                        // through a separate observer.
                        _paymentMethodExceptionObserver.postValue(
                            ShowMessage(
                                null,
                                ErrorMapper.getMessageId(
                                    availablePaymentMethodsResult.throwable as BaseException
                                ),
                                false
                            )
                        )
                    }
                }
            }
        } catch (exception: NullPointerException) {
            ErrorLogger.logError(exception, true)
        }
    }

    companion object

    /**
     * Returns the cached method only when its type matches. For example, with a cached "scheme"
     * method, asking for "ideal" returns null.
     */
    fun getPaymentMethod(method: String): PaymentMethod? {
        return if (method == paymentMethod?.type) paymentMethod else null
    }

    /**
     * Resolves in this order: the stored method whose id equals selectedCardId, then the first
     * stored method, then null. With stored methods A (id "1") and B (id "2"), an id of "2" gives
     * B, "9" gives A, and null gives A. It returns null only when there is no list or the list is
     * empty.
     */
    fun getStoredPaymentMethod(selectedCardId: String?): StoredPaymentMethod? {
        val storedPaymentMethods = getStoredPaymentMethods()
        return if (selectedCardId != null && storedPaymentMethods != null) {
            val filterPaymentMethod = storedPaymentMethods.filter {
                it.id == selectedCardId
            }
            if (filterPaymentMethod.isNotEmpty()) {
                filterPaymentMethod.first()
            } else if (storedPaymentMethods.isNotEmpty()) {
                storedPaymentMethods.first()
            } else {
                null
            }
        } else {
            storedPaymentMethods?.firstOrNull()
        }
    }

    /**
     * Checks only the first stored method's type before returning the whole list. With [scheme,
     * scheme] and method "scheme" it returns both entries, and with method "ideal" it returns
     * null.
     */
    fun getStoredPaymentMethodList(method: String): List<StoredPaymentMethod>? {
        val storedPaymentMethods = getStoredPaymentMethods()
        return if (!storedPaymentMethods.isNullOrEmpty() && storedPaymentMethods[0].type == method) {
            storedPaymentMethodsList
        } else {
            null
        }
    }

    fun getPaypalPaymentMethod(): PaypalPaymentMethodResponseItem? = paypalPaymentMethodResponseItem

    fun getStoredPaymentMethods(): List<StoredPaymentMethod>? = storedPaymentMethodsList

    /**
     * Either messageString or messageResId carries the text. Every error path in this class sets
     * only the resource id.
     */
    data class ShowMessage(
        val messageString: String?,
        val messageResId: Int,
        private val validationMessage: Boolean
    )
}
