/*
 * Drives the purchase screen for the loyalty product whose SKU comes from the app's loyalty
 * configuration. It adds that product to the bag and tracks it, and it routes a logged-in customer
 * to either registration or an eligibility check based on the cached customer's name and
 * date-of-birth fields. It also loads payment methods and logs out. Results reach the UI only
 * through the LiveData fields. Most coroutines raise `_showProgressBar` when they start and lower
 * it in their result branches.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase

import app.analytics.AppTracker
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.Content
import com.vallario.domain.entities.config.loyalty.Configuration
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.usecase.basket.AddProductUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.cart.GetPaymentMethodsUseCase
import com.vallario.domain.usecase.cart.GetProductBySkuUseCaseDefault
import com.vallario.domain.usecase.cart.GetRemoteCachedCartUseCase
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import com.vallario.domain.usecase.customer.GetCustomerDetailsUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.GetSavedCardUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.customer.LogoutUseCase
import com.vallario.domain.usecase.navigation.GetInfoPageIdByTypeUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import com.vallario.domain.usecase.validation.ValidateDateOfBirthUseCase
import errors.ErrorMapper
import helpers.CategoryPathHelper
import kotlinx.coroutines.launch
import app.analytics.RedeyeTracker

class JDXUnlimitedPurchaseViewModel internal constructor(
    private val getCustomerUseCase: GetCustomerUseCase,
    private val appConfigRepository: AppConfigRepository,
    private val addProductUseCase: AddProductUseCase,
    private val isLoggedInUseCase: CheckIsLoggedInUseCase,
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val appTracker: AppTracker,
    private val logoutUseCase: LogoutUseCase,
    private val getRemoteCachedCartUseCase: GetRemoteCachedCartUseCase,
    private val redeyeTracker: RedeyeTracker,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val validateDateOfBirthUseCase: ValidateDateOfBirthUseCase,
    private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
    private val getSavedCardUseCase: GetSavedCardUseCase,
    private val getProductDetailsUseCase: GetProductDetailsUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getProductBySkuUseCaseDefault: GetProductBySkuUseCaseDefault,
    private val getInfoPageIdByTypeUseCase: GetInfoPageIdByTypeUseCase
) :
    ViewModel() {

    /**
     * Carries the cart returned by a successful add. The public property exposes this same mutable
     * object, so the UI can also set it.
     */
    private val _productDetails = MutableLiveData<ProductDetails>()
    val productDetails: MutableLiveData<ProductDetails> = _productDetails

    private val _logoutFromApp = MutableLiveData<Unit>()
    private val _checkEligibility = MutableLiveData<Unit>()
    private val _loadJDXRegistration = MutableLiveData<Unit>()
    private val _paymentMethods = MutableLiveData<Unit>()

    /**
     * Written with `.value` inside `viewModelScope` coroutines, which run on the main dispatcher.
     * `getPaymentMethods` also writes it before launching, so that call must come from the main
     * thread.
     */
    private val _showProgressBar = MutableLiveData<Boolean>()
    private val _showMessage = MutableLiveData<ShowMessage>()

    val checkEligibility: LiveData<Unit>
        get() = _checkEligibility

    val loadJDXRegistration: LiveData<Unit>
        get() = _loadJDXRegistration

    val logoutFromApp: LiveData<Unit>
        get() = _logoutFromApp

    val showMessage: LiveData<ShowMessage>
        get() = _showMessage

    val showProgressBar: LiveData<Boolean>
        get() = _showProgressBar

    /**
     * Returns true when the date of birth is the literal text "null" or either name is shorter
     * than two characters. For example, a first name of "J" gives a length of 1, which is at most
     * 1, so the result is true. A null `dateOfBirth` is not equal to "null", so a missing date
     * alone does not make the result true.
     */
    private fun accountValid(): Boolean {
        // A missing first or last name counts as a length of zero. The customer is fetched again
        // for each test.
        return getCustomerUseCase.invoke()?.dateOfBirth == "null" ||
            (getCustomerUseCase.invoke()?.firstName?.length ?: 0) <= 1 ||
            (getCustomerUseCase.invoke()?.lastName?.length ?: 0) <= 1
    }

    /**
     * Sends one add-product analytics event with quantity "1", using the product's price, currency
     * and image. The discount tracking value is computed only when `isDiscounted` is non-null;
     * otherwise null is passed.
     */
    private fun trackJDXProductQuantity(product: Content, cart: Cart) {
        viewModelScope.launch {
            appTracker.trackAddProduct(
                product.SKU,
                product.name,
                product.brandName,
                "1",
                product.unitPrice?.amount,
                null,
                product.unitPrice?.currency,
                true,
                false,
                false,
                false,
                cart,
                product.resizedMainImage?.originalURL,
                false,
                product.isDiscounted?.let {
                    CategoryPathHelper.discountTrackingValue(
                        product.premiumMemberPrice,
                        product.previousPrice,
                        isJdxMemberUseCase(),
                        it
                    )
                }
            )
        }
    }

    /**
     * Adds one unit of the configured loyalty SKU to the bag. If the configuration or its SKU is
     * missing, the method only hides the progress bar.
     */
    fun addToBag() {
        viewModelScope.launch {
            _showProgressBar.value = true
            if (appConfigRepository.loyaltyConfiguration == null) {
                _showProgressBar.value = false
                return@launch
            }
            val loyaltyProductSku = appConfigRepository.loyaltyConfiguration
                ?.configuration?.loyaltyProduct ?: run {
                _showProgressBar.value = false
                return@launch
            }
            // Both optional arguments are null and the quantity is fixed at 1.
            when (val result = addProductUseCase(loyaltyProductSku, null, null, 1)) {
                is Result.Success -> {
                    _showProgressBar.value = false
                    val cart = result.data
                    // The contents are scanned only to find the loyalty line to track. When
                    // `contents` is null, nothing is tracked and no ProductDetails is posted.
                    cart.contents?.let { contents ->
                        for (content in contents) {
                            // Promotion groups hold the added product among their nested products
                            if ("PromotionGroup" == content.type) {
                                if (content.products != null) {
                                    for (product in content.products!!) {
                                        if (product.SKU == loyaltyProductSku) {
                                            trackJDXProductQuantity(
                                                product = product, cart = cart
                                            )
                                            // This break leaves only the inner loop. The continue
                                            // below then skips the group's own SKU, and the outer
                                            // scan moves on to later contents.
                                            break
                                        }
                                    }
                                }
                                continue
                            }
                            if (content.SKU == loyaltyProductSku) {
                                trackJDXProductQuantity(
                                    product = content, cart = cart
                                )
                                // Stops at the first top-level line whose SKU matches, so each
                                // such line is tracked at most once.
                                break
                            }
                        }
                        // Posted whether or not a matching line was found.
                        _productDetails.postValue(ProductDetails(false, cart))
                    }
                }
                is Result.Error -> {
                    _showProgressBar.value = false
                    // The throwable must be a BaseException, because the cast throws for any other
                    // type.
                    val id = ErrorMapper.getMessageId(
                        result.throwable as BaseException
                    )
                    _showMessage.postValue(ShowMessage(null, id, false))
                }
            }
        }
    }

    /**
     * A logged-out user only triggers a product details fetch. A logged-in user ends in either
     * `_loadJDXRegistration` or `_checkEligibility`, depending on `accountValid`.
     */
    fun checkDateOfBirth() {
        viewModelScope.launch {
            if (!isLoggedInUseCase()) {
                appConfigRepository.loyaltyConfiguration?.configuration?.let { loyalty ->
                    val pdpSKU = CategoryPathHelper.trimmedSku(loyalty.loyaltyProduct)
                    // The trimmed SKU may be null or empty, and in that case no fetch happens.
                    if (!TextUtils.isEmpty(pdpSKU)) {
                        getProductDetails(pdpSKU!!, isJdxMemberUseCase())
                    }
                }
            } else {
                if (getCustomerUseCase.invoke() != null) {
                    _showProgressBar.value = true
                    // In this branch the progress bar stays raised when registration is signalled.
                    if (accountValid()) {
                        _loadJDXRegistration.value = Unit
                    } else {
                        _checkEligibility.value = Unit
                        _showProgressBar.value = false
                    }
                } else {
                    // With no cached customer, the customer details and then the saved card are
                    // fetched in sequence. Both must succeed before `accountValid` is checked.
                    // Either error only hides the progress bar, and no message is shown.
                    _showProgressBar.value = true
                    when (val customer = getCustomerDetailsUseCase.invoke()) {
                        is Result.Success -> {
                            val customerId = customer.data.id
                            when (val card = getSavedCardUseCase.invoke()) {
                                is Result.Success -> {
                                    if (accountValid()) {
                                        _loadJDXRegistration.value = Unit
                                    } else {
                                        _checkEligibility.value = Unit
                                    }
                                    _showProgressBar.value = false
                                }
                                is Result.Error -> {
                                    _showProgressBar.value = false
                                }
                            }
                        }
                        is Result.Error -> {
                            _showProgressBar.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when a cached cart exists and its `canCheckoutAsGuest` is exactly true. The use
     * case is called twice.
     */
    fun checkForLoyalty(): Boolean {
        return if (getCachedCartUseCase.invoke() != null &&
            getCachedCartUseCase.invoke()?.canCheckoutAsGuest == true
        ) {
            true
        } else {
            false
        }
    }

    fun getLoyaltyDetails(): Configuration? {
        return appConfigRepository.loyaltyConfiguration?.configuration
    }

    /**
     * The progress bar is raised before the coroutine starts. Without a remote cart id, the
     * coroutine stops and hides it again.
     */
    fun getPaymentMethods() {
        _showProgressBar.value = true
        viewModelScope.launch {
            val id = getRemoteCachedCartUseCase.invoke()?.id ?: run {
                _showProgressBar.value = false
                return@launch
            }
            when (val paymentMethods = getPaymentMethodsUseCase.invoke(id)) {
                is Result.Success -> {
                    _showProgressBar.value = false
                    // Signals only that the fetch succeeded; the fetched methods are not stored.
                    _paymentMethods.value = Unit
                }
                is Result.Error -> {
                    _showProgressBar.value = false
                }
            }
        }
    }

    fun infoPageByType(target: String): String? {
        return getInfoPageIdByTypeUseCase.invoke(target)
    }

    /**
     * A null customer, null credentials or null `isEnrolled` all give false.
     */
    fun isEnrolled(): Boolean {
        return getCustomerUseCase.invoke() != null &&
            getCustomerUseCase.invoke()?.loyaltyCredentials?.isEnrolled == true
    }

    /**
     * True when looking up the configured loyalty SKU returns a product. A missing configuration
     * gives null, so the result is false.
     */
    fun jdxUnlimitedInBasket(): Boolean {
        return appConfigRepository.loyaltyConfiguration?.configuration?.let {
            getProductBySkuUseCaseDefault(it.loyaltyProduct)
        } != null
    }

    /**
     * The steps run in order inside one coroutine: log out, refresh the remote cart, clear the
     * tracker user, then tell the UI. The UI is signalled only after the earlier calls return.
     */
    fun onLogout() {
        viewModelScope.launch {
            logoutUseCase()
            getRemoteCachedCartUseCase()
            redeyeTracker.setUser(null)
            _logoutFromApp.value = Unit
        }
    }

    /**
     * A null customer or date of birth gives false, and so does a validation error. Otherwise the
     * result is the Boolean returned by `validateDateOfBirthUseCase`.
     */
    fun validAge(): Boolean {
        getCustomerUseCase()?.dateOfBirth?.let {
            return when (val result = validateDateOfBirthUseCase(it)) {
                is Result.Success -> {
                    result.data
                }
                is Result.Error -> {
                    false
                }
            }
        } ?: return false
    }

    /**
     * Fetches details for the SKU with the given member flag. Neither outcome changes any LiveData
     * here.
     */
    fun getProductDetails(loyaltyProductSku: String, jdxMemberUseCase: Boolean) {
        viewModelScope.launch {
            when (getProductDetailsUseCase(loyaltyProductSku, jdxMemberUseCase)) {
                is Result.Success -> {
                }

                is Result.Error -> {
                }
            }
        }
    }

    companion object {}

    /**
     * Holds either literal text or a resource id. `addToBag` sends a null string with an id mapped
     * from the error, and `validationMessage` set to false.
     */
    data class ShowMessage(
        val messageString: String?,
        val messageResId: Int,
        val validationMessage: Boolean
    )

    /**
     * Both fields are private, so code outside this class cannot read them. `addToBag` always sets
     * `isAddedToCart` to false.
     */
    data class ProductDetails(
        private val isAddedToCart: Boolean,
        private val product: Cart
    )
}
