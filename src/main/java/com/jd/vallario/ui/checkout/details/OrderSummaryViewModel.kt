/*
 * Backs the order summary screen by reading the cart, loyalty configuration and customer through
 * use cases and formatting cart totals through cartUtil. getLoyalty runs in a coroutine and is the
 * only writer of the banner LiveData. The checkout detail fields change only through
 * setGuestCustomerDetails, except giftCardPayment, which also has a public setter. Cart queries
 * call the use case again on every call, so they see the cart as it is at that moment.
 */
package com.jd.vallario.ui.checkout.details

import app.analytics.AppTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.wallet.PaymentData
import com.jd.vallario.config.FeatureToggles
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.config.GetLoyaltyConfigurationUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.util.ICartUtil
import app.di.DeliverySlotMapper
import kotlinx.coroutines.launch
import logging.ErrorLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderSummaryViewModel(
    private val getLoyaltyConfigurationUseCase: GetLoyaltyConfigurationUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    appTracker: AppTracker,
    private val cartUtil: ICartUtil,
    val deliverySlotMapper: DeliverySlotMapper,
    private val featureToggles: FeatureToggles
) : ViewModel() {

    /**
     * Only getLoyalty writes this. The view observes showLoyaltyBanner, whose private setter stops
     * outside code from replacing it.
     */
    private val _showLoyaltyBanner = MutableLiveData<ShowLoyaltyBanner>()
    var showLoyaltyBanner: LiveData<ShowLoyaltyBanner> = _showLoyaltyBanner
        private set

    /**
     * Runs once per ViewModel instance, so the screen and event are reported when it is created,
     * not again when the view is recreated.
     */
    init {
        appTracker.trackScreen(
            screenTitle = "Order Details",
            screenClass = OrderSummaryViewModel::class.java.simpleName
        )
        appTracker.trackEvent(1, null)
    }

    /**
     * Read once at construction, so a later toggle change is not seen by this instance.
     */
    val isLoyaltyEnabled: Boolean = featureToggles.loyaltyEnabled

    /**
     * These detail fields keep their defaults until setGuestCustomerDetails copies values in.
     */
    var emailAddress: String? = null
        private set
    var isGuest: Boolean = false
        private set
    var phoneNumber: String? = null
        private set
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var password: String? = null
        private set
    var authToken: String? = null
        private set
    var payerID: String? = null
        private set
    var giftCardPayment: Boolean = false
    var paymentID: String? = null
        private set
    var paymentMethodID: Int = 0
        private set
    var paymentData: PaymentData? = null
        private set


    /**
     * May be null. The formatters below need a non-null cart and just delegate to cartUtil.
     */
    fun getCacheCart(): Cart? = getCachedCartUseCase.invoke()
    fun getGiftCardTotal(cart: Cart): String = cartUtil.getGiftCardTotal(cart)
    fun getFormattedGiftCardSubTotal(cart: Cart): String = cartUtil.getFormattedGiftCardSubTotal(cart)
    fun getFormattedSubtotalBeforeDiscounts(cart: Cart): String = cartUtil.getFormattedSubtotalBeforeDiscounts(cart)
    fun getFormattedDiscountAndSavings(cart: Cart): String = cartUtil.getFormattedDiscountAndSavings(cart)
    fun getBalanceToPay(cart: Cart): String? = cartUtil.getBalanceToPay(cart)

    /**
     * Items without a parentSKU are skipped. A missing cart or missing contents gives false.
     */
    fun isLoyaltyProductAvailableInCart(): Boolean {
        return getCachedCartUseCase.invoke()?.contents?.mapNotNull { it.parentSKU }?.let { cartSKUS ->
            cartSKUS.any { isLoyaltyProduct(it) }
        } ?: false
    }

    /**
     * Fetches the configuration on every call, so checking n SKUs can run the use case up to n
     * times. Any null along the chain gives false.
     */
    private fun isLoyaltyProduct(sku: String): Boolean {
        return getLoyaltyConfigurationUseCase()?.configuration?.loyaltyProduct?.contains(sku) ?: false
    }

    fun getLoyalty() {
        // Posts nothing when the configuration or the customer is null, so any earlier banner
        // value stays.
        viewModelScope.launch {
            val config = getLoyaltyConfigurationUseCase.invoke()
            config?.let {
                val customer = getCustomerUseCase.invoke()
                customer?.let { currentCustomer ->
                    currentCustomer.loyaltyCredentials?.let { loyaltyCredentials ->
                        when (loyaltyCredentials.isEnrolled) {
                            false -> {
                                // A customer who is not enrolled gets a banner with no expiry
                                // text.
                                _showLoyaltyBanner.value = ShowLoyaltyBanner(null, config)
                            }

                            true -> {
                                val loyaltyExpiryDate = loyaltyCredentials.expiryDate
                                // Parses an expiry that carries a time-zone offset and reformats
                                // it as month, slash, four-digit year.
                                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                                val dateExpiredFormat = SimpleDateFormat("MM/yyyy", Locale.getDefault())

                                var sdfDate: Date? = null

                                // A parse failure is logged rather than thrown. sdfDate then stays
                                // null, and an enrolled customer gets no banner.
                                try {
                                    sdfDate = sdf.parse(loyaltyExpiryDate)
                                } catch (e: ParseException) {
                                    ErrorLogger.log(e, true)
                                }

                                sdfDate?.let {
                                    _showLoyaltyBanner.value = ShowLoyaltyBanner(dateExpiredFormat.format(it), config)
                                } ?: Unit
                            }
                        }
                    } ?: run {
                        _showLoyaltyBanner.value = ShowLoyaltyBanner(null, config)
                    }
                }
            }
        }
    }

    fun getDiscountTitle(): String {
        // Titles A and B give " (A, B)". A missing cart or discount list gives an empty string,
        // but an empty list gives " ()".
        return getCacheCart()?.cartDiscounts?.joinToString(prefix = " (", postfix = ")", separator = ", ") { it.title.toString() }.orEmpty()
    }

    /**
     * Overwrites all twelve fields together, so a null argument clears the previous value.
     */
    fun setGuestCustomerDetails(
        emailAddress: String?, isGuest: Boolean, phoneNumber: String?,
        firstName: String?, lastName: String?, password: String?, authToken: String?, payerID: String?,
        giftCardPayment: Boolean, paymentID: String?, paymentMethodID: Int, paymentData: PaymentData?
    ) {
        this.emailAddress = emailAddress
        this.isGuest = isGuest
        this.firstName = firstName
        this.lastName = lastName
        this.phoneNumber = phoneNumber
        this.password = password
        this.authToken = authToken
        this.payerID = payerID
        this.giftCardPayment = giftCardPayment
        this.paymentID = paymentID
        this.paymentMethodID = paymentMethodID
        this.paymentData = paymentData
    }
}
