/*
 * Backs the order confirmation screen. It reads the cached cart, the customer and the app config
 * through use cases, and exposes delivery details, tracking status and errors as LiveData for the
 * view to observe. Tracking runs from checkExpeditedTracking to a guest or customer lookup, and
 * both go through handleTrackingStatusResult, which posts either a tracking view state or an
 * error. postLineItemsForMelneto builds an OrderConversion from cart items, the visitor and the
 * experience, and sends it only when a site key exists. Going home clears order data before
 * navigating.
 */
package com.jd.vallario.ui.orderconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import app.navigation.NavigationController
import app.validation.isValidEmail
import com.jd.vallario.ui.melneto.MelneToUiUtil
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.entities.order.TrackingStatus
import com.vallario.domain.entities.melneto.Experience
import com.vallario.domain.entities.melneto.Order
import com.vallario.domain.entities.melneto.OrderConversion
import com.vallario.domain.entities.melneto.OrderItemsItem
import com.vallario.domain.entities.melneto.Visitor
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.orders.ClearDataForOrderUseCase
import com.vallario.domain.usecase.orders.GetTrackingStatusForCustomerOrderUseCase
import com.vallario.domain.usecase.orders.GetTrackingStatusForGuestOrderUseCase
import com.vallario.domain.usecase.product.IsVirtualProductUseCase
import com.vallario.domain.usecase.melneto.CreateOrderConversionUseCase
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCase
import kotlinx.coroutines.launch

class OrderConfirmationViewModel(
    private val getCartUseCase: GetCachedCartUseCase,
    private val getCartProductsByTypeUseCase: GetCartProductsByTypeUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val clearDataForOrderUseCase: ClearDataForOrderUseCase,
    private val getTrackingStatusForGuestOrderUseCase: GetTrackingStatusForGuestOrderUseCase,
    private val getTrackingStatusForCustomerOrderUseCase: GetTrackingStatusForCustomerOrderUseCase,
    private val getMelneToSiteKeyUseCase: GetMelneToSiteKeyUseCase,
    private val createOrderConversionUseCase: CreateOrderConversionUseCase,
    private val appConfigRepository: AppConfigRepository,
    private val isVirtualProductUseCase: IsVirtualProductUseCase,
    private val navigationController: NavigationController,
    private val appTracker: AppTracker,
    private val getCachedAppConfigUseCaseDefault: GetCachedAppConfigUseCaseDefault,
) : ViewModel() {

    /**
     * The placeholders fill setDeliveryMethod's title and description when the cart has none. The
     * two type strings select content kinds from getCartProductsByTypeUseCase, and
     * APP_EXPERIENCE_ID is getExperience's fallback.
     */
    companion object {
        private const val DELIVERY_OPTION_TITLE_PLACEHOLDER =
            "Delivery Option Name Placeholder"
        private const val DELIVERY_OPTION_DESCRIPTION_PLACEHOLDER =
            "Delivery Option Description Placeholder"
        private const val CART_PRODUCT_TYPE = "CartProduct"
        private const val PROMOTION_GROUP_TYPE = "PromotionGroup"
        private const val APP_EXPERIENCE_ID = "app"
    }

    /**
     * Written only by setDeliveryMethod.
     */
    private val _deliveryAddressData =
        MutableLiveData<OrderConfirmationContract.ViewState.DeliveryAddress>()
    val deliveryAddressData: LiveData<OrderConfirmationContract.ViewState.DeliveryAddress>
        get() = _deliveryAddressData

    /**
     * Written only after a successful tracking lookup that returned non-null data, so a null
     * result leaves the previous value in place.
     */
    private val _trackingStatusData =
        MutableLiveData<OrderConfirmationContract.ViewState.TrackingStatus>()
    val trackingStatusData: LiveData<OrderConfirmationContract.ViewState.TrackingStatus>
        get() = _trackingStatusData

    /**
     * Only tracking lookups post here; a failed order conversion does not.
     */
    private val _errorState = MutableLiveData<Throwable>()
    val errorState: LiveData<Throwable>
        get() = _errorState

    fun screenViewed(screenName: String, simpleName: String) = appTracker.trackScreenView(screenName, simpleName)
    fun showHomeScreen() {
        // Order data is cleared before leaving, so the home screen does not start with this
        // order's cached state.
        clearData()
        navigationController.navigateToHome()
    }

    /**
     * Does nothing when there is no customer. Guests are looked up by email plus the postcode of
     * the cart's delivery address, and registered customers by ID. The customer use case is
     * invoked again for each field rather than reusing the value checked here.
     */
    fun checkExpeditedTracking(orderId: String) {
        val customer = getCustomerUseCase.invoke()
        customer?.let {
            if (it.isGuest) {
                val email = getCustomerUseCase.invoke()?.email
                val postcode = getCartUseCase.invoke()?.deliveryAddress?.postcode
                getTrackingForGuestUser(orderId, email, postcode)
            } else {
                val customerId = getCustomerUseCase.invoke()?.ID
                getTrackingForReturningCustomer(orderId, customerId)
            }
        }
    }

    /**
     * Returns silently, without posting an error, if any argument is null or the email fails
     * isValidEmail.
     */
    private fun getTrackingForGuestUser(orderId: String?, email: String?, postcode: String?) {
        if (orderId != null && email != null && postcode != null) {
            if (email.isValidEmail()) {
                handleTrackingStatusResult {
                    getTrackingStatusForGuestOrderUseCase.invoke(orderId, email, postcode)
                }
            }
        }
    }

    /**
     * Also a silent no-op when either ID is null.
     */
    private fun getTrackingForReturningCustomer(orderId: String?, customerId: String?) {
        if (orderId != null && customerId != null) {
            handleTrackingStatusResult {
                getTrackingStatusForCustomerOrderUseCase.invoke(orderId, customerId)
            }
        }
    }

    /**
     * Takes the lookup as a suspend lambda so both tracking paths share one result handler.
     * viewModelScope runs on the main dispatcher, which is why LiveData is set with value rather
     * than postValue. Result variants other than Success and Error are ignored.
     */
    private fun handleTrackingStatusResult(
        execute: suspend () -> Result<TrackingStatus?>,
    ) {
        viewModelScope.launch {
            when (val result = execute.invoke()) {
                is Result.Success -> {
                    result.data?.let {
                        _trackingStatusData.value =
                            OrderConfirmationContract.ViewState.TrackingStatus(
                                it.arrivalTime?.formattedString,
                                it.statusCode,
                            )
                    }
                }
                is Result.Error -> _errorState.value = result.throwable
                else -> {}
            }
        }
    }

    fun clearData() = clearDataForOrderUseCase.invoke()

    /**
     * Returns true when there is no cart, when contents is null, or when the quantities sum to
     * zero or less. For example, an empty list sums to 0 and gives true, while quantities 1 and 2
     * sum to 3 and give false.
     */
    fun cartIsEmpty(): Boolean {
        getCartUseCase.invoke()?.let {
            it.contents?.let { contents ->
                val quantity = contents.sumOf { content -> content.getQuantity() }
                return quantity <= 0
            }
        }
        return true
    }

    fun setDeliveryMethod() {
        // Every field reads the cart through its own invoke call. The amount and currency stay
        // null when the cart has no delivery subtotal, and only the title and description fall
        // back to placeholders.
        _deliveryAddressData.value =
            OrderConfirmationContract.ViewState.DeliveryAddress(
                getCartUseCase.invoke()?.delivery?.deliveryMethodDisplayName
                    ?: DELIVERY_OPTION_TITLE_PLACEHOLDER,
                getCartUseCase.invoke()?.delivery?.deliveryMethodDescription
                    ?: DELIVERY_OPTION_DESCRIPTION_PLACEHOLDER,
                getCartUseCase.invoke()?.deliverySubtotal?.amount,
                getCartUseCase.invoke()?.deliverySubtotal?.currency,
            )
    }

    fun launchOrderTracker(orderConfirmationId: String) =
        navigationController.openOrderTracker(orderConfirmationId)

    fun getDeliveryAddress(): Address? = getCartUseCase.invoke()?.deliveryAddress

    fun getBillingAddress(): Address? = getCustomerUseCase.invoke()?.billingAddress()

    /**
     * Returns only contents of the CartProduct type; promotion groups come from getPromotions.
     */
    fun getCartProducts(): List<Content> =
        getCartProductsByTypeUseCase.invoke(CART_PRODUCT_TYPE)

    fun getPromotions(): List<Content> =
        getCartProductsByTypeUseCase.invoke(PROMOTION_GROUP_TYPE)

    fun getUpdateUrl(): String? = getCustomerUseCase.invoke()?.marketingPreferencesURL

    fun getUnsubscribeUrl(): String? = getCustomerUseCase.invoke()?.marketingCancellationURL

    fun getMarketingConfigStatus(): Boolean = appConfigRepository.isMarketingConsentNeeded()

    fun isVirtualProduct(sku: String) = isVirtualProductUseCase.invoke(sku)

    /**
     * Has no effect when the site key is null or empty.
     */
    fun postLineItemsForMelneto() {
        val melneToSiteKey = getMelneToSiteKeyUseCase.invoke()
        if (!melneToSiteKey.isNullOrEmpty()) {
            val productsItems =
                getCartProductsByTypeUseCase.invoke(
                    CART_PRODUCT_TYPE,
                )
                    .map { it.getAsOrderItemsItem() }
            // Promotion groups contribute their nested products, and a group with a null product
            // list adds nothing.
            val promoItems =
                getCartProductsByTypeUseCase
                    .invoke(PROMOTION_GROUP_TYPE)
                    .flatMap { it.products.orEmpty() }
                    .map { it.getAsOrderItemsItem() }
            // Cart products are listed first, followed by promotion products.
            val items: MutableList<OrderItemsItem> =
                mutableListOf<OrderItemsItem>().apply {
                    addAll(productsItems)
                    addAll(promoItems)
                }
            val visitor: Visitor? = MelneToUiUtil.visitor
            val experience: Experience = getExperience()
            // The order takes the cart total converted to Double, its currency and the cart ID;
            // each is null when the cart or field is missing.
            val order =
                Order(
                    getCartUseCase.invoke()?.total?.amount?.toDouble(),
                    getCartUseCase.invoke()?.total?.currency,
                    getCartUseCase.invoke()?.ID,
                    items,
                )
            val orderConversion =
                OrderConversion(
                    visitor,
                    experience,
                    order,
                )
            // The use case's result is not inspected, so a failed send leaves no trace in
            // errorState.
            viewModelScope.launch {
                createOrderConversionUseCase.invoke(
                    melneToSiteKey,
                    orderConversion,
                )
            }
        }
    }

    /**
     * Maps a content line to the conversion format using its unit price as a Double, its quantity
     * and its parentSKU.
     */
    private fun Content.getAsOrderItemsItem() =
        OrderItemsItem(
            this.unitPrice?.amount?.toDouble(),
            this.getQuantity(),
            this.parentSKU,
        )

    /**
     * Uses the configured experience ID, or "app" when the config, its configuration or the ID is
     * missing.
     */
    private fun getExperience(): Experience {
        val melneToExperienceID =
            getCachedAppConfigUseCaseDefault.invoke()?.configuration?.melneToExperienceID
                ?: APP_EXPERIENCE_ID
        return Experience(melneToExperienceID)
    }
}
