package com.jd.vallario.ui.checkout.basket

import app.analytics.AppTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.afterpay.android.model.ShippingOption
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.SingleLiveEvent
import com.jd.vallario.ui.melneto.MelneToUiUtil
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.payment.PaymentMethod
import com.vallario.domain.entities.cart.clickandcollect.PickUpStore
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.giftcard.GiftCardParent
import com.vallario.domain.entities.payment.hosted.PaymentResult
import com.vallario.domain.entities.melneto.Basket
import com.vallario.domain.entities.melneto.BasketVisit
import com.vallario.domain.entities.melneto.Experience
import com.vallario.domain.entities.melneto.LineItemsItem
import com.vallario.domain.entities.melneto.SocialProofItem
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.PaymentException
import com.vallario.domain.exception.cart.NoCartFound
import com.vallario.domain.exception.giftcard.CannotCheckoutWithGiftCard
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.cart.ApplyDiscountCodeUseCase
import com.vallario.domain.usecase.cart.ChangeProductQuantityUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetCartDeliveryMethodsByPostcodeUseCase
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCase
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase
import com.vallario.domain.usecase.cart.GetRemoteCartUseCase
import com.vallario.domain.usecase.cart.ResetCartUseCase
import com.vallario.domain.usecase.cart.SetDeliveryMethodUseCase
import com.vallario.domain.usecase.cart.StoreDeliveryPostcodeLookupUseCase
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault
import com.vallario.domain.usecase.config.GetGiftCardConfigurationUseCase
import com.vallario.domain.usecase.config.GetLoyaltyUseCase
import com.vallario.domain.usecase.config.IsMarketingConsentNeededUseCase
import com.vallario.domain.usecase.countries.GetDeliveryCountriesUseCase
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase
import com.vallario.domain.usecase.customer.GetCustomerByIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase
import com.vallario.domain.usecase.giftcard.IsGiftCardsAllowedUseCase
import com.vallario.domain.usecase.giftcard.RedeemGiftCardUseCase
import com.vallario.domain.usecase.giftcard.RemoveGiftCardUseCase
import com.vallario.domain.usecase.payments.InitClearpayExpressUseCase
import com.vallario.domain.usecase.payments.InitPaypalExpressUseCase
import com.vallario.domain.usecase.payments.ProcessClearPayExpressPaymentUseCase
import com.vallario.domain.usecase.payments.VerifyClearPayExpressUseCase
import com.vallario.domain.usecase.product.IsVirtualProductUseCase
import com.vallario.domain.usecase.melneto.CreateBasketVisitUseCase
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCase
import com.vallario.domain.util.ICartUtil
import com.vallario.domain.util.IProductImageUtils
import helpers.CategoryPathHelper.buildPriceLabel as dataLayerPDPPriceModifier
import errors.ErrorMapper
import logging.ErrorLogger
import broadcast.BroadcastHelper.isJdxMember as isPremiumMemberActive
import org.json.JSONArray
import app.analytics.GoogleAnalyticsTracker.CheckoutType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Every use case arrives through the constructor; fasciaConfigRepository and productImageUtils are
 * public so the view can read them directly, while the rest stay private.
 */
@Suppress("TooManyFunctions")
class BasketViewModel(
    private val getRemoteCachedCartUseCase: GetRemoteCachedCartUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase,
    private val redeemGiftCardUseCase: RedeemGiftCardUseCase,
    private val removeGiftCardUseCase: RemoveGiftCardUseCase,
    private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
    private val getCachedCustomerUseCase: GetCachedCustomerUseCase,
    private val checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val getLoyaltyUseCase: GetLoyaltyUseCase,
    private val createBasketVisitUseCase: CreateBasketVisitUseCase,
    private val getMelneToSiteKeyUseCase: GetMelneToSiteKeyUseCase,
    private val changeProductQuantityUseCase: ChangeProductQuantityUseCase,
    private val resetCartUseCase: ResetCartUseCase,
    private val getCartDeliveryMethodsByPostcodeUseCase: GetCartDeliveryMethodsByPostcodeUseCase,
    private val storeDeliveryPostcodeLookupUseCase: StoreDeliveryPostcodeLookupUseCase,
    private val setDeliveryMethodUseCase: SetDeliveryMethodUseCase,
    private val initClearpayExpressUseCase: InitClearpayExpressUseCase,
    private val verifyClearPayExpressUseCase: VerifyClearPayExpressUseCase,
    private val getCustomerByIdUseCase: GetCustomerByIdUseCase,
    private val processClearPayExpressPaymentUseCase: ProcessClearPayExpressPaymentUseCase,
    private val isMarketingConsentNeededUseCase: IsMarketingConsentNeededUseCase,
    private val getGiftCardConfigurationUseCase: GetGiftCardConfigurationUseCase,
    private val applyDiscountCodeUseCase: ApplyDiscountCodeUseCase,
    private val initPaypalExpressUseCase: InitPaypalExpressUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getDeliveryCountriesUseCase: GetDeliveryCountriesUseCase,
    private val isGiftCardsAllowedUseCase: IsGiftCardsAllowedUseCase,
    private val appTracker: AppTracker,
    private val cartUtil: ICartUtil,
    private val isVirtualProductUseCase: IsVirtualProductUseCase,
    val fasciaConfigRepository: FasciaConfigRepository,
    private val featureToggles: FeatureToggles,
    private val getCachedAppConfigUseCaseDefault: GetCachedAppConfigUseCaseDefault,
    val productImageUtils: IProductImageUtils,
    private val getRemoteCartUseCase: GetRemoteCartUseCase
) : ViewModel() {

    // Format patterns and fallback strings shared by the loyalty card expiry code and the checkout
    // tracking code.
    companion object {
        /**
         * Output pattern for the card expiry shown to the user: a two-digit month and a four-digit
         * year.
         */
        private const val MONTH_DISPLAY_FORMAT_DATE = "MM/yyyy"
        /**
         * Input pattern for loyaltyCredentials.expiryDate: a date, a 24-hour time and a zone
         * offset; text that does not match makes parse throw ParseException, which fetchCustomer
         * turns into a null expiry.
         */
        private const val LOYALTY_CARD_EXPIRY_DATE_FORMAT_WITH_TIME =
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        /**
         * Sent as the url argument of checkout tracking when the cart has no discount codes.
         */
        private const val NO_STATUS_CHECK_DONE = "none"
        /**
         * Subtotal reported to tracking when the cached cart or its subtotal amount is null.
         */
        private const val DEFAULT_PRICE = "0.0"
        /**
         * Separator that joins several discount codes into one tracking string.
         */
        private const val DASH = "-"
    }

    // Backing fields are written with .value from viewModelScope coroutines, which run on the main
    // dispatcher; the getters further down expose them to the view as read-only LiveData.
    private val _cart = MutableLiveData<Cart>()
    private val _giftCards = MutableLiveData<GiftCardParent>()
    private val _showCheckoutButton = MutableLiveData<Boolean>()
    private val _showClearPayExpress = MutableLiveData<Boolean>()
    private val _showPaypalButton = MutableLiveData<Boolean>()
    private val _showGPayButton = MutableLiveData<Boolean>()
    private val _setupGooglePay = MutableLiveData<PaymentMethod>()
    private val _showJdxUnlimitedCard = MutableLiveData<Boolean>()
    private val _jdxUnlimitedCardImageUrl = MutableLiveData<String?>()
    private val _jdxNotEnrolledImageUrl = MutableLiveData<String?>()
    private val _jdxUnlimitedCardExpiryDate = MutableLiveData<String?>()
    private val _deliveryMethods = MutableLiveData<List<DeliveryMethod>>()
    private val _shouldShowStoresList = MutableLiveData<List<PickUpStore>>()
    // Emits Unit when the view should show the empty basket: a cart whose count drops to zero or
    // below after a quantity change, or a load that returns no cart or a cart without an ID.
    private val _setEmptyBasketScreen = MutableLiveData<Unit>()
    // Set to cart.count after each quantity change, including on the gift-card early return in
    // updateCart.
    private val _actionBarBasketBadge = MutableLiveData<Int>()
    private val _paymentResult = MutableLiveData<PaymentResult>()
    // Fires alongside errorState when a gift card redeem or remove fails, giving the view a
    // separate gift-card failure signal.
    private val _giftCardRequestError = MutableLiveData<Unit>()
    private val _shouldClearPromoCodeField = MutableLiveData<Unit>()
    private val _shippingOption = MutableLiveData<ShippingOption>()
    private val _giftCardAllowed = MutableLiveData<Boolean>()
    private val _socialProofItems = MutableLiveData<List<SocialProofItem>>()
    private val _isLoading = MutableLiveData<Boolean>()

    // The pair holds the gateway value from initClearpayExpressUseCase, which may be null, and the
    // isPickUpEnabled flag of the flow that started the payment: false from the basket, the
    // caller's value from setDeliveryToStore.
    private val _clearPayExpressToken = SingleLiveEvent<Pair<String?, Boolean>>()
    // Filled by handleGPayButton with the delivery country codes, upper-cased.
    private val _deliveryAddressCodes = SingleLiveEvent<JSONArray>()

    val cart: LiveData<Cart> get() = _cart
    val actionBarBasketBadge: LiveData<Int> get() = _actionBarBasketBadge
    val clearPayExpressToken: LiveData<Pair<String?, Boolean>> get() = _clearPayExpressToken
    val deliveryAddressCodes: LiveData<JSONArray> get() = _deliveryAddressCodes
    val deliveryMethods: LiveData<List<DeliveryMethod>> get() = _deliveryMethods
    val giftCardAllowed: LiveData<Boolean> get() = _giftCardAllowed
    val giftCardRequestError: LiveData<Unit> get() = _giftCardRequestError
    val giftCards: LiveData<GiftCardParent> get() = _giftCards
    val jdxNotEnrolledImageUrl: LiveData<String?> get() = _jdxNotEnrolledImageUrl
    val jdxUnlimitedCardExpiryDate: LiveData<String?> = _jdxUnlimitedCardExpiryDate
    val jdxUnlimitedCardImageUrl: LiveData<String?> get() = _jdxUnlimitedCardImageUrl
    val paymentResult: LiveData<PaymentResult> get() = _paymentResult
    val setEmptyBasketScreen: LiveData<Unit> get() = _setEmptyBasketScreen
    val setupGooglePay: LiveData<PaymentMethod> get() = _setupGooglePay
    val shippingOption: LiveData<ShippingOption> get() = _shippingOption
    val shouldClearPromoCodeField: LiveData<Unit> get() = _shouldClearPromoCodeField
    val shouldShowStoresList: LiveData<List<PickUpStore>> get() = _shouldShowStoresList
    val showCheckoutButton: LiveData<Boolean> get() = _showCheckoutButton
    val showClearPayExpress: LiveData<Boolean> get() = _showClearPayExpress
    val showGPayButton: LiveData<Boolean> get() = _showGPayButton
    val showJdxUnlimitedCard: LiveData<Boolean> get() = _showJdxUnlimitedCard
    val showPaypalButton: LiveData<Boolean> get() = _showPaypalButton
    val socialProofItems: LiveData<List<SocialProofItem>> get() = _socialProofItems

    // Receives exceptions directly, while errorInExpressPay receives message ids from ErrorMapper;
    // which one a failure uses depends on the flow, not on the error type.
    val errorState = SingleLiveEvent<BaseException>()
    val errorInExpressPay = SingleLiveEvent<Int>()

    val isLoading: LiveData<Boolean> get() = _isLoading
    val payPalCheckoutRedirectURL = SingleLiveEvent<String>()

    // True sends a logged-in user on to checkout; false means the user must log in first, as
    // decided in startCheckout.
    val transitionToCheckout = SingleLiveEvent<Boolean>()

    // The getter calls the use case on every read, so each access returns a freshly built list
    // rather than a stored one.
    val promoProducts: List<Content> get() = getCartProductsByTypeUseCase("PromotionGroup")

    val cartProducts: List<Content> get() = getCartProductsByTypeUseCase("CartProduct")

    // Computed from the cached cart on each read, so it follows the latest cached cart rather than
    // the value held in _cart.
    val cartTotal: String get() = cartUtil.getCartTotal(getCachedCartUseCase())

    val currency: String? get() = cartUtil.getCurrency(getCachedCartUseCase())

    val giftCardConfiguration get() = getGiftCardConfigurationUseCase()

    // Read once at construction; a toggle change after that is not seen by this instance.
    val isRendavoEnabled: Boolean = featureToggles.rendavoEnable

    // Falls back to the experience id app when the cached config, its configuration or its
    // experience id is null.
    private fun getExperience(): Experience {
        val appConfig = getCachedAppConfigUseCaseDefault()
        val melneToExperienceId = appConfig?.configuration?.melneToExperienceID ?: "app"
        return Experience(melneToExperienceId)
    }

    // Loads payment methods for the cart id and sets the express buttons from them.
    // setupCheckoutButton runs on both outcomes, so the checkout button is recomputed even when
    // the methods fail to load.
    private fun getPaymentTypes(uuid: String) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = getPaymentMethodsUseCase(uuid)) {
                is Result.Success -> {
                    _isLoading.value = false
                    setupPaymentButtons(result.data)
                    setupCheckoutButton()
                }

                is Result.Error -> {
                    _isLoading.value = false
                    errorState.value = result.throwable as BaseException
                    setupCheckoutButton()
                }
            }
        }
    }

    // Reports checkout start with the cached cart's subtotal, joined discount codes and currency.
    // With codes A and B the url argument becomes A-B; with no codes or no cart it becomes none,
    // the subtotal becomes 0.0 and the currency an empty string.
    private fun initiatedCheckoutTrack() {
        val cart = getCachedCartUseCase()
        val productList = getCartProductsByTypeUseCase("CartProduct")
        val promoList = getCartProductsByTypeUseCase("PromotionGroup")
        val subTotal = cart?.productsSubtotal?.amount ?: DEFAULT_PRICE
        val discountCode = cart?.discountCodes
        val url = if (!discountCode.isNullOrEmpty()) discountCode.joinToString(DASH)
        else NO_STATUS_CHECK_DONE
        val currency = cart?.total?.currency ?: ""
        appTracker.trackInitiatedCheckout(
            productList,
            promoList,
            subTotal,
            url,
            currency
        )
    }

    // Shows checkout only when the cached cart has no unavailable products. With no cached cart
    // the flag keeps its previous value, which is false after applyDiscount or
    // updateProductQuantity has hidden it.
    private fun setupCheckoutButton() {
        val cart = getCachedCartUseCase()
        cart?.let {
            _showCheckoutButton.value = !it.containsUnavailableProducts
        }
    }

    // Each express method is matched by its exact name and shown only when its isActive is true.
    // Clearpay Express also needs its feature toggle, and Google Pay needs both its toggle and the
    // fascia config. A missing entry gives false rather than an error.
    private fun setupPaymentButtons(payments: List<PaymentMethod>) {
        val clearPayExpress = payments.firstOrNull { it.name == "CLEARPAY_EXPRESS" }
        _showClearPayExpress.value =
            clearPayExpress?.isActive == true && featureToggles.isClearPayExpressPaymentEnabled

        val paypalExpress = payments.firstOrNull { it.name == "PAYPAL_EXPRESS" }
        _showPaypalButton.value = paypalExpress?.isActive == true

        val googlePay = payments.firstOrNull { it.name == "GOOGLE PAY" }
        _showGPayButton.value =
            googlePay?.isActive == true && featureToggles.googlePayEnabled && fasciaConfigRepository.isGooglePayEnabled()

        // The view receives the Google Pay method entry to set up from only when the Google Pay
        // button is shown.
        if (_showGPayButton.value == true) {
            payments.firstOrNull { it.name == "GOOGLE PAY" }
                ?.let { _setupGooglePay.value = it }
        }
    }

    // Sends a cart-update event for the changed line: SKU, name, brand, the quantity read from
    // content, unit price and currency, the main image URL or an empty string, and a price label
    // built from member price, previous price, premium-member status at the current time and the
    // discount flag. The returned cart is passed alongside.
    private fun trackProductUpdate(content: Content, newCart: Cart) {
        viewModelScope.launch {
            val getPrice = content.unitPrice?.amount
            val currency = content.unitPrice?.currency
            val images =
                content.resizedMainImage?.originalURL ?: ""
            appTracker.trackCartUpdate(
                content.SKU,
                content.name,
                content.brandName,
                content.getQuantity().toString(),
                getPrice,
                null,
                currency,
                false,
                true,
                true,
                false,
                newCart, images,
                content.isNikeConnectedProduct,
                dataLayerPDPPriceModifier(
                    content.premiumMemberPrice,
                    content.previousPrice,
                    isPremiumMemberActive(getCachedCustomerUseCase(), Calendar.getInstance().time),
                    content.isDiscounted == true,
                )
            )
        }
    }

    // Publishes a cart after a quantity change. A non-empty cart holding any product whose status
    // is UNAVAILABLE FOR GIFT CARDS raises CannotCheckoutWithGiftCard and returns early, so _cart
    // and the payment buttons are not updated, while the loyalty card and badge still are.
    private fun updateCart(cart: Cart) {
        if (cart.count > 0) {
            val productList = getCartProductsByTypeUseCase("CartProduct")
            val hasGiftCardUnavailable =
                productList.any { it.status == "UNAVAILABLE FOR GIFT CARDS" }
            if (hasGiftCardUnavailable) {
                errorState.value = CannotCheckoutWithGiftCard()
                fetchCustomer()
                _actionBarBasketBadge.value =
                    cart.count
                return
            }
            _cart.value = cart
            cart.ID?.let { getPaymentTypes(it) }
        } else {
            // Any count of zero or less lands here: the cart is reset through resetCartUseCase
            // before the empty screen is signalled.
            resetCartUseCase()
            _setEmptyBasketScreen.value = Unit
        }
        // Runs after both the non-empty and the empty branch, so the loyalty card and the badge
        // follow every change.
        fetchCustomer()
        _actionBarBasketBadge.value = cart.count
    }

    // Hides checkout while the code is applied. On both outcomes the promo field is cleared and
    // the button is recomputed; on success _cart takes the returned cart, but setupCheckoutButton
    // reads the cached cart.
    fun applyDiscount(promoCode: String) {
        viewModelScope.launch {
            _isLoading.value = true
            _showCheckoutButton.value = false
            when (val result = applyDiscountCodeUseCase(promoCode)) {
                is Result.Success -> {
                    _isLoading.value = false
                    _cart.value = result.data
                    _shouldClearPromoCodeField.value = Unit
                    setupCheckoutButton()
                }

                is Result.Error -> {
                    _isLoading.value = false
                    errorState.value = result.throwable as BaseException
                    _shouldClearPromoCodeField.value = Unit
                    setupCheckoutButton()
                }
            }
        }
    }

    // Returns false when there is no cached cart.
    fun cartContainsUnavailableProducts(): Boolean {
        val cart = getCachedCartUseCase()
        return cart?.containsUnavailableProducts == true
    }

    // Decides how the loyalty card appears. Without the loyalty toggle or a loyalty configuration
    // the card is hidden and no request is made. Otherwise the customer details choose between the
    // enrolled view, with the active banner and an expiry, and the not-enrolled view, with a
    // promotional banner unless the cart holds a virtual product.
    fun fetchCustomer() {
        val loyaltyConfig = getLoyaltyUseCase()
        val showLoyaltyCard =
            featureToggles.loyaltyEnabled && loyaltyConfig?.configuration != null
        if (!showLoyaltyCard) {
            _showJdxUnlimitedCard.value = false
            return
        } else {
            viewModelScope.launch {
                val customerResult = getCustomerDetailsUseCase()
                // A failed customer request falls into the not-enrolled branch, exactly as a
                // customer who is not enrolled does.
                if (customerResult is Result.Success &&
                    customerResult.data.loyaltyCredentials?.isEnrolled == true
                ) {
                    _showJdxUnlimitedCard.value = true
                    _jdxUnlimitedCardImageUrl.value =
                        loyaltyConfig?.configuration?.loyalty2ActiveBanner
                    _jdxNotEnrolledImageUrl.value = null
                    val dateFormat: SimpleDateFormat =
                        SimpleDateFormat(
                            LOYALTY_CARD_EXPIRY_DATE_FORMAT_WITH_TIME,
                            Locale.getDefault()
                        )
                    val monthYearFormat: SimpleDateFormat =
                        SimpleDateFormat(
                            MONTH_DISPLAY_FORMAT_DATE,
                            Locale.getDefault()
                        )
                    // A missing expiry gives null, and text that fails the pattern is logged and
                    // also gives null, so the expiry field is cleared instead of the coroutine
                    // failing.
                    val date: Date? = try {
                        customerResult.data.loyaltyCredentials?.expiryDate?.let { dateFormat.parse(it) }
                    } catch (e: ParseException) {
                        ErrorLogger.log(e, true)
                        null
                    }
                    // A parsed date reaches the view as month and year in the MM/yyyy pattern.
                    _jdxUnlimitedCardExpiryDate.value = date?.let { monthYearFormat.format(it) }
                } else {
                    // A content with no parentSKU counts as not virtual, and a missing cached cart
                    // counts as holding no virtual product.
                    val hasVirtualProductInCart = getCachedCartUseCase()?.contents?.any { content ->
                        content.parentSKU?.let { sku -> isVirtualProductUseCase(sku) } ?: false
                    } ?: false
                    // Hide JDX card ads if cart contains any virtual products
                    if (hasVirtualProductInCart) {
                        _showJdxUnlimitedCard.value = false
                        return@launch
                    }
                    _showJdxUnlimitedCard.value = true
                    // When loyalty2Banner is present it goes to the not-enrolled image and the
                    // card image is cleared; otherwise the inactive banner goes to the card image.
                    // Only one of the two URLs is set at a time.
                    if (loyaltyConfig?.configuration?.loyalty2Banner != null) {
                        _jdxUnlimitedCardImageUrl.value = null
                        _jdxNotEnrolledImageUrl.value =
                            loyaltyConfig.configuration?.loyalty2Banner
                    } else {
                        _jdxUnlimitedCardImageUrl.value =
                            loyaltyConfig?.configuration?.inactive?.loyaltyBanner
                        _jdxNotEnrolledImageUrl.value = null
                    }
                    _jdxUnlimitedCardExpiryDate.value = null
                }
            }
        }
    }

    // Publishes the delivery methods available for the postcode, or posts the error on errorState.
    fun getCartDeliveryMethodsByPostcode(postCode: String) {
        viewModelScope.launch {
            when (val result = getCartDeliveryMethodsByPostcodeUseCase(postCode)) {
                is Result.Success -> _deliveryMethods.value = result.data
                is Result.Error -> errorState.value = result.throwable as BaseException
            }
        }
    }

    // Publishes the pickup stores found near the postcode; a failure is posted on
    // errorInExpressPay as a message id rather than on errorState.
    fun getNearByStores(postCode: String?) {
        viewModelScope.launch {
            val result = storeDeliveryPostcodeLookupUseCase(postCode)
            if (result is Result.Success) {
                _shouldShowStoresList.value = result.data.stores
            } else if (result is Result.Error) {
                errorInExpressPay.value =
                    ErrorMapper.getMessageId(result.throwable as BaseException)
            }
        }
    }

    // Fetches the cart from the remote source. A cart without an ID is still published to _cart
    // but also switches the view to the empty state. The gift-card flag is updated only on
    // success, and an error only clears loading, with nothing reported.
    fun getRemoteCart() {
        viewModelScope.launch {
            _isLoading.value = true
            val result = getRemoteCartUseCase()
            when (result) {
                is Result.Success -> {
                    _cart.value = result.data
                    // The let block returns Unit, which is never null, so the run block fires only
                    // when the cart ID is null.
                    result.data.ID?.let { cartId ->
                        getPaymentTypes(cartId)
                    } ?: run { _setEmptyBasketScreen.value = Unit }
                    _giftCardAllowed.value = isGiftCardsAllowedUseCase()
                    _isLoading.value = false
                }

                is Result.Error -> {
                    _isLoading.value = false
                }
            }
        }
    }

    // Posts the basket to the MelneTo service and publishes the social-proof items it returns. It
    // returns without any request when no site key or visitor is available. Line items are the
    // cart products plus every product nested in each promotion group: two cart products and one
    // group holding three products give five items.
    fun getMelneToData() {
        val siteKey = getMelneToSiteKeyUseCase() ?: return
        val visitor = MelneToUiUtil.visitor ?: return
        val products =
            getCartProductsByTypeUseCase("CartProduct") +
                    (
                            getCartProductsByTypeUseCase("PromotionGroup")
                                .flatMap { it.products ?: emptyList<Content>() }
                            )
        val lineItems = products.map {
            // Each item carries the unit price as a Double, the quantity and the parentSKU; a
            // missing unit price gives a null price.
            LineItemsItem(it.unitPrice?.amount?.toDouble(), it.getQuantity(), it.parentSKU)
        }
        val basket = Basket(lineItems)
        val experience = getExperience()
        val basketVisit = BasketVisit(basket, visitor, experience)
        viewModelScope.launch {
            _isLoading.value = true
            val result = createBasketVisitUseCase(siteKey, basketVisit)
            when (result) {
                is Result.Success -> {
                    // Social proof is updated only when the response reports success; otherwise
                    // the previous items stay in place.
                    if (result.data.result?.success == true) {
                        _socialProofItems.value = result.data.socialProof?.toList() ?: emptyList()
                    }
                    _isLoading.value = false
                }

                is Result.Error -> {
                    _isLoading.value = false
                }
            }
        }
    }

    // Tracks checkout start, then loads the delivery countries and emits their codes upper-cased
    // with Locale.ROOT so the result does not depend on the device locale; gb becomes GB.
    fun handleGPayButton() {
        initiatedCheckoutTrack()
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = getDeliveryCountriesUseCase()) {
                is Result.Success -> {
                    _isLoading.value = false
                    _deliveryAddressCodes.value = JSONArray().apply {
                        result.data.countries.forEach {
                            put(
                                it.code?.uppercase(
                                    Locale.ROOT
                                )
                            )
                        }
                    }
                }

                is Result.Error -> {
                    _isLoading.value = false
                    errorState.value = result.throwable as BaseException
                }
            }
        }
    }

    // Tracks checkout start before checking the cart, so an attempt without a cart is still
    // tracked. A missing cart ID reports NoCartFound with no request made.
    fun handlePayPalExpress() {
        initiatedCheckoutTrack()
        val cartId = getCachedCartUseCase()?.ID
        if (cartId == null) {
            errorState.value = NoCartFound()
            return
        }
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = initPaypalExpressUseCase(cartId)) {
                is Result.Success -> {
                    _isLoading.value = false
                    // let returns Unit here, so the elvis branch reports PaymentException only
                    // when the redirect URL is null.
                    result.data.payPalCheckoutRedirectURL?.let {
                        payPalCheckoutRedirectURL.value = it
                    }
                        ?: run {
                            errorState.value = PaymentException()
                        }
                }

                is Result.Error -> {
                    _isLoading.value = false
                    errorState.value = result.throwable as BaseException
                }
            }
        }
    }

    // Blocks checkout when any cart product has status UNAVAILABLE FOR GIFT CARDS; otherwise it
    // runs startCheckout, which does the tracking and routing.
    fun handleSecureCheckout() {
        val productList = getCartProductsByTypeUseCase("CartProduct")
        val hasUnavailableForGiftCard =
            productList.any { it.status == "UNAVAILABLE FOR GIFT CARDS" }
        if (hasUnavailableForGiftCard) {
            errorState.value = CannotCheckoutWithGiftCard()
        } else {
            startCheckout()
        }
    }

    // Starts Clearpay Express from the basket with pickup off. A missing cached cart is reported
    // here; any other outcome, including clearing loading, is left to the private overload.
    fun initClearPayExpressPayment() {
        viewModelScope.launch {
            _isLoading.value = true
            val cart = getCachedCartUseCase()
            if (cart == null) {
                errorState.value = NoCartFound()
                _isLoading.value = false
            } else {
                initClearPayExpressPayment(cart, false)
            }
        }
    }

    fun isVirtualProduct(sku: String): Boolean = isVirtualProductUseCase(sku)

    // On failure the exception goes to errorState and giftCardRequestError also fires; on success
    // the returned GiftCardParent replaces the previous gift cards.
    fun redeemGiftCard(number: String, pin: String) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = redeemGiftCardUseCase(number, pin)) {
                is Result.Success -> {
                    _giftCards.value = result.data
                    _isLoading.value = false
                }

                is Result.Error -> {
                    errorState.value = result.throwable as BaseException
                    _isLoading.value = false
                    _giftCardRequestError.value = Unit
                }
            }
        }
    }

    // Follows the same flow as redeemGiftCard, with the number passed through as given, even when
    // null.
    fun removeGiftCard(number: String?) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = removeGiftCardUseCase(number)) {
                is Result.Success -> {
                    _giftCards.value = result.data
                    _isLoading.value = false
                }

                is Result.Error -> {
                    errorState.value = result.throwable as BaseException
                    _isLoading.value = false
                    _giftCardRequestError.value = Unit
                }
            }
        }
    }

    // Sets the chosen delivery method with the store, then starts Clearpay Express on the returned
    // cart, passing isPickUpEnabled through to the token event. Loading stays on through both
    // requests and is cleared by initClearPayExpressPayment.
    fun setDeliveryToStore(
        deliveryMethodID: String,
        storeID: String,
        isPickUpEnabled: Boolean
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            when (val result = setDeliveryMethodUseCase(
                deliveryMethodID,
                storeId = storeID
            )) {
                is Result.Success -> {
                    initClearPayExpressPayment(result.data, isPickUpEnabled)
                }

                is Result.Error -> {
                    errorState.value = result.throwable as BaseException
                    _isLoading.value = false
                }
            }
        }
    }

    // Logged-in users are tracked as returning, with a marketing-consent event first when consent
    // is needed, and transitionToCheckout becomes true. Guests are tracked at the checkout login
    // step with 0 and null, and it becomes false.
    fun startCheckout() {
        initiatedCheckoutTrack()
        val isUserLoggedIn = checkIsLoggedInUseCase()
        if (isUserLoggedIn) {
            if (isMarketingConsentNeededUseCase()) {
                val customer = getCachedCustomerUseCase()
                appTracker.trackMarketingConsent(customer?.email)
            }
            appTracker.trackCheckoutType(CheckoutType.RETURNING)
            transitionToCheckout.value = true
        } else {
            appTracker.trackCheckoutLogin(0, null)
            transitionToCheckout.value = false
        }
    }

    fun trackGooglePayPaymentMethodShown(cardNetwork: String?) {
        appTracker.trackGooglePayPaymentMethodShown(cardNetwork)
    }

    // Applies an Afterpay ShippingOption by its id with an empty store id; the option is published
    // back only after the delivery method is set, and a failure goes to errorInExpressPay.
    fun updateDeliveryMethod(shippingOption: ShippingOption) {
        viewModelScope.launch {
            when (val result = setDeliveryMethodUseCase(shippingOption.id, "")) {
                is Result.Success -> {
                    _shippingOption.value = shippingOption
                }

                is Result.Error -> {
                    errorInExpressPay.value =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    // Hides checkout during the change. On success updateCart publishes the new cart and badge
    // before setupCheckoutButton reads the cache, and the change is tracked against the returned
    // cart. On failure only the button and the error are updated.
    fun updateProductQuantity(content: Content, isIncrement: Boolean) {
        viewModelScope.launch {
            _isLoading.value = true
            _showCheckoutButton.value = false
            when (val result = changeProductQuantityUseCase(content, isIncrement)) {
                is Result.Success -> {
                    _isLoading.value = false
                    updateCart(result.data)
                    setupCheckoutButton()
                    trackProductUpdate(content, result.data)
                }

                is Result.Error -> {
                    _isLoading.value = false
                    setupCheckoutButton()
                    errorState.value = result.throwable as BaseException
                }
            }
        }
    }

    // Completes Clearpay Express in order: verify the token, read the cart through
    // getRemoteCachedCartUseCase, fetch its customer, then process the payment with the same
    // token. A failure at any step stops the chain, posts a message id on errorInExpressPay and
    // clears loading. A null token fails at once, without turning loading on.
    fun verifyClearPayExpressPayment(token: String?) {
        if (token == null) {
            errorInExpressPay.value =
                ErrorMapper.getMessageId(
                    com.vallario.domain.exception.payment.PaymentException()
                )
            return
        } else {
            viewModelScope.launch {
                _isLoading.value = true
                when (val tokenVerified = verifyClearPayExpressUseCase(token)) {
                    is Result.Success -> {
                        val cart = getRemoteCachedCartUseCase()
                        if (cart != null) {
                            // cart.customer?.ID may be null, and it is passed to the use case as
                            // it is.
                            when (val customerResult = getCustomerByIdUseCase(cart.customer?.ID)) {
                                is Result.Success -> {
                                    when (val result =
                                        processClearPayExpressPaymentUseCase(token)) {
                                        is Result.Success -> {
                                            _paymentResult.value = result.data
                                            _isLoading.value = false
                                        }

                                        is Result.Error -> {
                                            errorInExpressPay.value =
                                                ErrorMapper.getMessageId(
                                                    result.throwable as BaseException
                                                )
                                            _isLoading.value = false
                                        }
                                    }
                                }

                                is Result.Error -> {
                                    errorInExpressPay.value =
                                        ErrorMapper.getMessageId(
                                            customerResult.throwable as BaseException
                                        )
                                    _isLoading.value = false
                                }
                            }
                        } else {
                            errorInExpressPay.value = ErrorMapper.getMessageId(NoCartFound())
                            _isLoading.value = false
                        }
                    }

                    is Result.Error -> {
                        errorInExpressPay.value =
                            ErrorMapper.getMessageId(tokenVerified.throwable as BaseException)
                        _isLoading.value = false
                    }
                }
            }
        }
    }

    // The caller sets loading to true, and this function clears it on every outcome. A cart
    // without an ID is reported on errorState, not errorInExpressPay, and returns before any
    // request is made.
    private suspend fun initClearPayExpressPayment(cart: Cart, isPickUpEnabled: Boolean) {
        val cartId = cart.ID
        if (cartId == null) {
            errorState.value = PaymentException()
            _isLoading.value = false
            return
        }
        when (val result = initClearpayExpressUseCase(cartId)) {
            is Result.Success -> {
                // The view receives the pair even when the gateway is null; the pickup flag tells
                // it whether the payment came from the store-delivery flow.
                _clearPayExpressToken.value = Pair(result.data?.gateway, isPickUpEnabled)
                _isLoading.value = false
            }

            is Result.Error -> {
                errorInExpressPay.value =
                    ErrorMapper.getMessageId(result.throwable as BaseException)
                _isLoading.value = false
            }
        }
    }

    // Loads the cart through getRemoteCachedCartUseCase; a null cart or one without an ID shows
    // the empty state. Unlike getRemoteCart, it refreshes the gift-card permission whatever the
    // result, and getPaymentTypes runs in its own coroutine with its own loading updates.
    fun loadCart() {
        viewModelScope.launch {
            _isLoading.value = true
            val latestCart = getRemoteCachedCartUseCase()
            val cartId = latestCart?.ID

            if (latestCart != null && cartId != null) {
                _cart.value = latestCart
                getPaymentTypes(cartId)
            } else {
                _setEmptyBasketScreen.value = Unit
            }
            _giftCardAllowed.value = isGiftCardsAllowedUseCase()
            _isLoading.value = false
        }
    }

}
