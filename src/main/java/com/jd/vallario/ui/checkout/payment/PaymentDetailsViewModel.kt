/*
 * Drives the checkout payment screen: each payment method is started by an init use case, which
 * yields a page URL for the view to load, and is finished by a complete use case, which yields
 * either an order id or a failure. Every public action turns on showScreenLoader, runs its use
 * case in viewModelScope and reports back only through LiveData events: a string resource id for a
 * dialog, a URL, an order id, saved cards or a back-to-details flag. A successful completion first
 * sends analytics through updateAnalytics and then posts the order id. Because every event goes
 * through postValue, several values posted to the same LiveData before the main thread runs
 * collapse into the last one.
 */
package com.jd.vallario.ui.checkout.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import com.jd.vallario.R
import com.vallario.domain.common.Result
import com.vallario.domain.entities.customer.PaymentCards
import com.vallario.domain.entities.payment.HostedPaymentType
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.payment.PaymentException
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.customer.GetSavedCardUseCase
import com.vallario.domain.usecase.customer.IsCustomerLoggedInUseCase
import com.vallario.domain.usecase.payments.CompleteAfterPayPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteHoolahPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteHostedPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteKlarnaPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteLaybuyPaymentUseCase
import com.vallario.domain.usecase.payments.CompleteRelyPaymentUseCase
import com.vallario.domain.usecase.payments.InitHoolahPaymentUseCase
import com.vallario.domain.usecase.payments.InitHostedPaymentUseCase
import com.vallario.domain.usecase.payments.InitKlarnaPaymentUseCase
import com.vallario.domain.usecase.payments.InitLaybuyPaymentUseCase
import com.vallario.domain.usecase.payments.InitRelyPaymentUseCase
import com.vallario.domain.usecase.payments.PayWithGiftCardUseCase
import com.vallario.domain.usecase.payments.UpdatePaypalExpressPaymentUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch
import tracking.CartTracker

class PaymentDetailsViewModel(
    private val isCustomerLoggedInUseCase: IsCustomerLoggedInUseCase,
    private val getSavedCardUseCase: GetSavedCardUseCase,
    private val initHostedPaymentUseCase: InitHostedPaymentUseCase,
    private val initKlarnaPaymentUseCase: InitKlarnaPaymentUseCase,
    private val payWithGiftCardUseCase: PayWithGiftCardUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val customerRepository: CustomerRepository,
    private val appTracker: AppTracker,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val cartTracker: CartTracker,
    private val initRelyPaymentUseCase: InitRelyPaymentUseCase,
    private val initLaybuyPaymentUseCase: InitLaybuyPaymentUseCase,
    private val initHoolahPaymentUseCase: InitHoolahPaymentUseCase,
    private val completeKlarnaPaymentUseCase: CompleteKlarnaPaymentUseCase,
    private val completeHostedPaymentUseCase: CompleteHostedPaymentUseCase,
    private val completeRelyPaymentUseCase: CompleteRelyPaymentUseCase,
    private val completeLaybuyPaymentUseCase: CompleteLaybuyPaymentUseCase,
    private val completeHoolahPaymentUseCase: CompleteHoolahPaymentUseCase,
    private val completeAfterPayPaymentUseCase: CompleteAfterPayPaymentUseCase,
    private val updatePaypalExpressPaymentUseCase: UpdatePaypalExpressPaymentUseCase

) : ViewModel() {
    /**
     * Holds the customer's saved cards, posted only when the saved-card lookup returns a non-empty
     * list, so the view can offer them instead of the hosted card page.
     */
    private val _showPaymentCards = MutableLiveData<PaymentCards>()
    val showPaymentCards: LiveData<PaymentCards>
        get() = _showPaymentCards
    /**
     * Set to true when the saved-card lookup itself fails; no dialog is posted in that case.
     */
    private val _storeCardsError = MutableLiveData<Boolean>()
    val storeCardsError: LiveData<Boolean>
        get() = _storeCardsError
    /**
     * Set to true just before a hosted or Klarna page URL is posted.
     */
    private val _checkStoreCardContainer = MutableLiveData<Boolean>()
    val checkStoreCardContainer: LiveData<Boolean>
        get() = _checkStoreCardContainer
    /**
     * Carries string resource ids, not text; they come either from ErrorMapper or from the fixed
     * payment-failure strings.
     */
    private val _showDialog = MutableLiveData<Int>()
    val showDialog: LiveData<Int>
        get() = _showDialog
    /**
     * Receives whatever page the view should open next: a URL from an init use case, or the local
     * Klarna wrapper asset with its query string.
     */
    private val _loadPaymentPageUrl = MutableLiveData<String>()
    val loadPaymentPageUrl: LiveData<String>
        get() = _loadPaymentPageUrl
    /**
     * Receives the purchase order id chosen by getOrderId once a payment reports isPaid.
     */
    private val _launchOrderConfirmation = MutableLiveData<String>()
    val launchOrderConfirmation: LiveData<String>
        get() = _launchOrderConfirmation
    /**
     * Posted as true only when a complete use case succeeds but reports the payment as unpaid,
     * always together with a failure dialog.
     */
    private val _backToPaymentDetails = MutableLiveData<Boolean>()
    val backToPaymentDetails: LiveData<Boolean>
        get() = _backToPaymentDetails

    /**
     * Carries the three values destructured from the PayPal Express update result, unchanged and
     * in their original order.
     */
    private val _launchOrderDetailsForPaypalExpress = MutableLiveData<Triple<*, *, *>>()
    val launchOrderDetailsForPaypalExpress : LiveData<Triple<*, *, *>>
        get() = _launchOrderDetailsForPaypalExpress

    /**
     * An ObservableField rather than LiveData, so set() takes effect immediately on the calling
     * thread for data binding.
     */
    val showScreenLoader = ObservableField(false)

    /*
    * Payments
    */
    fun launchHostedPayment(paymentMethod: Int) {
        // The loader is turned on before the coroutine starts; each branch turns it off again
        // inside launchHostedPayment or getCustomerPaymentCards.
        showScreenLoader.set(true)
        viewModelScope.launch {
            // Checkout method ids mapped to their hosted payment types
            when (paymentMethod) {
                // Id 1 (card) is the only id that checks login: a logged-in customer is first
                // offered saved cards, a guest goes straight to the hosted card page.
                1 -> {
                    if (isCustomerLoggedInUseCase.invoke()) {
                        getCustomerPaymentCards()
                    } else {
                        launchHostedPayment(HostedPaymentType.CARD)
                    }
                }
                // Any id not listed here matches no branch, so the call posts nothing.
                2 -> launchHostedPayment(HostedPaymentType.PAYPAL)
                5 -> launchHostedPayment(HostedPaymentType.IDEAL)
                6 -> launchHostedPayment(HostedPaymentType.SOFORT)
                7 -> launchHostedPayment(HostedPaymentType.GIROPAY)
                9 -> launchHostedPayment(HostedPaymentType.MASTERPASS)
                10 -> launchHostedPayment(HostedPaymentType.VISA_CHECKOUT)
                18 -> launchHostedPayment(HostedPaymentType.WECHAT)
                19 -> launchHostedPayment(HostedPaymentType.UNIONPAY)
                20 -> launchHostedPayment(HostedPaymentType.ALIPAY)
                21 -> launchHostedPayment(
                    HostedPaymentType.TOUCHN_GO_EWALLET
                )
                22 -> launchHostedPayment(HostedPaymentType.BOOST)
                23 -> launchHostedPayment(HostedPaymentType.GRABPAY)
                24 -> launchHostedPayment(HostedPaymentType.RAZERPAY)
                25 -> {
                    launchHostedPayment(HostedPaymentType.FPX)
                }
            }
        }
    }

    /**
     * Only forwards to the suspend overload of launchHostedPayment, so the saved-card path opens
     * the same hosted card page as a guest would.
     */
    private suspend fun cardDetailsDataCash(type: HostedPaymentType) {
        launchHostedPayment(type)
    }

    /**
     * This suspend overload is picked by its HostedPaymentType argument; the public Int overload
     * above resolves to it from inside its coroutine.
     */
    private suspend fun launchHostedPayment(type: HostedPaymentType) {
        showScreenLoader.set(true)
        // On failure the throwable is treated as a BaseException so ErrorMapper can turn it into a
        // string resource id for the dialog.
        when (val result = initHostedPaymentUseCase.invoke(type)) {
            is Result.Error -> {
                showScreenLoader.set(false)
                _showDialog.postValue(
                    ErrorMapper.getMessageId(
                        result.throwable as BaseException
                    )
                )
            }
            is Result.Success -> {
                showScreenLoader.set(false)
                // The store-card flag is posted before the URL, so an observer that handles both
                // sees the flag first.
                _checkStoreCardContainer.postValue(true)
                _loadPaymentPageUrl.postValue(result.data)
            }
        }
    }

    /*
    * Hoolah Payment
    */

    fun launchHoolahPayment() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // Hoolah, Laybuy and Rely all follow the same shape: post the init URL or a mapped
            // error dialog, then turn the loader off whatever the result.
            when (val result = initHoolahPaymentUseCase.invoke()) {
                is Result.Error -> {
                    _showDialog.postValue(
                        ErrorMapper.getMessageId(
                            result.throwable as BaseException
                        )
                    )
                }
                is Result.Success -> {
                    _loadPaymentPageUrl.postValue(result.data)
                }
            }
            showScreenLoader.set(false)
        }
    }

    /*
    * Laybuy Payment
    */
    fun launchLaybuyPayment() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            when (val result = initLaybuyPaymentUseCase.invoke()) {
                is Result.Error -> {
                    _showDialog.postValue(
                        ErrorMapper.getMessageId(
                            result.throwable as BaseException
                        )
                    )
                }
                is Result.Success -> {
                    _loadPaymentPageUrl.postValue(result.data)
                }
            }
            showScreenLoader.set(false)
        }
    }

    /*
    * Rely Payment
    */
    fun launchRelyPayment() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            when (val result = initRelyPaymentUseCase.invoke()) {
                is Result.Error -> {
                    _showDialog.postValue(
                        ErrorMapper.getMessageId(
                            result.throwable as BaseException
                        )
                    )
                }
                is Result.Success -> {
                    _loadPaymentPageUrl.postValue(result.data)
                }
            }
            showScreenLoader.set(false)
        }
    }

    fun launchKlarnaPayment(
        clientToken: String,
        getPaymentMethodCategory: String,
        webViewButton: String
    ) {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // Initialising Klarna does not return the page to load; its status only decides
            // whether the local wrapper page is opened.
            when (val result = initKlarnaPaymentUseCase.invoke()) {
                is Result.Error -> {
                    _showDialog.postValue(
                        ErrorMapper.getMessageId(
                            result.throwable as BaseException
                        )
                    )
                }
                is Result.Success -> {
                    // Only the exact status "STARTED" opens the wrapper; any other status shows
                    // the message that ErrorMapper maps a fresh PaymentException to.
                    if (result.data.status == "STARTED") {
                        _checkStoreCardContainer.postValue(true)

                        val klarnaWrapperJS =
                            "file:///android_asset/KlarnaWrapper.html" + String.format(
                                "?clientToken=%1s&paymentMethodCategory=%2s&orderButtonTitle=%3s",
                                clientToken, getPaymentMethodCategory, webViewButton
                            )
                        _loadPaymentPageUrl.postValue(klarnaWrapperJS)
                    } else {
                        _showDialog.postValue(
                            ErrorMapper.getMessageId(
                                PaymentException()
                            )
                        )
                    }
                }
            }
            showScreenLoader.set(false)
        }
    }

    /**
     * Update analytics
     */
    private fun updateAnalytics(clientId: String, paymentMethod: String) {
        // The customer and cart are peeked at the moment of the call, so this must run after the
        // payment succeeds but before the view leaves the screen.
        val customer = customerRepository.peekCustomer()
        // Payment and purchase tracking go out even if the customer is null, with a null phone and
        // a null customer passed on as they are.
        appTracker.trackPayment(customer?.phone, clientId, fasciaConfigRepository.getCountryCode())
        appTracker.trackPurchase(getCachedCartUseCase.invoke(), customerRepository.peekCustomer())

        // The cart tracker is called only when both the cached cart and the customer are present;
        // if either is missing that event is skipped.
        viewModelScope.launch {
            getCachedCartUseCase.invoke()?.let { cart ->
                customerRepository.peekCustomer()?.let { customer ->
                    cartTracker.track(
                        cart,
                        customer,
                        clientId ?: "",
                        fasciaConfigRepository.getCountryCode(),
                        paymentMethod
                    )
                }
            }
        }
    }

    fun payWithGiftCard() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            when (val result = payWithGiftCardUseCase.invoke()) {
                is Result.Error -> {
                    _showDialog.postValue(
                        ErrorMapper.getMessageId(
                            result.throwable as BaseException
                        )
                    )
                }
                is Result.Success -> {
                    // If the gift card does not cover the order (isPaid false), no dialog and no
                    // back flag are posted; only the loader is turned off.
                    if (result.data.isPaid) {
                        val purchaseOrderId = getOrderId(result.data)
                        // The label passed here, like those in the other complete methods, becomes
                        // the payment method name given to the cart tracker.
                        updateAnalytics(purchaseOrderId, "Giftcard Payment")
                        _launchOrderConfirmation.postValue(purchaseOrderId)
                    }
                }
            }
            showScreenLoader.set(false)
        }
    }

    fun completeKlarnaPayment(authToken: String) {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // Klarna completion takes the auth token from the Klarna page and, unlike the other
            // complete methods, shows an ErrorMapper message on failure.
            when (val result = completeKlarnaPaymentUseCase.invoke(authToken)) {
                is Result.Error -> {
                    _showDialog.postValue(
                        ErrorMapper.getMessageId(
                            result.throwable as BaseException
                        )
                    )
                }
                is Result.Success -> {
                    if (result.data.isPaid) {
                        val purchaseOrderId = getOrderId(result.data)
                        updateAnalytics(purchaseOrderId, "KLARNA CREDIT")
                        _launchOrderConfirmation.postValue(purchaseOrderId)
                    } else {
                        // An unpaid result shows the payment-failed text and also tells the view
                        // to go back to the payment details.
                        _showDialog.postValue(R.string.payment_failed_description_text)
                        _backToPaymentDetails.postValue(true)
                    }

                }
            }
            showScreenLoader.set(false)
        }
    }

    fun completeRelyPayment() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // A failed call here shows the generic response-failed text instead of an
            // error-specific message.
            when (val result = completeRelyPaymentUseCase.invoke()) {
                is Result.Error -> _showDialog.postValue(R.string.payment_response_failed_description_text)
                is Result.Success -> {
                    if (result.data.isPaid) {
                        val purchaseOrderId = getOrderId(result.data)
                        updateAnalytics(purchaseOrderId, "RELY")
                        _launchOrderConfirmation.postValue(purchaseOrderId)
                    } else {
                        _showDialog.postValue(R.string.payment_failed_description_text)
                        _backToPaymentDetails.postValue(true)
                    }

                }
            }
            showScreenLoader.set(false)
        }
    }

    fun completeLaybuyPayment() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // Same flow as the Rely completion, differing only in the use case and the analytics
            // label.
            when (val result = completeLaybuyPaymentUseCase.invoke()) {
                is Result.Error -> _showDialog.postValue(R.string.payment_response_failed_description_text)
                is Result.Success -> {
                    if (result.data.isPaid) {
                        val purchaseOrderId = getOrderId(result.data)
                        updateAnalytics(purchaseOrderId, "LAYBUY")
                        _launchOrderConfirmation.postValue(purchaseOrderId)
                    } else {
                        _showDialog.postValue(R.string.payment_failed_description_text)
                        _backToPaymentDetails.postValue(true)
                    }

                }
            }
            showScreenLoader.set(false)
        }
    }

    fun completeAfterPayPayment() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // Same flow as the Rely completion, with the AFTERPAY analytics label.
            when (val result = completeAfterPayPaymentUseCase.invoke()) {
                is Result.Error -> _showDialog.postValue(R.string.payment_response_failed_description_text)
                is Result.Success -> {
                    if (result.data.isPaid) {
                        val purchaseOrderId = getOrderId(result.data)
                        updateAnalytics(purchaseOrderId, "AFTERPAY")
                        _launchOrderConfirmation.postValue(purchaseOrderId)
                    } else {
                        _showDialog.postValue(R.string.payment_failed_description_text)
                        _backToPaymentDetails.postValue(true)
                    }

                }
            }
            showScreenLoader.set(false)
        }
    }

    fun completeCardPayment(url: String) {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // The URL is passed on as it is to the hosted-payment completion use case, which works
            // out the result from it.
            when (val result = completeHostedPaymentUseCase.invoke(url)) {
                is Result.Error -> _showDialog.postValue(R.string.payment_response_failed_description_text)
                is Result.Success -> {
                    if (result.data.isPaid) {
                        val purchaseOrderId = getOrderId(result.data)
                        updateAnalytics(purchaseOrderId, "CARD")
                        _launchOrderConfirmation.postValue(purchaseOrderId)
                    } else {
                        _showDialog.postValue(R.string.payment_failed_description_text)
                        _backToPaymentDetails.postValue(true)
                    }

                }
            }
            showScreenLoader.set(false)
        }
    }

    fun completeHoolahPayment() {
        showScreenLoader.set(true)
        viewModelScope.launch {
            // Same flow as the Rely completion, with the HOOLAH_BNPL analytics label.
            when (val result = completeHoolahPaymentUseCase.invoke()) {
                is Result.Error -> _showDialog.postValue(R.string.payment_response_failed_description_text)
                is Result.Success -> {
                    if (result.data.isPaid) {
                        val purchaseOrderId = getOrderId(result.data)
                        updateAnalytics(purchaseOrderId, "HOOLAH_BNPL")
                        _launchOrderConfirmation.postValue(purchaseOrderId)
                    } else {
                        _showDialog.postValue(R.string.payment_failed_description_text)
                        _backToPaymentDetails.postValue(true)
                    }

                }
            }
            showScreenLoader.set(false)
        }
    }

    /**
     * extracts the order Id from the Payment Result
     * @param paymentResult
     * @return order id
     */
    private fun getOrderId(paymentResult: PaymentResult): String =
        paymentResult.orderClientID ?: paymentResult.orderID.orEmpty()

    /**
     * Get the saved user cards
     */
    private suspend fun getCustomerPaymentCards() {
        // Invokes the saved-card use case directly as a function; it runs inside the coroutine
        // started by the public launchHostedPayment.
        when (val response = getSavedCardUseCase()) {
            is Result.Error -> {
                showScreenLoader.set(false)
                _storeCardsError.postValue(true)
            }
            is Result.Success -> {
                val data = response.data
                // A null card list is treated apart from an empty one: the loader is hidden and
                // nothing else is posted, so the view gets no event.
                if (data.cards == null) {
                    showScreenLoader.set(false)
                } else if (data.cards.isNullOrEmpty()) {
                    // An empty list falls through to the hosted card page; that call turns the
                    // loader on and off itself before it is turned off again here.
                    cardDetailsDataCash(HostedPaymentType.CARD)
                    showScreenLoader.set(false)
                } else {
                    showScreenLoader.set(false)
                    // The whole PaymentCards object is posted, not only its card list.
                    _showPaymentCards.postValue(data)
                }
            }
        }
    }

    /**
     * Tracks the screen view
     * @param screenName
     * @param simpleName
     */
    fun screenViewed(screenName: String, simpleName: String) {
        // Passes straight through to the tracker; nothing else in this class is involved.
        appTracker.trackScreen(screenName, simpleName)
    }

    /***
     *Tracks the checkout stage number
     *
     * @param number number of stage
     * @param stageName stage name

     */
    fun trackCheckoutStage(number: Int, stageName: String?) {
        // Passes the stage number and the optional stage name to the tracker unchanged.
        appTracker.trackCheckoutStage(number, stageName)
    }

    /**
     * Read from the fascia config on every call; no value is cached here.
     */
    fun getStoreName(): String = fasciaConfigRepository.getStoreName()

    fun updatePaypalExpress(authToken: String, payerID: String){
        showScreenLoader.set(true)
        viewModelScope.launch {
            // The use case takes the payer id first and the auth token second, the reverse of this
            // method's parameter order.
            when (val response = updatePaypalExpressPaymentUseCase.invoke(payerID, authToken)) {
                is Result.Error -> {
                    // Errors are mapped through ErrorMapper; no back-to-details flag is posted on
                    // this path.
                    _showDialog.postValue(ErrorMapper.getMessageId(response.throwable as BaseException))
                }
                is Result.Success -> {
                    // Destructuring requires the result data to provide three component functions,
                    // which are repacked into a Triple with the same order.
                    val (paymentResult, purchaseCountryCode, clientID) = response.data
                    _launchOrderDetailsForPaypalExpress.postValue(Triple(paymentResult,purchaseCountryCode,clientID))
                }
            }
            showScreenLoader.set(false)
        }
    }

    companion object

}
