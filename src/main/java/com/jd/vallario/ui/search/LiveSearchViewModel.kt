/*
 * Drives a live search screen. It loads trending keywords, recent search keywords, recently viewed
 * products and live search results, and lets the user put a found product in the basket or on a
 * wish list. Every result reaches the view through a private MutableLiveData typed Any with a
 * public read-only LiveData getter, so each observer must know what its channel carries. Adding is
 * two-step: addProductToBasket(sku, isJdxMember) or addProductToWishList loads the product and
 * asks the view for a size, then the view calls selectSize or selectWishListSize.
 * selectedProductSKU and selectedProductName carry the chosen item between these steps and the
 * later cart, wish list and analytics calls.
 */
package com.jd.vallario.ui.search

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import app.analytics.FirebaseTracker
import app.analytics.GoogleAnalyticsTracker
import app.navigation.NavigationController
import com.jd.vallario.R
import com.jd.vallario.config.FeatureToggles
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.livesearch.Keyword
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.product.OutOfStockException
import com.vallario.domain.exception.wishlist.ProductAlreadyExist
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.WishListRepository
import com.vallario.domain.usecase.cart.AddProductsToCartUseCase
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.livesearch.GetLiveSearchUseCase
import com.vallario.domain.usecase.livesearch.GetRecentSearchKeywordListUseCase
import com.vallario.domain.usecase.livesearch.GetTrendingListUseCase
import com.vallario.domain.usecase.product.GetProductBasedOnPluUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import com.vallario.domain.usecase.product.GetRecentlyViewedProductsUseCase
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase
import com.vallario.domain.usecase.wishlist.AddToLocalWishListUseCase
import com.vallario.domain.usecase.wishlist.ContainsWishListItemUseCase
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase
import com.vallario.domain.util.IProductImageUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import helpers.CategoryPathHelper

/**
 * Takes every repository, use case, tracker and the navigation controller through its constructor.
 * productImageUtils is public, so the view can reach the same instance that selectSize configures.
 */
class LiveSearchViewModel(
    private val networkStatus: NetworkStatus,
    private val customerRepositoryClean: CustomerRepository,
    private val wishListRepositoryClean: WishListRepository,
    private val getTrendingListUseCase: GetTrendingListUseCase,
    private val getRecentSearchKeywordListUseCase: GetRecentSearchKeywordListUseCase,
    private val getRecentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getProductDetailsUseCase: GetProductDetailsUseCase,
    private val addProductsToCartUseCase: AddProductsToCartUseCase,
    private val getProductBasedOnPluUseCase: GetProductBasedOnPluUseCase,
    private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
    private val addItemToWishListUseCase: AddItemToWishListUseCase,
    private val containsWishListItemUseCase: ContainsWishListItemUseCase,
    private val addItemToLocalWishListUseCase: AddToLocalWishListUseCase,
    private val getLocalWishListUseCase: GetLocalWishListUseCase,
    private val getLiveSearchUseCase: GetLiveSearchUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val featureToggles: FeatureToggles,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController,
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val firebaseTracker: FirebaseTracker,
    private val analyticsTracker: GoogleAnalyticsTracker,
    val productImageUtils: IProductImageUtils
) : ViewModel() {

    // Gets true or false from fetchTrendingList: false when offline or when loading the trending
    // list fails.
    private val _showTrendingContainerLiveData = MutableLiveData<Any>()
    val showTrendingContainerLiveData: LiveData<Any>
        get() = _showTrendingContainerLiveData

    // Gets true only when there are saved search keywords. Otherwise it gets false.
    private val _showSearchRecentContainerLiveData = MutableLiveData<Any>()
    val showSearchRecentContainerLiveData: LiveData<Any>
        get() = _showSearchRecentContainerLiveData

    // Gets true only when there are recently viewed products. Otherwise it gets false.
    private val _showRecentProductsContainerLiveData = MutableLiveData<Any>()
    val showRecentProductsContainerLiveData: LiveData<Any>
        get() = _showRecentProductsContainerLiveData

    // Carries a list of Keyword, one per trending item, each holding only its searchTerm.
    private val _trendingListLiveData = MutableLiveData<Any>()
    val trendingListLiveData: LiveData<Any>
        get() = _trendingListLiveData

    // Carries the raw search query string, and only when the device is online.
    private val _showProductListLiveData = MutableLiveData<Any>()
    val showProductListLiveData: LiveData<Any>
        get() = _showProductListLiveData

    // Single error channel. It carries NoNetworkException, OutOfStockException,
    // ProductAlreadyExist or the throwable from any failed Result.
    private val _showErrorLiveData = MutableLiveData<Any>()
    val showErrorLiveData: LiveData<Any>
        get() = _showErrorLiveData

    // Carries a copy of the recent keyword list. It is left unchanged when that list is empty.
    private val _searchRecentKeywordListLiveData = MutableLiveData<Any>()
    val searchRecentKeywordListLiveData: LiveData<Any>
        get() = _searchRecentKeywordListLiveData

    private val _recentlyViewedProductsLiveData = MutableLiveData<Any>()
    val recentlyViewedProductsLiveData: LiveData<Any>
        get() = _recentlyViewedProductsLiveData

    // Carries the SKU string to open. No network check is made first.
    private val _showProductDetailsLiveData = MutableLiveData<Any>()
    val showProductDetailsLiveData: LiveData<Any>
        get() = _showProductDetailsLiveData

    // Boolean channel for the full-screen loading indicator, used by both basket flows and the
    // wish list lookup.
    private val _showLoadingIndicatorLiveData = MutableLiveData<Any>()
    val showLoadingIndicatorLiveData: LiveData<Any>
        get() = _showLoadingIndicatorLiveData

    // Carries a Product that is known to have a non-empty sortedOptions.
    private val _showSizeChooserDialogLiveData = MutableLiveData<Any>()
    val showSizeChooserDialogLiveData: LiveData<Any>
        get() = _showSizeChooserDialogLiveData

    // Carries a Bundle with the KEY_SKU, SIZE and URL entries for the customisation screen.
    private val _showCustomizationActivityLiveData = MutableLiveData<Any>()
    val showCustomizationActivityLiveData: LiveData<Any>
        get() = _showCustomizationActivityLiveData

    // Carries a Bundle with KEY_SKU and SIZE only. A gift card product has no image URL entry.
    private val _showGiftCardCustomisationActivityLiveData = MutableLiveData<Any>()
    val showGiftCardCustomisationActivityLiveData: LiveData<Any>
        get() = _showGiftCardCustomisationActivityLiveData

    // Unit event that closes any open popup. It fires before a cart add starts and after every
    // wish list outcome.
    private val _dismissPopupDialogLiveData = MutableLiveData<Any>()
    val dismissPopupDialogLiveData: LiveData<Any>
        get() = _dismissPopupDialogLiveData

    private val _vibrateDeviceLiveData = MutableLiveData<Any>()
    val vibrateDeviceLiveData: LiveData<Any>
        get() = _vibrateDeviceLiveData

    // Carries the product name joined with the localized added-to-basket text.
    private val _showMessageLiveData = MutableLiveData<Any>()
    val showMessageLiveData: LiveData<Any>
        get() = _showMessageLiveData

    private val _updateActionBarBadgeLiveData = MutableLiveData<Any>()
    val updateActionBarBadgeLiveData: LiveData<Any>
        get() = _updateActionBarBadgeLiveData

    // Carries a Product with non-empty sortedOptions, so the view can offer sizes for a wish list.
    private val _showWishListDialogLiveData = MutableLiveData<Any>()
    val showWishListDialogLiveData: LiveData<Any>
        get() = _showWishListDialogLiveData

    // Boolean channel for the indicator shown inside the popup while a remote wish list add runs.
    private val _showPopUpLoadingIndicatorLiveData = MutableLiveData<Any>()
    val showPopUpLoadingIndicatorLiveData: LiveData<Any>
        get() = _showPopUpLoadingIndicatorLiveData

    // Carries the data of a successful live search only. Failed searches send nothing here.
    private val _showLiveSearchResultLiveData = MutableLiveData<Any>()
    val showLiveSearchResultLiveData: LiveData<Any>
        get() = _showLiveSearchResultLiveData

    private val _showProductSavedMessageLiveData = MutableLiveData<Any>()
    val showProductSavedMessageLiveData: LiveData<Any>
        get() = _showProductSavedMessageLiveData
    // Read once, when the view model is built. A later toggle change is not seen by this instance.
    val plpQuickBuyMode = featureToggles.plpQuickBuyMode

    // Set by selectWishListSize from the chosen size and by the four-argument addProductToBasket.
    // It is read later by the wish list, tracking and analytics helpers.
    private var selectedProductSKU: String? = null
    // Assigned only in selectSize. The cart success branch reads it, so selectSize must have run
    // before a cart add finishes on this instance.
    private lateinit var selectedProductName: String

    // Holds the running live search so that the next query can cancel it first.
    private var liveSearchJob: Job? = null

    // Builds a WishListItem from selectedProductSKU and the product. Missing SKU, name, currency
    // or amount each fall back to EMPTY_STRING.
    private fun addProductToLocalWishList(product: Product, selectedSize: String) {
        val sku = selectedProductSKU ?: EMPTY_STRING
        val name = product.name ?: EMPTY_STRING
        val currency = product.price?.currency ?: EMPTY_STRING
        val amount = product.price?.amount ?: EMPTY_STRING
        val categoryPath = CategoryPathHelper.getCategoryPath(product)
        val wishListItem = WishListItem(
            sku,
            name,
            selectedSize,
            currency,
            amount,
            product.resizedMainImage,
            categoryPath,
            product.brandName
        )

        // A duplicate only raises ProductAlreadyExist. Nothing is stored, no saved message is sent
        // and no tracking event is recorded.
        if (containsWishListItemUseCase.invoke(wishListItem)) {
            _showErrorLiveData.value = ProductAlreadyExist()
        } else {
            addItemToLocalWishListUseCase.invoke(wishListItem)
            _showProductSavedMessageLiveData.value = Unit
            trackAddToWishlist(product)
        }
    }

    // Returns the SKU of the first option whose name equals the size. For example, with options
    // "8" and "9", size "9" gives the SKU of option "9" and size "10" gives null. The result is
    // also null when sortedOptions or any nested link is null.
    private fun getSelectedProductSKU(product: Product, selectedSize: String): String? {
        return product.sortedOptions?.find {
            it.name == selectedSize
        }?.sortedOptionsProduct?.SKU
    }

    // Sends the add-to-basket event for the product found by selectedProductSKU. Nothing is sent
    // when there is no SKU, no product or no categories. The last category supplies the path, and
    // a null path becomes blank.
    private fun sendDataToAnalytics() {
        selectedProductSKU?.let { skuCode ->
            getProductBasedOnPluUseCase.invoke(skuCode)?.let { product ->
                if (!product.categories.isNullOrEmpty()) {
                    product.categories!!.last().also {
                        analyticsTracker.trackAddToBasket(
                            product.sku,
                            product.name,
                            product.brandName,
                            "1",
                            product.price?.amount,
                            it.path ?: "",
                            product.price?.currency,
                            true,
                            false
                        )
                    }
                }
            }
        }
    }

    // Records a wish list add only when a SKU was selected. The sale type is worked out from the
    // member price, the previous price, membership and the discount flag.
    private fun trackAddToWishlist(product: Product) {
        selectedProductSKU?.also { sku ->
            val saleType = CategoryPathHelper.getSaleTypeString(
                product.premiumMemberPrice, product.previousPrice,
                isJdxMemberUseCase.invoke(), product.isDiscounted
            )
            appTracker.trackWishlistAdd(sku, product, saleType)
        }
    }

    // First basket step: it only loads the product and does not add to the cart. A product with no
    // size options is reported as out of stock. The loading flag is cleared after the when, so it
    // is cleared on both outcomes.
    fun addProductToBasket(sku: String, isJdxMember: Boolean) {
        _showLoadingIndicatorLiveData.value = true
        viewModelScope.launch {
            when (val result = getProductDetailsUseCase.invoke(sku, isJdxMember)) {
                is Result.Success -> {
                    val product = result.data
                    if (!product.sortedOptions.isNullOrEmpty()) {
                        // postValue queues delivery for a later main thread pass. The setValue
                        // call that hides the loader below therefore reaches observers before the
                        // product does.
                        _showSizeChooserDialogLiveData.postValue(product)
                    } else {
                        _showErrorLiveData.value = OutOfStockException()
                    }
                }

                is Result.Error -> {
                    _showErrorLiveData.value = result.throwable
                }
            }
            _showLoadingIndicatorLiveData.value = false
        }
    }

    // Same lookup as addProductToBasket, but it opens the wish list size dialog. Here the loader
    // is hidden inside each branch, before the result is published.
    fun addProductToWishList(sku: String, isJdxMember: Boolean) {
        _showLoadingIndicatorLiveData.value = true
        viewModelScope.launch {
            when (val result = getProductDetailsUseCase.invoke(sku, isJdxMember)) {
                is Result.Success -> {
                    _showLoadingIndicatorLiveData.value = false

                    val product = result.data
                    if (!product.sortedOptions.isNullOrEmpty()) {
                        _showWishListDialogLiveData.postValue(product)
                    } else {
                        _showErrorLiveData.value = OutOfStockException()
                    }
                }

                is Result.Error -> {
                    _showLoadingIndicatorLiveData.value = false
                    _showErrorLiveData.value = result.throwable
                }
            }
        }
    }

    // Cancelling the previous job keeps a slow earlier query from overwriting the results of a
    // newer one. When offline, the error is sent and the running job is left alone.
    fun fetchLiveSearchResult(searchQuery: String) {
        if (networkStatus.isOnline()) {
            liveSearchJob?.cancel()
            liveSearchJob = viewModelScope.launch {
                val result = getLiveSearchUseCase.invoke(searchQuery)
                if (result is Result.Success) {
                    _showLiveSearchResultLiveData.value = result.data
                }
            }
        } else {
            _showErrorLiveData.value = NoNetworkException()
        }
    }

    // A null or empty keyword list only hides the container. toList hands the view a copy that
    // later changes in the source do not touch.
    fun fetchRecentlySearchedKeyWords() {
        getRecentSearchKeywordListUseCase.invoke().also { recentSearchedKeyWordsList ->
            if (!recentSearchedKeyWordsList.isNullOrEmpty()) {
                _searchRecentKeywordListLiveData.value = recentSearchedKeyWordsList.toList()
                _showSearchRecentContainerLiveData.value = true
            } else {
                _showSearchRecentContainerLiveData.value = false
            }
        }
    }

    // The use case returns a non-null list. Only its emptiness decides whether the container is
    // shown.
    fun fetchRecentlyViewedProducts(isJdxPrice: Boolean) {
        getRecentlyViewedProductsUseCase.invoke(isJdxPrice).also { recentlyViewedProductsList ->
            if (recentlyViewedProductsList.isNotEmpty()) {
                _recentlyViewedProductsLiveData.value = recentlyViewedProductsList
                _showRecentProductsContainerLiveData.value = true
            } else {
                _showRecentProductsContainerLiveData.value = false
            }
        }
    }

    // Maps each trending item to a Keyword whose only field set is searchTerm. The container is
    // hidden when offline or on an Error result.
    fun fetchTrendingList() {
        if (networkStatus.isOnline()) {
            viewModelScope.launch {
                val result = getTrendingListUseCase.invoke()
                if (result is Result.Success) {
                    val trendingList = result.data.map { trendingItem ->
                        Keyword().apply { searchTerm = trendingItem.keyWord }
                    }
                    // The list is posted while the visibility flag is set directly, so observers
                    // may get true before the list arrives.
                    _trendingListLiveData.postValue(trendingList)
                    _showTrendingContainerLiveData.value = true
                } else if (result is Result.Error) {
                    _showTrendingContainerLiveData.value = false
                }
            }
        } else {
            _showTrendingContainerLiveData.value = false
        }
    }

    fun getCachedCartQuantity(): Int = getCachedCartQuantityUseCase.invoke()

    fun getCustomer(): Customer? = getCustomerUseCase.invoke()


    fun getFasciaCountryCode(): String? = fasciaConfigRepository.getCountryCode()

    fun getWishListRepository(): WishListRepository = wishListRepositoryClean

    // Returns false when there is no customer or the nested connect details are missing.
    fun isNikeConnectedCustomer(): Boolean =
        getCustomerUseCase.invoke()?.nikeConnectDetails?.isNikeConnected ?: false

    // Goes straight to the navigation controller instead of through a LiveData channel, unlike
    // selectSize.
    fun launchCustomisationActivity(
        productSku: String?,
        size: String?,
        thumbnailImageUrl: String?,
    ) {
        navigationController.launchCustomisation(productSku, size, thumbnailImageUrl)
    }

    fun navigateToProductDetails(sku: String) {
        _showProductDetailsLiveData.value = sku
    }

    // The search is tracked whether the device is online or not.
    fun navigateToProductList(searchQuery: String) {
        if (networkStatus.isOnline()) {
            _showProductListLiveData.value = searchQuery
        } else {
            _showErrorLiveData.value = NoNetworkException()
        }
        firebaseTracker.trackSearch()
    }

    // Second basket step, called with the chosen size's SKU. product.name must not be null,
    // because it is stored for the later basket message. Products with customisation sets go to
    // customisation, a VIRTUAL_GIFTCARD goes to gift card customisation, and anything else is
    // added to the cart at once.
    fun selectSize(
        context: Context,
        selectedSKU: String,
        size: String,
        product: Product,
        hasPremiumPrice: Boolean,
    ) {
        selectedProductName = product.name!!
        if (!product.customisationSets.isNullOrEmpty()) {
            // productImageUtils is reconfigured only when both the main image and the image list
            // are present. The URL put into the Bundle below is read from it after this call.
            product.resizedMainImage?.let { resizedMainImage ->
                product.resizedImages?.let { resizedImages ->
                    productImageUtils.ProductImageUtils(
                        resizedMainImage,
                        resizedImages,
                        true,
                        1.0F,
                        hasPremiumPrice
                    )
                }
            }

            _showCustomizationActivityLiveData.value = Bundle().apply {
                putString(KEY_SKU, selectedSKU)
                putString(SIZE, size)
                putString(URL, productImageUtils.thumbnailImageUrl)
            }
        } else {
            // Product types are compared as plain strings against the VIRTUAL_GIFTCARD constant.
            when (product.productType) {
                VIRTUAL_GIFTCARD -> {
                    _showGiftCardCustomisationActivityLiveData.value = Bundle().apply {
                        putString(KEY_SKU, selectedSKU)
                        putString(SIZE, size)
                    }
                }

                else -> addProductToBasket(context, selectedSKU, null, null)
            }
        }
    }

    // Has three outcomes. No SKU for the size raises OutOfStockException. A null wishListId saves
    // to the local wish list. Otherwise the item is added remotely to that list, with
    // defaultWishListName passed through.
    fun selectWishListSize(
        wishListId: String?,
        product: Product,
        selectedSize: String,
        defaultWishListName: String,
    ) {
        selectedProductSKU = getSelectedProductSKU(product, selectedSize)
        // also returns its non-null receiver, so the final elvis runs only when no SKU matched the
        // size.
        selectedProductSKU?.also {
            wishListId?.also { nonNullWishListId ->
                _showPopUpLoadingIndicatorLiveData.value = true
                viewModelScope.launch {
                    when (val result = addItemToWishListUseCase.invoke(
                        selectedProductSKU!!,
                        nonNullWishListId,
                        defaultWishListName
                    )) {
                        is Result.Success -> {
                            // Both remote outcomes hide the popup loader and dismiss the popup.
                            // Only success shows the saved message and tracks the add.
                            _showPopUpLoadingIndicatorLiveData.value = false
                            _dismissPopupDialogLiveData.value = Unit
                            _showProductSavedMessageLiveData.value = Unit
                            trackAddToWishlist(product)
                        }

                        is Result.Error -> {
                            _showPopUpLoadingIndicatorLiveData.value = false
                            _dismissPopupDialogLiveData.value = Unit
                            _showErrorLiveData.value = result.throwable
                        }
                    }
                }
            } ?: let {
                _dismissPopupDialogLiveData.value = Unit
                addProductToLocalWishList(product, selectedSize)
            }
        }
            ?: let {
                _showErrorLiveData.value = OutOfStockException()
            }
    }

    // Forwards the query to the tracker as the product list name.
    fun setProductListName(searchQuery: String) {
        appTracker.setProductListName(searchQuery)
    }

    // Passes all nine arguments unchanged to the navigation controller.
    fun showProductList(
        category: String?,
        collectionId: String?,
        productFilters: MutableList<ProductFilter>?,
        searchString: String?,
        showSearchResultsLandingPage: Boolean,
        wordToReplace: String?,
        brandRedirected: Boolean,
        showPLPChipLabel: Boolean,
        productListType: String?,
    ) {
        navigationController.showProductList(
            category,
            collectionId,
            productFilters,
            searchString,
            showSearchResultsLandingPage,
            wordToReplace,
            brandRedirected,
            showPLPChipLabel,
            productListType
        )
    }

    // Adds a single SKU to the cart. INDEX_ONE is passed alongside it, and customisations and the
    // gift card payload may be null. The SKU is stored first so that sendDataToAnalytics can look
    // it up after success.
    fun addProductToBasket(
        context: Context,
        sku: String,
        customisations: MutableList<CustomisationSet>?,
        giftcardPayload: GiftCardCustomisationPayload?,
    ) {
        selectedProductSKU = sku
        _dismissPopupDialogLiveData.value = Unit
        _showLoadingIndicatorLiveData.value = true
        viewModelScope.launch {
            when (val result = addProductsToCartUseCase.invoke(
                listOf(sku),
                INDEX_ONE,
                customisations,
                giftcardPayload
            )) {
                is Result.Success -> {
                    _showLoadingIndicatorLiveData.value = false
                    _vibrateDeviceLiveData.value = Unit
                    // For example, with the name "Runner" the message is "Runner" followed by a
                    // space and the localized text.
                    _showMessageLiveData.value = selectedProductName + " " + context.resources.getString(
                        R.string.search_added_to_basket_text
                    )
                    _updateActionBarBadgeLiveData.value = Unit

                    // Analytics runs last, after the loader, vibration, message and badge updates
                    // have been sent.
                    sendDataToAnalytics()
                }

                is Result.Error -> {
                    _showLoadingIndicatorLiveData.value = false
                    _showErrorLiveData.value = result.throwable
                }
            }
        }
    }

    // KEY_SKU, SIZE and URL are the Bundle keys read by whatever handles the customisation
    // channels. INDEX_ONE is the fixed value passed with every cart add.
    companion object {
        private const val EMPTY_STRING = ""
        private const val KEY_SKU = "sku"
        private const val SIZE = "size"
        private const val URL = "url"
        private const val VIRTUAL_GIFTCARD = "VIRTUAL_GIFTCARD"
        private const val INDEX_ONE = 1
    }
}
