/*
 * Runs the checkout step where the customer picks a payment type, and reports each outcome to the
 * screen through LiveData events, spinner flags and error string resource IDs. The screen first
 * passes its arguments through updateArgumentsData. requestPaymentMethods then loads the methods
 * for the cached cart, filters them and publishes the list. proceedToPayment turns the chosen
 * method into a paymentMethodID through setPaymentType and then starts AfterPay/Clearpay, pays
 * with the Google Pay token, or asks the screen to open the payment page. updateCustomerDetails
 * saves the customer first and then either finishes a PayPal Express payment or emits initPayment.
 */
package com.jd.vallario.ui.checkout.details.payments

import app.analytics.AppTracker
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentData
import com.jd.vallario.R
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.checkout.details.InitPaymentTypesView
import com.jd.vallario.ui.checkout.details.ProceedToAfterpayPayment
import com.jd.vallario.ui.checkout.details.ShowOrderConfirmation
import com.jd.vallario.ui.checkout.details.ShowPaymentScreen
import com.jd.vallario.ui.checkout.details.TrackOrderConfirmation
import com.jd.vallario.ui.checkout.details.WeChatAvailability
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCase
import com.vallario.domain.usecase.cart.GetPeekDeliveryMethodsUseCase
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.UpdateCustomerDetailsUseCase
import com.vallario.domain.navigation.Snippet
import com.vallario.domain.usecase.customer.createaccount.GetSnippetUseCase
import com.vallario.domain.usecase.payments.CompletePaypalExpressUseCase
import com.vallario.domain.usecase.payments.InitAfterPayUseCase
import com.vallario.domain.usecase.payments.PayWithGooglePayUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch
import logging.ErrorLogger
import app.analytics.RedeyeTracker.AnalyticsEventSource
import app.analytics.RedeyeTracker.ExpressGuestType
import org.json.JSONException
import org.json.JSONObject
import tracking.CartTracker
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod as AdyenPaymentMethod
import com.vallario.domain.entities.cart.PaymentMethod as CartPaymentMethod

/**
 * The mutable fields below are shared state across calls. Each method reads whatever an earlier
 * call left in them, so the order in which the screen calls methods changes the results.
 */
class PaymentTypesViewModel(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getPeekDeliveryMethodsUseCase: GetPeekDeliveryMethodsUseCase,
    private val initAfterPayUseCase: InitAfterPayUseCase,
    private val completePaypalExpressUseCase: CompletePaypalExpressUseCase,
    private val isMarketingConsentNeededUseCase: IsMarketingConsentNeededUseCase,
    private val updateCustomerDetailsUseCase: UpdateCustomerDetailsUseCase,
    private val payWithGooglePayUseCase: PayWithGooglePayUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getSnippetUseCase: GetSnippetUseCase,
    private val appTracker: AppTracker,
    private val cartTracker: CartTracker,
    private val featureToggles: FeatureToggles
) : ViewModel() {

    /**
     * authToken and payerID are written only by updateArgumentsData, and
     * completePaypalExpressPayment needs both to be non-null before it sends a request.
     */
    var authToken: String? = null
        private set
    var payerID: String? = null
        private set
    /**
     * When this is true, proceedToPayment replaces the chosen method's ID with the gift card ID
     * and skips setPaymentType. It is also passed on in InitPaymentTypesView.
     */
    private var giftCardPayment = false
    private var paymentID: String? = null
    /**
     * sessionID, clientToken and paymentMethodCategory are assigned only by the JDX PAY and KLARNA
     * CREDIT branches of setPaymentType. Nothing here resets them, so the next ShowPaymentScreen
     * carries whatever values were last stored.
     */
    private var sessionID: String? = null
    private var clientToken: String? = null
    private var paymentMethodCategory: String? = null
    private var countryCode: String? = null
    /**
     * Filled by the AFTERPAY and CLEARPAY branches of setPaymentType. initAfterPayPayment emits
     * its event only when both this field and countryCode are non-null.
     */
    private var afterPayScriptURL: String? = null
    /**
     * Set only for VISA_CHECKOUT and forwarded in ShowPaymentScreen.
     */
    private var publicKey: String? = null
    /**
     * JDX PAY is listed only when this is true.
     */
    private var isItTablet = false
    /**
     * Google Pay is listed only when this is non-null, and its JSON is the source of the token
     * that handleGooglePaySuccess sends.
     */
    private var paymentData: PaymentData? = null

    /**
     * Written by updateArgumentsData, setPaymentType, proceedToPayment and initAfterPayPayment.
     * updateCustomerDetails reads it to pick the PayPal Express path.
     */
    var paymentMethodID = 0

    private val _paymentMethodsList = mutableListOf<PaymentMethod>()

    /**
     * Holds the order client ID from the last paid Google Pay or PayPal Express result. When a
     * response has no usable ID, the previous value is kept, and the current value is also
     * forwarded in ShowPaymentScreen.
     */
    private var clientId: String = ""

    private val _proceedToAfterPayPayment = MutableLiveData<ProceedToAfterpayPayment>()
    val proceedToAfterPayPayment: LiveData<ProceedToAfterpayPayment> = _proceedToAfterPayPayment

    /**
     * Carries either the ID that ErrorMapper derives from a failed use case or
     * R.string.payment_error_default.
     */
    private val _errorStringResId = MutableLiveData<Int>()

    val errorStringResId: LiveData<Int> = _errorStringResId

    /**
     * Emitted in place of adding WECHAT to the list when the method has payment service details.
     * The screen decides from this whether WeChat is offered.
     */
    private val _checkWeChatAppAvailability = MutableLiveData<WeChatAvailability>()

    val checkWeChatAppAvailability: LiveData<WeChatAvailability> = _checkWeChatAppAvailability


    /**
     * Carries the filtered list, the Google Pay position and the gift card flag.
     */
    private val _initPaymentTypesView = MutableLiveData<InitPaymentTypesView>()
    val initPaymentTypesView: LiveData<InitPaymentTypesView> = _initPaymentTypesView

    /**
     * Only ever set to true, and only when the cached cart has a delivery address.
     */
    private val _enableContinueOnPaymentTypesView = MutableLiveData<Boolean>()
    val enableContinueOnPaymentTypesView: LiveData<Boolean> = _enableContinueOnPaymentTypesView

    private val _showPaymentScreenSpinner = MutableLiveData<Boolean>()
    val showPaymentScreenSpinner: LiveData<Boolean> = _showPaymentScreenSpinner

    private val _showOrderSummarySpinner = MutableLiveData<Boolean>()
    val showOrderSummarySpinner: LiveData<Boolean> = _showOrderSummarySpinner

    /**
     * Both Google Pay and PayPal Express post here once the order is paid, with the resolved
     * clientId.
     */
    private val _showOrderConfirmation = MutableLiveData<ShowOrderConfirmation>()
    val showOrderConfirmation: LiveData<ShowOrderConfirmation> = _showOrderConfirmation

    private val _trackOrderConfirmation = MutableLiveData<TrackOrderConfirmation>()
    val trackOrderConfirmation: LiveData<TrackOrderConfirmation> = _trackOrderConfirmation

    private val _showPaymentScreen = MutableLiveData<ShowPaymentScreen>()
    val showPaymentScreen: LiveData<ShowPaymentScreen> = _showPaymentScreen

    /**
     * Set only after customer details are saved for a method other than PayPal Express.
     */
    private val _initPayment = MutableLiveData<PaymentMethod>()
    val initPayment: LiveData<PaymentMethod> = _initPayment

    private val _snippetData = MutableLiveData<Snippet?>()
    val snippetData: LiveData<Snippet?> = _snippetData

    // Whether the marketing consent view is shown
    val isMarketingPreferenceViewVisibility: ObservableBoolean = ObservableBoolean()

    /**
     * Posts whatever the use case returns for the key, including null, from a coroutine on
     * viewModelScope.
     */
    fun getSnippet(key: String) {
        viewModelScope.launch {
            _snippetData.value = getSnippetUseCase(key)
        }
    }

    /**
     * The same list as _paymentMethodsList: handleInitPayment replaces its contents, and the
     * screen adds WeChat Pay to it once the provider reports it available.
     */
    val paymentMethodsList: MutableList<PaymentMethod> = _paymentMethodsList

    fun isGiftCardPayment(): Boolean = giftCardPayment

    /**
     * Must run before requestPaymentMethods, because handleInitPayment reads isItTablet,
     * paymentData and giftCardPayment when it filters.
     */
    fun updateArgumentsData(
        authToken: String?,
        payerID: String?,
        giftCardPayment: Boolean,
        paymentID: String?,
        isItTablet: Boolean,
        paymentMethodID: Int,
        paymentData: PaymentData?
    ) {
        this.isItTablet = isItTablet
        this.authToken = authToken
        this.payerID = payerID
        this.giftCardPayment = giftCardPayment
        this.paymentID = paymentID
        this.paymentMethodID = paymentMethodID
        this.paymentData = paymentData
    }

    fun getCacheCart(): Cart? {
        return getCachedCartUseCase()
    }

    fun getCustomer(): Customer? {
        return getCustomerUseCase()
    }

    /**
     * Does nothing at all, with no spinner and no error, when there is no cached cart or the cart
     * has no ID. On both results the spinner is cleared before the list or the error is posted.
     */
    fun requestPaymentMethods() {
        val cart = getCachedCartUseCase()
        if (cart != null) {
            val cartId = cart.ID
            if (cartId != null) {
                _showPaymentScreenSpinner.value = true
                viewModelScope.launch {
                    when (val result = getPaymentMethodsUseCase(cartId)) {
                        is Result.Success -> {
                            _showPaymentScreenSpinner.value = false
                            handleInitPayment(result.data)
                        }
                        is Result.Error -> {
                            _showPaymentScreenSpinner.value = false
                            _errorStringResId.value =
                                ErrorMapper.getMessageId(result.throwable as BaseException)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps only active methods whose name matches one of the cases below exactly. Some names need
     * a flag, toggle or config check. For example, with paymentData set on a phone, [CARD, GOOGLE
     * PAY, JDX PAY] becomes [CARD, GOOGLE PAY] with googlePayIndex 1. An index of 0 is also what
     * is sent when Google Pay is not listed.
     */
    private fun handleInitPayment(paymentMethods: List<PaymentMethod>) {
        val filteredList = mutableListOf<PaymentMethod>()
        var googlePayIndex = 0

        for (paymentMethod in paymentMethods) {
            if (paymentMethod.isActive) {
                // The names are matched as exact, case-sensitive strings. Any active name not
                // listed here is dropped.
                when (paymentMethod.name) {
                    "LAYBUY",
                    "PAYPAL",
                    "SOFORT",
                    "TOUCHN_GO_EWALLET",
                    "MASTERPASS",
                    "KLARNA CREDIT",
                    "TRUSTLY",
                    "CARD",
                    "BOOST",
                    "UNIONPAY",
                    "GIROPAY",
                    "VISA_CHECKOUT",
                    "GRABPAY",
                    "RAZERPAY",
                    "CLEARPAY",
                    "AFTERPAY",
                    "ALIPAY" -> filteredList.add(paymentMethod)

                    "WECHAT" -> {
                        // When service details with a method are present, WeChat is not added
                        // here; an Adyen PaymentMethod is built for the availability check
                        // instead. Without those details it is listed like the others.
                        val paymentServiceDetails = paymentMethod.additionalData?.paymentServiceDetails

                        if (paymentServiceDetails != null && paymentServiceDetails.method != null) {
                            val adyenPaymentMethod = AdyenPaymentMethod().apply {
                                type = paymentServiceDetails.method
                                name = paymentMethod.name
                            }
                            _checkWeChatAppAvailability.value = WeChatAvailability(adyenPaymentMethod, paymentMethod)
                        } else {
                            filteredList.add(paymentMethod)
                        }
                    }

                    "GOOGLE PAY" -> {
                        // The index is the position in the filtered list at the time of adding, so
                        // it stays valid because later methods are only appended.
                        if (paymentData != null) {
                            filteredList.add(paymentMethod)
                            googlePayIndex = filteredList.size - 1
                        }
                    }

                    "JDX PAY" -> {
                        if (isItTablet) {
                            filteredList.add(paymentMethod)
                        }
                    }

                    "HOOLAH_BNPL" -> {
                        if (featureToggles.hoolahPaymentEnable) {
                            filteredList.add(paymentMethod)
                        }
                    }

                    "FPX" -> {
                        if (featureToggles.rmsPaymentEnable) {
                            filteredList.add(paymentMethod)
                        }
                    }

                    "RELY" -> {
                        if (featureToggles.relyPaymentEnable) {
                            filteredList.add(paymentMethod)
                        }
                    }

                    "IDEAL" -> {
                        // iDEAL needs both the fascia config and the feature toggle to be enabled.
                        if (fasciaConfigRepository.isIdealPayEnabled() && featureToggles.idealPaymentEnabled) {
                            filteredList.add(paymentMethod)
                        }
                    }
                }
            }
        }

        // The list is replaced in place rather than reassigned, so the public paymentMethodsList,
        // which is the same instance, shows the new contents.
        _paymentMethodsList.clear()
        _paymentMethodsList.addAll(filteredList)
        _initPaymentTypesView.value = InitPaymentTypesView(paymentMethodsList, googlePayIndex, giftCardPayment)

        // The cart is read again here, so the continue button depends on the cart's delivery
        // address at the time the list arrives.
        val cart = getCachedCartUseCase()
        if (cart != null && cart.deliveryAddress != null) {
            _enableContinueOnPaymentTypesView.value = true
        }
    }

    /**
     * Receives the paymentMethodID field from updateCustomerDetails. For PayPal Express it tracks
     * an express checkout, treating a null customer as logged in, and then completes the payment.
     * Otherwise it tracks a guest or customer-details event and emits the method, if one was
     * given.
     */
    private fun onCustomerDetailsUpdatedWithConsent(paymentMethodID: Int, paymentMethod: PaymentMethod?) {
        if (paymentMethodID == CartPaymentMethod.PaymentMethodPayPalExpress.id) {
            val customer = getCustomer()
            if (customer != null && customer.isGuest) {
                appTracker.trackExpressCheckout(getCustomer(), ExpressGuestType.GUEST)
            } else {
                appTracker.trackExpressCheckout(getCustomer(), ExpressGuestType.LOGGED_IN)
            }
            completePaypalExpressPayment()
        } else {
            val customer = getCustomer()
            if (customer != null && customer.isGuest) {
                appTracker.trackGuestCheckout(
                    getCustomer(),
                    isMarketingConsentNeeded(),
                    AnalyticsEventSource.GUEST_CHECKOUT
                )
            } else {
                appTracker.trackCustomerDetails(getCustomer())
            }
            paymentMethod?.let {
                _initPayment.value = it
            }
        }
    }

    /**
     * Both a null and an empty token count as invalid.
     */
    private fun hasValidAfterPayOrderToken(response: AfterPayInitPaymentResponse): Boolean = !response.orderToken.isNullOrEmpty()

    /**
     * Reads paymentMethodData.tokenizationData.token from the Google Pay PaymentData JSON and
     * sends it. When paymentData is null, nothing happens. A JSON error is only logged, with no
     * spinner and no error posted to the screen.
     */
    private fun handleGooglePaySuccess() {
        paymentData?.toJson()?.let { paymentDataJson ->
            try {
                val paymentMethodData = JSONObject(paymentDataJson).getJSONObject("paymentMethodData")
                val encryptedTokenPayload = paymentMethodData.getJSONObject("tokenizationData")
                    .getString("token")

                _showOrderSummarySpinner.value = true
                viewModelScope.launch {
                    when (val result = payWithGooglePayUseCase(encryptedTokenPayload)) {
                        is Result.Success -> {
                            if (result.data.isPaid) {
                                // Prefers a non-null, non-zero orderClientID, then orderID, then
                                // the previous clientId. For example, an orderClientID of 4521
                                // gives "4521", while an orderClientID of 0 with an orderID of
                                // "A1" gives "A1".
                                clientId = if (result.data.orderClientID != null && result.data.orderClientID != 0) {
                                    result.data.orderClientID.toString()
                                } else {
                                    result.data.orderID ?: clientId
                                }
                                _trackOrderConfirmation.value = TrackOrderConfirmation(clientId, "GOOGLE PAY")
                                _showOrderConfirmation.value = ShowOrderConfirmation(clientId, paymentMethodID)
                            } else {
                                // A successful call with an unpaid order is still shown as the
                                // default payment error.
                                _errorStringResId.value = R.string.payment_error_default
                            }
                            _showOrderSummarySpinner.value = false
                        }

                        is Result.Error -> {
                            _showOrderSummarySpinner.value = false
                            _errorStringResId.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                        }
                    }
                }
            } catch (e: JSONException) {
                ErrorLogger.logError(e, true)
            }
        }
    }

    /**
     * On a valid order token this overwrites paymentMethodID with 15 before emitting. If
     * afterPayScriptURL or countryCode is null, the spinner stops but neither an event nor an
     * error is posted.
     */
    private fun initAfterPayPayment() {
        _showOrderSummarySpinner.value = true
        viewModelScope.launch {
            when (val result = initAfterPayUseCase()) {
                is Result.Success -> {
                    if (hasValidAfterPayOrderToken(result.data)) {
                        paymentMethodID = 15
                        if (result.data.orderToken != null &&
                            afterPayScriptURL != null &&
                            countryCode != null
                        ) {
                            _proceedToAfterPayPayment.value =
                                ProceedToAfterpayPayment(result.data.orderToken!!, afterPayScriptURL!!, countryCode!!, paymentMethodID)
                        }
                    } else {
                        _errorStringResId.value = R.string.payment_error_default
                    }
                    _showOrderSummarySpinner.value = false
                }

                is Result.Error -> {
                    _showOrderSummarySpinner.value = false
                    _errorStringResId.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    /**
     * Maps the method name to its CartPaymentMethod ID, and for some names stores extra fields
     * from additionalData. An unknown name leaves paymentMethodID unchanged.
     */
    private fun setPaymentType(paymentMethod: PaymentMethod) {
        val additionalData = paymentMethod.additionalData
        when (paymentMethod.name) {
            "LAYBUY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodLaybuy.id

            "PAYPAL" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodPaypal.id

            "SOFORT" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodSofort.id

            "WECHAT" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodWeChat.id

            "TOUCHN_GO_EWALLET" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodTouchNGo.id

            "MASTERPASS" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodMasterpass.id

            "GOOGLE PAY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodGooglePay.id

            "JDX PAY" -> {
                paymentMethodID = CartPaymentMethod.PaymentMethodJDX.id
                // When additionalData is null, the session fields keep the values from an earlier
                // selection.
                additionalData?.let {
                    sessionID = it.sessionID
                    clientToken = it.clientToken
                    paymentMethodCategory = it.paymentMethodCategory
                }
            }

            "HOOLAH_BNPL" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodHoolah.id

            "KLARNA CREDIT" -> {
                paymentMethodID = CartPaymentMethod.PaymentMethodKlarna.id
                additionalData?.let {
                    sessionID = it.sessionID
                    clientToken = it.clientToken
                    // Klarna reads the plural paymentMethodCategories field into the same
                    // paymentMethodCategory field that JDX PAY fills from the singular one.
                    paymentMethodCategory = it.paymentMethodCategories
                }
            }

            "TRUSTLY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodTrustly.id

            "FPX" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodRMS.id

            "CARD" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodDataCash.id

            "RELY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodRely.id

            "BOOST" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodBoost.id

            "IDEAL" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodIdeal.id

            "UNIONPAY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodUnionPay.id

            "GIROPAY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodGiropay.id

            "VISA_CHECKOUT" -> {
                paymentMethodID = CartPaymentMethod.PaymentMethodVisa.id
                additionalData?.let { publicKey = it.publicKey }
            }

            "GRABPAY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodGrabPay.id

            "RAZERPAY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodRazerPay.id

            "CLEARPAY" -> {
                paymentMethodID = CartPaymentMethod.PaymentMethodClearPay.id
                // AfterPay and Clearpay store the same two fields, which initAfterPayPayment later
                // requires.
                additionalData?.let {
                    afterPayScriptURL = it.javascriptURL
                    countryCode = it.countryCode
                }
            }

            "AFTERPAY" -> {
                paymentMethodID = CartPaymentMethod.PaymentMethodAfterPay.id
                additionalData?.let {
                    afterPayScriptURL = it.javascriptURL
                    countryCode = it.countryCode
                }
            }

            "ALIPAY" ->
                paymentMethodID = CartPaymentMethod.PaymentMethodAliPay.id
        }
    }

    /**
     * Does nothing without a cached cart. With a gift card, setPaymentType is skipped, so the
     * AfterPay and Clearpay fields keep whatever values they had before. AfterPay or Clearpay
     * still goes through initAfterPayPayment, which then replaces the gift card ID with 15.
     */
    fun proceedToPayment(paymentMethodType: PaymentMethod) {
        if (getCachedCartUseCase() != null) {
            if (giftCardPayment) {
                paymentMethodID = CartPaymentMethod.PaymentMethodGiftCard.id
            } else {
                setPaymentType(paymentMethodType)
            }

            val methodName = paymentMethodType.name
            if (methodName == "GOOGLE PAY" ||
                methodName == "AFTERPAY" ||
                methodName == "CLEARPAY"
            ) {
                if (methodName == "AFTERPAY" ||
                    methodName == "CLEARPAY"
                ) {
                    initAfterPayPayment()
                } else {
                    handleGooglePaySuccess()
                }
            } else {
                // Every other method, including PayPal and cards, hands the current field values
                // to the screen to open the payment page.
                _showPaymentScreen.value = ShowPaymentScreen(paymentMethodID, sessionID, clientId, clientToken, paymentMethodCategory, publicKey)
            }
        }
    }

    /**
     * The spinner stays on until the save returns. onCustomerDetailsUpdatedWithConsent runs only
     * on success, and it then reads the current paymentMethodID field, not the method that was
     * passed in.
     */
    fun updateCustomerDetails(paymentMethod: PaymentMethod?, customer: Customer) {
        _showOrderSummarySpinner.value = true
        viewModelScope.launch {
            when (val result = updateCustomerDetailsUseCase.invoke(customer)) {
                is Result.Success -> {
                    _showOrderSummarySpinner.value = false
                    onCustomerDetailsUpdatedWithConsent(paymentMethodID, paymentMethod)
                }

                is Result.Error -> {
                    _showOrderSummarySpinner.value = false
                    _errorStringResId.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    /**
     * A null result from the use case becomes an empty list.
     */
    fun getPeekDeliveryMethods(): List<DeliveryMethod> {
        return getPeekDeliveryMethodsUseCase().orEmpty()
    }

    fun trackPaymentMethod(paymentMethodName: String) {
        appTracker.trackPaymentMethodSelected(paymentMethodName)
    }

    /**
     * Returns without tracking anything when either the cart or the customer is missing. Only the
     * order confirmation call runs inside a coroutine, so the calls after it are made without
     * waiting for it.
     */
    fun trackOrderConfirmationEvents(clientId: String, paymentMethodName: String) {
        val cart = getCacheCart() ?: return
        val customer = getCustomer() ?: return
        viewModelScope.launch {
            cartTracker.trackOrderConfirmation(
                cart,
                customer,
                clientId,
                fasciaConfigRepository.getCountryCode(),
                paymentMethodName
            )
        }
        cartTracker.trackDeliveryMethods(cart, getPeekDeliveryMethods())
        cartTracker.trackPaymentMethod(paymentMethodName, cart)
        appTracker.trackOrderDetails(cart, customer)
        appTracker.trackOrderContact(customer.phone, clientId, fasciaConfigRepository.getCountryCode())
    }

    fun completePaypalExpressPayment() {
        _showOrderSummarySpinner.value = true
        viewModelScope.launch {
            // Both values come only from updateArgumentsData. Without both of them, no request is
            // made and the default payment error is posted.
            val result = if (authToken != null && payerID != null) {
                completePaypalExpressUseCase(payerID!!, authToken!!)
            } else {
                null
            }

            when (result) {
                is Result.Success -> {
                    if (result.data.isPaid) {
                        // Uses orderClientID unless it is null, empty or "-1", then falls back to
                        // orderID, then to the previous clientId. For example, "-1" with an
                        // orderID of "B7" gives "B7".
                        clientId = if (result.data.orderClientID != null && result.data.orderClientID != "" && result.data.orderClientID != "-1") {
                            result.data.orderClientID!!
                        } else {
                            result.data.orderID ?: clientId
                        }
                        // Unlike the Google Pay path, the confirmation is posted before the
                        // tracking event.
                        _showOrderConfirmation.value = ShowOrderConfirmation(clientId, paymentMethodID)
                        _trackOrderConfirmation.value = TrackOrderConfirmation(clientId, "PAYPAL_EXPRESS")
                    } else {
                        _errorStringResId.value = R.string.payment_error_default
                    }
                    _showOrderSummarySpinner.value = false
                }

                is Result.Error -> {
                    _showOrderSummarySpinner.value = false
                    _errorStringResId.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                }

                null -> {
                    _showOrderSummarySpinner.value = false
                    _errorStringResId.value = R.string.payment_error_default
                }
            }
        }
    }

    fun isMarketingConsentNeeded() = isMarketingConsentNeededUseCase()

    /**
     * Copies the use case answer into the ObservableBoolean, which data binding observes.
     */
    fun getMarketingConfigStatus() {
        isMarketingPreferenceViewVisibility.set(isMarketingConsentNeeded())
    }

    /**
     * Returns true only when the cached cart asks for the checkout service and the method has a
     * payment service method. In that case it also runs setPaymentType, which changes
     * paymentMethodID and the stored fields as a side effect.
     */
    fun shouldUseCheckOutService(paymentMethod: PaymentMethod): Boolean {
        val cart = getCachedCartUseCase()
        if (cart != null && cart.shouldUseCheckoutService) {
            val additionalData = paymentMethod.additionalData
            if (additionalData != null
                && additionalData.paymentServiceDetails != null
                && additionalData.paymentServiceDetails!!.method != null
            ) {
                setPaymentType(paymentMethod)
                return true
            }
        }
        return false
    }
}
