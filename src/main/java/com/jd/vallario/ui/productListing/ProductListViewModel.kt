/*
 * Backs a product listing screen: it loads pages of products through the list, filter and sort use
 * cases, and publishes every UI change through pairs of private MutableLiveData and public
 * LiveData fields that the view observes. getProducts is the main path. It shows a spinner and
 * asks getProductListUseCase for a page built from query state set earlier by setCategory,
 * setSearchKeyword, setBaseFilters, setStart and the filter or sort calls. The result is then
 * either a redirect to one product, or a list enriched with MelneTo social proof. Quick-buy flows
 * fetch product details and sizes, then add the product to the basket or to a remote or local wish
 * list. A separate analytics strand collects impressions, PLU slots, sort, filter string and a
 * load count across calls; init resets that state and sendImpressionsForProducts flushes and
 * clears it.
 */
package com.jd.vallario.ui.productListing

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsMapper
import app.analytics.AppTracker
import app.analytics.AnalyticsTracker
import app.analytics.FirebaseTracker
import app.analytics.GoogleAnalyticsTracker
import app.navigation.ActionBarManager
import app.navigation.NavigationController
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.melneto.MelneToUiUtil
import com.vallario.domain.common.Result.Error
import com.vallario.domain.common.Result.Success
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.entities.melneto.CategoryVisit
import com.vallario.domain.entities.melneto.Experience
import com.vallario.domain.entities.melneto.SocialProofItem
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.product.NoProductFoundException
import com.vallario.domain.exception.product.OutOfStockException
import com.vallario.domain.exception.wishlist.ProductAlreadyExist
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.ProductRepository
import com.vallario.domain.repositories.WishListRepository
import com.vallario.domain.usecase.cart.AddProductsToCartUseCase
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.customer.IsJdxMemberUseCase
import com.vallario.domain.usecase.livesearch.AddKeyWordToRecentSearchUseCase
import com.vallario.domain.usecase.product.ApplyFiltersUseCase
import com.vallario.domain.usecase.product.ApplySortingUseCase
import com.vallario.domain.usecase.product.GetApplyingFiltersUseCase
import com.vallario.domain.usecase.product.GetAvailableFiltersUseCase
import com.vallario.domain.usecase.product.GetProductBasedOnPluUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import com.vallario.domain.usecase.product.GetProductListCountUseCase
import com.vallario.domain.usecase.product.GetProductListNameUseCase
import com.vallario.domain.usecase.product.GetProductListSortingOptionsUseCase
import com.vallario.domain.usecase.product.GetProductListUseCase
import com.vallario.domain.usecase.product.GetProductSizesUseCase
import com.vallario.domain.usecase.product.GetQuickRefineFilterUseCase
import com.vallario.domain.usecase.product.GetSelectedFiltersUseCase
import com.vallario.domain.usecase.product.GetSortSelectedValueUseCase
import com.vallario.domain.usecase.product.GetSortingOptionsUseCase
import com.vallario.domain.usecase.product.IsMoreAvailableUseCase
import com.vallario.domain.usecase.product.RemoveAllFiltersUseCase
import com.vallario.domain.usecase.product.RemoveFilterUseCase
import com.vallario.domain.usecase.product.ResetFiltersUseCase
import com.vallario.domain.usecase.product.ResetIsMoreAvailableUseCase
import com.vallario.domain.usecase.product.SetBaseFiltersUseCase
import com.vallario.domain.usecase.product.SetCategoryUseCase
import com.vallario.domain.usecase.product.SetSearchKeywordUseCase
import com.vallario.domain.usecase.product.SetSortSelectedValueUseCase
import com.vallario.domain.usecase.product.SetStartUseCase
import com.vallario.domain.usecase.melneto.CreateCategoryVisitUseCase
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCase
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase
import com.vallario.domain.usecase.wishlist.AddToLocalWishListUseCase
import com.vallario.domain.usecase.wishlist.ContainsWishListItemUseCase
import com.vallario.domain.usecase.wishlist.GetAllWishListsUseCase
import com.vallario.domain.usecase.wishlist.GetLocalWishListUseCase
import com.vallario.domain.util.IProductImageUtils
import kotlinx.coroutines.launch
import com.google.android.gms.analytics.ecommerce.Product as ProductImpression
import helpers.CategoryPathHelper
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.HashMap
import kotlin.Pair

/**
 * Apart from analytics buffers and one cloned filter list, this class keeps no listing data of its
 * own: product, filter and sort state sit behind the injected use cases. Call order therefore
 * matters, and setters such as setCategory or setStart must run before getProducts reads that
 * state. Every LiveData write sets value, so each one has to run on the main thread; the
 * coroutines started here use viewModelScope, which is cancelled when the ViewModel is cleared.
 */
class ProductListViewModel(
    private val getCustomerUseCase: GetCustomerUseCase,
    private val getProductDetailsUseCaseDefault: GetProductDetailsUseCase,
    private val addItemToWishListUseCase: AddItemToWishListUseCase,
    private val getCustomerIdUseCase: GetCustomerIdUseCase,
    private val containsWishListItemUseCase: ContainsWishListItemUseCase,
    private val addItemToLocalWishListUseCase: AddToLocalWishListUseCase,
    private val addProductsToCartUseCase: AddProductsToCartUseCase,
    private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
    private val getProductBasedOnPluUseCase: GetProductBasedOnPluUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getProductListUseCase: GetProductListUseCase,
    private val getProductListNameUseCase: GetProductListNameUseCase,
    private val getProductListCountUseCase: GetProductListCountUseCase,
    private val getProductListSortingOptionsUseCase: GetProductListSortingOptionsUseCase,
    private val getMelneToSiteKeyUseCase: GetMelneToSiteKeyUseCase,
    private val createCategoryVisitUseCase: CreateCategoryVisitUseCase,
    private val getAllWishListsUseCase: GetAllWishListsUseCase,
    private val getQuickRefineFilterUseCase: GetQuickRefineFilterUseCase,
    private val setCategoryUseCase: SetCategoryUseCase,
    private val setSearchKeywordUseCase: SetSearchKeywordUseCase,
    private val setBaseFiltersUseCase: SetBaseFiltersUseCase,
    private val isMoreAvailableUseCase: IsMoreAvailableUseCase,
    private val getSortSelectedValueUseCase: GetSortSelectedValueUseCase,
    private val applySortingUseCase: ApplySortingUseCase,
    private val setSortSelectedValueUseCase: SetSortSelectedValueUseCase,
    private val applyFiltersUseCase: ApplyFiltersUseCase,
    private val getApplyingFiltersUseCase: GetApplyingFiltersUseCase,
    private val getSortingOptionsUseCase: GetSortingOptionsUseCase,
    private val getLocalWishListUseCase: GetLocalWishListUseCase,
    private val resetFiltersUseCase: ResetFiltersUseCase,
    private val isJdxMemberUseCase: IsJdxMemberUseCase,
    private val wishListRepository: WishListRepository,
    private val addKeyWordToRecentSearchUseCase: AddKeyWordToRecentSearchUseCase,
    private val setStartUseCase: SetStartUseCase,
    private val resetIsMoreAvailableUseCase: ResetIsMoreAvailableUseCase,
    private val getProductSizesUseCase: GetProductSizesUseCase,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController,
    private val productRepository: ProductRepository,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val featureToggles: FeatureToggles,
    val actionBarManager: ActionBarManager,
    private val getCachedAppConfigUseCaseDefault: GetCachedAppConfigUseCaseDefault,
    val productImageUtils: IProductImageUtils,
    private val getAvailableFiltersUseCase: GetAvailableFiltersUseCase,
    private val removeAllFiltersUseCase: RemoveAllFiltersUseCase,
    private val getSelectedFiltersUseCase: GetSelectedFiltersUseCase,
    private val removeFilterUseCase: RemoveFilterUseCase,
    private val googleAnalyticsTracker: GoogleAnalyticsTracker,
    private val firebaseTracker: FirebaseTracker,
    private val appsFlyerTracker: AnalyticsTracker
) : ViewModel() {

    // Each pair below keeps the mutable side private, so only this ViewModel can emit. Fields
    // typed Unit are plain signals whose payload carries nothing.
    private val _initContentLiveData = MutableLiveData<Unit>()
    val initContentLiveData: LiveData<Unit> = _initContentLiveData

    // Drives the full-screen spinner. showLoadingIndicator routes first-page loads here, and the
    // basket, details and wish-list fetches set it directly.
    private val _showLoadingIndicatorLiveData = MutableLiveData<Boolean>()
    val showLoadingIndicatorLiveData: LiveData<Boolean> = _showLoadingIndicatorLiveData

    private val _showErrorLiveData = MutableLiveData<Throwable>()
    val showErrorLiveData: LiveData<Throwable> = _showErrorLiveData

    // Carries the three parts of the getProductSizesUseCase result plus the full product. The size
    // chooser uses it before selectSizeChooser runs.
    private val _showSizeChooserDialogLiveData = MutableLiveData<SizeChooseDialogData>()
    val showSizeChooserDialogLiveData: LiveData<SizeChooseDialogData> =
        _showSizeChooserDialogLiveData

    // Carries the product, its list position and only the first part of the sizes result.
    private val _showWishListDialogLiveData = MutableLiveData<WishListDialogData>()
    val showWishListDialogLiveData: LiveData<WishListDialogData> = _showWishListDialogLiveData

    // Spinner inside the wish-list dialog while a remote add is running.
    private val _showDialogLoadingIndicatorLiveData = MutableLiveData<Boolean>()
    val showDialogLoadingIndicatorLiveData: LiveData<Boolean> =
        _showDialogLoadingIndicatorLiveData

    // Fired before a basket add and after every remote wish-list outcome, whether it succeeded or
    // failed.
    private val _dismissPopupDialogLiveData = MutableLiveData<Unit>()
    val dismissPopupDialogLiveData: LiveData<Unit> = _dismissPopupDialogLiveData

    // Fired only when an item was actually saved, either remotely or locally.
    private val _productSavedToWishListLiveData = MutableLiveData<Unit>()
    val productSavedToWishListLiveData: LiveData<Unit> = _productSavedToWishListLiveData

    // Holds the list position of a row to redraw after a wish-list change. After getAllWishList
    // succeeds it holds -1 instead, which is not a valid list position.
    private val _refreshProductDataLiveData = MutableLiveData<Int>()
    val refreshProductDataLiveData: LiveData<Int> = _refreshProductDataLiveData

    // Vibration, mini basket and cart icon updates fire together, only after a basket add
    // succeeds.
    private val _vibrateDeviceLiveData = MutableLiveData<Unit>()
    val vibrateDeviceLiveData: LiveData<Unit> = _vibrateDeviceLiveData

    private val _showMiniBasketLiveData = MutableLiveData<Unit>()
    val showMiniBasketLiveData: LiveData<Unit> = _showMiniBasketLiveData

    // Cart quantity read from the cache after a successful add.
    private val _updateCartIconLiveData = MutableLiveData<Int>()
    val updateCartIconLiveData: LiveData<Int> = _updateCartIconLiveData

    // Separate footer spinner for appending pages. showLoadingIndicator picks it when
    // loadMoreProduct is true.
    private val _showLoadMoreLoadingIndicatorLiveData = MutableLiveData<Boolean>()
    val showLoadMoreLoadingIndicatorLiveData: LiveData<Boolean> =
        _showLoadMoreLoadingIndicatorLiveData

    // Tells the view to drop its shown products before a fresh load.
    private val _onProductsClearedLiveData = MutableLiveData<Unit>()
    val onProductsClearedLiveData: LiveData<Unit> = _onProductsClearedLiveData

    // Header title and product count, both read from the use cases after a page loads.
    private val _updateProductListHeaderLiveData = MutableLiveData<Pair<String?, Int>>()
    val updateProductListHeaderLiveData: LiveData<Pair<String?, Int>> =
        _updateProductListHeaderLiveData

    // The loaded page paired with social-proof items. The item list is empty when no site key is
    // set, when the visit request fails, or when it returns no proof.
    private val _showProductListLiveData =
        MutableLiveData<Pair<ProductList, List<SocialProofItem>>>()
    val showProductListLiveData: LiveData<Pair<ProductList, List<SocialProofItem>>> =
        _showProductListLiveData

    // Sort options copied into a list. The value is null when the use case has none.
    private val _loadSortingSpinnerLiveData = MutableLiveData<List<Value>?>()
    val loadSortingSpinnerLiveData: LiveData<List<Value>?> = _loadSortingSpinnerLiveData

    private val _showProductListHeaderLiveData = MutableLiveData<Boolean>()
    val showProductListHeaderLiveData: LiveData<Boolean> = _showProductListHeaderLiveData

    // Floating button visibility: shown when a page has products, hidden when a page is empty or a
    // fresh load fails for lack of network.
    private val _showFabButtonLiveData = MutableLiveData<Boolean>()
    val showFabButtonLiveData: LiveData<Boolean> = _showFabButtonLiveData

    // Retry layout shown only when a fresh load fails with NoNetworkException.
    private val _showRetryLayoutLiveData = MutableLiveData<Boolean>()
    val showRetryLayoutLiveData: LiveData<Boolean> = _showRetryLayoutLiveData

    // Products handed to search tracking after a search request.
    private val _trackSearchLiveData = MutableLiveData<List<Product>>()
    val trackSearchLiveData: LiveData<List<Product>> = _trackSearchLiveData

    // Target for the product details screen: the SKU, the list position and the product. Position
    // is -1 and product is null when a search result redirects.
    private val _showProductDetailsLiveData = MutableLiveData<ProductDetailsData>()
    val showProductDetailsLiveData: LiveData<ProductDetailsData> = _showProductDetailsLiveData

    // Fired after every successful product list result, including redirects.
    private val _updateRefineFragmentLiveData = MutableLiveData<Unit>()
    val updateRefineFragmentLiveData: LiveData<Unit> = _updateRefineFragmentLiveData

    private val _showQuickRefineFilterLiveData = MutableLiveData<Boolean>()
    val showQuickRefineFilterLiveData: LiveData<Boolean> = _showQuickRefineFilterLiveData

    // Set to false only on the no-network path of getProducts.
    private val _hideRefineMenuLiveData = MutableLiveData<Boolean>()
    val hideRefineMenuLiveData: LiveData<Boolean> = _hideRefineMenuLiveData

    // The quick refine facet, emitted before the visibility flag that shows it.
    private val _loadQuickRefineLiveData = MutableLiveData<Facet>()
    val loadQuickRefineLiveData: LiveData<Facet> = _loadQuickRefineLiveData

    // Both toggles are read once, when the ViewModel is constructed.
    val plpQuickBuyMode = featureToggles.plpQuickBuyMode
    val isPLPSalesBadgeEnabled = featureToggles.isPLPSalesBadgeEnabled

    // Cloned facets, so the refine UI edits copies; applyFilters later writes their values back.
    private val _showAvailableFiltersLiveData = MutableLiveData<List<Facet>>()
    val showAvailableFiltersLiveData: LiveData<List<Facet>> = _showAvailableFiltersLiveData

    // Shown when the use case returns a non-empty facet list, hidden when it returns an empty one.
    private val _showAvailableFilterViewLiveData = MutableLiveData<Boolean>()
    val showAvailableFilterViewLiveData: LiveData<Boolean> = _showAvailableFilterViewLiveData

    private val _showSelectedFilterViewLiveData = MutableLiveData<Boolean>()
    val showSelectedFilterViewLiveData: LiveData<Boolean> = _showSelectedFilterViewLiveData

    // Turned on by performClearAction while the view reloads.
    private val _showRefineLoadingIndicatorLiveData = MutableLiveData<Boolean>()
    val showRefineLoadingIndicatorLiveData: LiveData<Boolean> =
        _showRefineLoadingIndicatorLiveData

    // Asks the view to reload products after performClearAction. The ViewModel does not call
    // getProducts itself on this path.
    private val _getProductsLiveData = MutableLiveData<Unit>()
    val getProductsLiveData: LiveData<Unit> = _getProductsLiveData

    // Selected filters, emitted only when at least one exists.
    private val _showSelectedFiltersLiveData = MutableLiveData<List<ProductFilter>>()
    val showSelectedFiltersLiveData: LiveData<List<ProductFilter>> =
        _showSelectedFiltersLiveData

    // Google Analytics impressions buffered between init and sendImpressionsForProducts. The field
    // is null until init runs, so impressions added before that are not kept.
    private var analyticsProductImpressions: MutableList<ProductImpression>? = null
    // Firebase item bundles, one for each call to trackAddImpressionForProduct.
    private var firebaseProductListImpressions: MutableList<Bundle> = ArrayList()
    // SKU of the item being added. selectWishListSize and addProductToBasket set it,
    // addProductToLocalWishList reads it, and sendDataToAnalytics needs it to be non-null.
    private var selectedProductSKU: String? = null
    // Three PLU slots filled in order by trackAddImpressionForProduct. Once all three are set,
    // further products are skipped until sendImpressionsForProducts replaces the array.
    private var pluList = arrayOfNulls<String>(3)
    // Sort label sent with Firebase list impressions. It falls back to PRODUCT_SORT_DEFAULT.
    private var productListSort: String? = PRODUCT_SORT_DEFAULT
    // Filter string in the form key=values+key=values, built by setProductListFilters, or
    // PRODUCT_FILTER_DEFAULT when there are no filters.
    private var productListFilters = PRODUCT_FILTER_DEFAULT
    // List name for Firebase impressions. This class never reassigns it, so it stays
    // NOT_AVAILABLE.
    private var productListName = NOT_AVAILABLE
    // Set only by setProductListSourceForTracking.
    private var listSource: String? = null
    // Currency of the last tracked product that had a SKU; each such product overwrites it.
    private var currency: String? = null
    // Counts logListScrolled calls. It is reset by init and by sendImpressionsForProducts.
    private var numberOfListLoads = 0
    // Clones made by getAvailableFilters and read back by applyFilters.
    private var filters: MutableList<Facet>? = null

    // Finds the size option whose name equals selectedSize and returns that option's product SKU.
    // It returns null when the product has no sorted options, no option matches, or the match has
    // no SKU; selectWishListSize treats null as out of stock.
    private fun getSelectedProductSKU(product: Product, selectedSize: String): String? {
        val selectedSortedOptions = product.sortedOptions?.firstOrNull { it.name == selectedSize }
        return selectedSortedOptions?.sortedOptionsProduct?.SKU
    }

    // Works only when the customer ID is non-empty; with an empty ID nothing is requested. On
    // success it posts -1 to refreshProductDataLiveData, and an Error result emits nothing.
    fun getAllWishList(update: Boolean, defaultWishListName: String) {
        val customerId = getCustomerIdUseCase()
        if (customerId.isNotEmpty()) {
            viewModelScope.launch {
                val result = getAllWishListsUseCase(customerId, update, defaultWishListName)
                if (result is Success) {
                    _refreshProductDataLiveData.value = -1
                }
            }
        }
    }

    // Fetches full details, then sizes, before opening the wish-list dialog. The spinner is hidden
    // as soon as details return, so a failed sizes lookup only emits its error.
    fun addProductToWishList(position: Int, sku: String) {
        _showLoadingIndicatorLiveData.value = true
        viewModelScope.launch {
            when (val result = getProductDetailsUseCaseDefault(sku, isJdxMember())) {
                is Success -> {
                    _showLoadingIndicatorLiveData.value = false
                    when (val sizesResult = getProductSizesUseCase(result.data)) {
                        is Success -> {
                            _showWishListDialogLiveData.value = WishListDialogData(
                                result.data, position, sizesResult.data.first
                            )
                        }
                        is Error ->
                            _showErrorLiveData.value = sizesResult.throwable
                    }
                }
                is Error -> {
                    _showLoadingIndicatorLiveData.value = false
                    _showErrorLiveData.value = result.throwable
                }
            }
        }
    }

    // Resolves the chosen size to a SKU. With a wishListId it adds the SKU remotely; with a null
    // wishListId it adds to the local list instead. If the size has no SKU, nothing is saved and
    // OutOfStockException is emitted.
    fun selectWishListSize(
        position: Int,
        wishListId: String?,
        product: Product,
        selectedSize: String,
        defaultWishListName: String
    ) {
        // Stored in the field because addProductToLocalWishList and the tracking below read it
        // from there.
        selectedProductSKU = getSelectedProductSKU(product, selectedSize)
        if (selectedProductSKU != null) {
            if (wishListId != null) {
                _showDialogLoadingIndicatorLiveData.value = true
                viewModelScope.launch {
                    when (val result = addItemToWishListUseCase(
                        selectedProductSKU!!,
                        wishListId,
                        defaultWishListName
                    )) {
                        is Success -> {
                            _showDialogLoadingIndicatorLiveData.value = false
                            _dismissPopupDialogLiveData.value = Unit
                            _productSavedToWishListLiveData.value = Unit
                            // The sale-type label is derived from the member price, the previous
                            // price, membership and the discount flag.
                            selectedProductSKU?.let { selectedSku ->
                                val source = CategoryPathHelper.getSaleTypeString(
                                    product.premiumMemberPrice,
                                    product.previousPrice,
                                    isJdxMember(),
                                    product.isDiscounted
                                )
                                appTracker.trackAddToWishList(selectedSku, product, source)
                            }
                            // Redraws only the affected row, and only after the save succeeded.
                            _refreshProductDataLiveData.value = position
                        }
                        is Error -> {
                            _showDialogLoadingIndicatorLiveData.value = false
                            _dismissPopupDialogLiveData.value = Unit
                            _showErrorLiveData.value = result.throwable
                        }
                    }
                }
            } else {
                // The local path runs synchronously. The row refresh therefore follows even when
                // the item already existed and only ProductAlreadyExist was shown.
                _dismissPopupDialogLiveData.value = Unit
                addProductToLocalWishList(product, selectedSize)
                _refreshProductDataLiveData.value = position
            }
        } else {
            _showErrorLiveData.value = OutOfStockException()
        }
    }

    // Builds a local item from the product, using empty strings for a missing SKU, name, currency
    // or price. If containsWishListItemUseCase already reports the item, ProductAlreadyExist is
    // emitted and nothing is saved or tracked; otherwise the item is saved, the saved signal fires
    // and the add is tracked.
    private fun addProductToLocalWishList(product: Product, selectedSize: String) {
        val wishListItem = WishListItem(
            sku = selectedProductSKU ?: "",
            name = product.name ?: "",
            size = selectedSize,
            currency = product.price?.currency ?: "",
            price = product.price?.amount ?: "",
            resizedMainImage = product.resizedMainImage,
            category = CategoryPathHelper.getProductType(product),
            brand = product.brandName
        )
        if (containsWishListItemUseCase(wishListItem)) {
            _showErrorLiveData.value = ProductAlreadyExist()
        } else {
            addItemToLocalWishListUseCase(wishListItem)
            _productSavedToWishListLiveData.value = Unit
            appTracker.trackAddToLocalWishList(
                wishListItem.sku, wishListItem, CategoryPathHelper.getSaleTypeString(
                    product.premiumMemberPrice,
                    product.previousPrice,
                    isJdxMember(),
                    product.isDiscounted
                )
            )
        }
    }

    fun getSortingOptions(): List<Value>? = getSortingOptionsUseCase()
    // A null PLU returns false without querying the repository.
    fun containsWishListItemPLU(plu: String?, defaultWishListName: String): Boolean {
        return plu?.let { wishListRepository.containsWishListItemPLU(it, defaultWishListName) } ?: false
    }

    // Adds one unit, ADD_PRODUCT_QUANTITY, of the SKU with optional customisation sets. The SKU is
    // stored first because sendDataToAnalytics looks the product up by it after success. Any
    // failure only hides the spinner and emits the error.
    fun addProductToBasket(sku: String, customisationSetIds: List<CustomisationSet>?) {
        selectedProductSKU = sku
        _dismissPopupDialogLiveData.value = Unit
        _showLoadingIndicatorLiveData.value = true
        viewModelScope.launch {
            when (val result = addProductsToCartUseCase(
                mutableListOf(sku),
                ADD_PRODUCT_QUANTITY,
                customisationSetIds,
                null
            )) {
                is Success -> {
                    _showLoadingIndicatorLiveData.value = false
                    _vibrateDeviceLiveData.value = Unit
                    _showMiniBasketLiveData.value = Unit
                    // The cart quantity is read from the cache after the add returns, so it
                    // includes the new unit as far as the cache was updated by the add.
                    _updateCartIconLiveData.value = getCachedCartQuantityUseCase()
                    sendDataToAnalytics()
                }
                is Error -> {
                    _showLoadingIndicatorLiveData.value = false
                    _showErrorLiveData.value = result.throwable
                }
            }
        }
    }

    // Uses the same two-step fetch as addProductToWishList, but opens the size chooser with all
    // three parts of the sizes result and the product.
    fun fetchSizesForTheProduct(sku: String) {
        _showLoadingIndicatorLiveData.value = true
        viewModelScope.launch {
            when (val result =
                getProductDetailsUseCaseDefault(sku, isJdxMember())) {
                is Success -> {
                    _showLoadingIndicatorLiveData.value = false
                    when (val sizesResult = getProductSizesUseCase(result.data)) {
                        is Success -> {
                            _showSizeChooserDialogLiveData.value = SizeChooseDialogData(
                                sizesResult.data.first,
                                sizesResult.data.second,
                                sizesResult.data.third,
                                result.data
                            )
                        }
                        is Error ->
                            _showErrorLiveData.value = sizesResult.throwable
                    }

                }
                is Error -> {
                    _showLoadingIndicatorLiveData.value = false
                    _showErrorLiveData.value = result.throwable
                }
            }
        }
    }

    fun addKeyWordToRecentSearch(keyword: String?) {
        addKeyWordToRecentSearchUseCase(keyword)
    }

    // These setters only store query state in the use cases; nothing reloads until getProducts
    // runs.
    fun setSearchKeyword(keyword: String?) {
        setSearchKeywordUseCase(keyword)
    }

    fun setCategory(category: String?) {
        setCategoryUseCase(category)
    }

    fun setBaseFilters(initialFilters: List<ProductFilter>) {
        setBaseFiltersUseCase(initialFilters)
    }

    fun resetIsMoreAvailable() {
        resetIsMoreAvailableUseCase()
    }

    // Count reported by the use case for the current list; the header uses the same value.
    fun getProductCount(): Int = getProductListCountUseCase()

    fun getMelneToSiteKey(): String? = getMelneToSiteKeyUseCase()

    fun getQuickRefineFilter(): Facet? = getQuickRefineFilterUseCase()

    // Takes the experience ID from the cached app config, or "app" when the config or the field is
    // missing.
    private fun getExperience(): Experience {
        val appConfig = getCachedAppConfigUseCaseDefault()
        return Experience(
            appConfig?.configuration?.melneToExperienceID
                ?: "app"
        )
    }

    // Emits the loaded page, first asking MelneTo for social-proof items when a site key exists.
    // The visit lists every product SKU, skipping null ones, and a category path with a leading
    // slash: for example, path "men/shoes" becomes "/men/shoes", and a null or empty path becomes
    // "/". The list is shown whatever the request returns, with an empty proof list on error, and
    // the matching spinner is then hidden.
    private fun getTagsAndShowList(
        productListResult: ProductList,
        loadMoreProduct: Boolean
    ) {
        val siteKey = getMelneToSiteKeyUseCase()
        if (siteKey != null) {
            // The !! holds because getProducts calls this method only when products is non-empty.
            val productSKUs = productListResult.products!!.mapNotNull { product -> product.sku }
            var categoryPath = ""
            if (!(productListResult.path.isNullOrEmpty())) {
                categoryPath = "/${productListResult.path}"
            } else {
                categoryPath = "/"
            }

            val categoryVisit = CategoryVisit(
                experience = getExperience(),
                visitor = MelneToUiUtil.visitor,
                category = categoryPath,
                products = productSKUs
            )
            // getProducts emits the header, the sort options and the visibility flags right after
            // this call, so the list may reach the view after them.
            viewModelScope.launch {
                when (val request = createCategoryVisitUseCase(siteKey, categoryVisit)) {
                    is Success -> {
                        val socialProof = request.data.socialProof
                        if (socialProof != null) {
                            _showProductListLiveData.value =
                                Pair(productListResult, socialProof.toList())
                        } else {
                            _showProductListLiveData.value = Pair(productListResult, arrayListOf())
                        }
                    }
                    is Error ->
                        _showProductListLiveData.value = Pair(productListResult, arrayListOf())
                }
                // On this path the spinner is hidden after the list is emitted; in the branch
                // without a site key, it is hidden before.
                showLoadingIndicator(loadMoreProduct, false)
            }
        } else {
            showLoadingIndicator(loadMoreProduct, false)
            _showProductListLiveData.value = Pair(productListResult, arrayListOf())
        }
    }

    // Membership is read afresh on every call, so prices and sale labels follow the current
    // customer.
    fun isJdxMember(): Boolean = isJdxMemberUseCase()
    // Reports the scroll to Google Analytics and counts it as one more list load for the Firebase
    // impression event.
    fun logListScrolled() {
        googleAnalyticsTracker.trackListScrolled()
        numberOfListLoads++
    }

    fun setSortSelectedValue(sortSelectedValue: Value?) {
        setSortSelectedValueUseCase(sortSelectedValue)
    }

    fun applySorting(sortSelectedValue: Value?) {
        applySortingUseCase(sortSelectedValue)
    }

    fun resetFilters() {
        resetFiltersUseCase()
    }

    fun getSortSelectedValue(): Value? = getSortSelectedValueUseCase()

    // Products without customisation sets go straight to the basket. Otherwise the view navigates
    // to customisation with a thumbnail URL. ProductImageUtils is invoked only when both the main
    // resized image and the resized image list exist; if either is missing, the thumbnail is
    // whatever productImageUtils already held.
    fun selectSizeChooser(
        selectedSKU: String,
        size: String,
        product: Product,
        lowStockMessageEnabled: Boolean
    ) {
        if (product.customisationSets.isNullOrEmpty()) {
            _dismissPopupDialogLiveData.value = Unit
            addProductToBasket(selectedSKU, null)
        } else {
            val resizedImage = product.resizedMainImage
            if (resizedImage != null) {
                val resizedImages = product.resizedImages
                if (resizedImages != null) {
                    productImageUtils.ProductImageUtils(
                        resizedImage,
                        resizedImages,
                        true,
                        1f,
                        lowStockMessageEnabled
                    )
                }
            }
            navigationController.navigateToCustomisation(
                selectedSKU, size,
                productImageUtils.thumbnailImageUrl
            )
        }
    }

    // Start offset for the next page request; a load-more relies on it being set first.
    fun setStart(start: Int) {
        setStartUseCase(start)
    }

    // Loads a page for the current query state. A fresh load, with loadMoreProduct false, clears
    // the shown list first and uses the main spinner; a load-more keeps the list and uses the
    // footer spinner. A non-empty page goes through getTagsAndShowList, whose coroutine hides the
    // spinner. An empty page emits NoProductFoundException and hides the spinner here.
    fun getProducts(loadMoreProduct: Boolean, isSearchRequest: Boolean) {
        showLoadingIndicator(loadMoreProduct, true)
        if (!loadMoreProduct) clearProductList()
        viewModelScope.launch {
            when (val productListResult = getProductListUseCase()) {
                is Success -> {
                    // A redirect opens product details instead of a list, and only when its SKU is
                    // non-empty. Either way, the spinner is hidden and quick refine is not
                    // reloaded.
                    if (productListResult.data.isRedirect) {
                        productListResult.data.sku?.let { skuProduct ->
                            if (skuProduct.isNotEmpty()) {
                                _showProductDetailsLiveData.value =
                                    ProductDetailsData(productListResult.data.sku, -1, null)
                            }
                        }
                        showLoadingIndicator(loadMoreProduct, false)
                    } else {
                        productListResult.data.run {
                            if (!products.isNullOrEmpty()) {
                                // The spinner is not hidden here, because getTagsAndShowList does
                                // it after the list is emitted.
                                getTagsAndShowList(productListResult.data, loadMoreProduct)
                                _updateProductListHeaderLiveData.value =
                                    Pair(getProductListNameUseCase(),getProductListCountUseCase())
                                _loadSortingSpinnerLiveData.value =
                                    getProductListSortingOptionsUseCase()?.toList()
                                _showProductListHeaderLiveData.value = true
                                _showFabButtonLiveData.value = true
                                _showRetryLayoutLiveData.value = false

                                // trackSearch sets this value once, with at most the first
                                // five products.
                                if (isSearchRequest) {
                                    trackSearch(products!!)
                                }
                            } else {
                                // The header stays visible with the name and count even when the
                                // page is empty, while the floating button is hidden.
                                _updateProductListHeaderLiveData.value =
                                    Pair(
                                        getProductListNameUseCase(),
                                        getProductListCountUseCase()
                                    )
                                _loadSortingSpinnerLiveData.value =
                                    getProductListSortingOptionsUseCase()?.toList()
                                _showProductListHeaderLiveData.value = true
                                _showErrorLiveData.value = NoProductFoundException()
                                showLoadingIndicator(loadMoreProduct, false)
                                _showFabButtonLiveData.value = false
                            }
                        }
                        // Quick refine is reloaded after both empty and non-empty pages.
                        loadQuickRefineHeader()
                    }
                    _updateRefineFragmentLiveData.value = Unit
                }
                is Error -> {
                    showLoadingIndicator(loadMoreProduct, false)
                    // A network failure on a fresh load swaps the screen for the retry layout and
                    // hides the header, the floating button and quick refine. On a load-more, or
                    // for any other error, the current list stays and only the error is emitted.
                    if (productListResult.throwable is NoNetworkException && !loadMoreProduct) {
                        _showFabButtonLiveData.value = false
                        _showRetryLayoutLiveData.value = true
                        _showQuickRefineFilterLiveData.value = false
                        _showProductListHeaderLiveData.value = false
                        _hideRefineMenuLiveData.value = false
                    } else {
                        _showErrorLiveData.value = productListResult.throwable
                    }
                }
            }
        }
    }

    // Keeps at most five products: 12 products give indices 0 to 4, while 3 products are all kept.
    // The sublist is copied because subList is only a view of the caller's list.
    private fun trackSearch(products: List<Product>) {
        val size = products.size.coerceAtMost(5)
        val productsList = products.subList(0, size)
        _trackSearchLiveData.value = ArrayList(productsList)
    }

    // Shows the quick refine bar only when the use case returns a facet. The facet is emitted
    // before the visibility flag, so its observer runs first.
    private fun loadQuickRefineHeader() {
        val quickRefine = getQuickRefineFilterUseCase()
        quickRefine?.let {
            _loadQuickRefineLiveData.value = quickRefine
            _showQuickRefineFilterLiveData.value = true
        } ?: run {
            _showQuickRefineFilterLiveData.value = false
        }
    }

    // Keeps the two spinners apart, so a page load never toggles the other list's spinner.
    private fun showLoadingIndicator(loadMoreProduct: Boolean, isLoading: Boolean) {
        if (loadMoreProduct) {
            _showLoadMoreLoadingIndicatorLiveData.value = isLoading
        } else {
            _showLoadingIndicatorLiveData.value = isLoading
        }
    }

    // Starts a listing session: signals the view to build content, then replaces both impression
    // buffers and zeroes the load counter. This is the only place where
    // analyticsProductImpressions becomes non-null.
    fun init() {
        _initContentLiveData.value = Unit
        analyticsProductImpressions = ArrayList()
        firebaseProductListImpressions = ArrayList()
        numberOfListLoads = 0
    }

    // Only signals the view; this class holds no product list to clear.
    fun clearProductList() {
        _onProductsClearedLiveData.value = Unit
    }

    // Unlike a redirect, this passes the tapped position and the full product.
    fun navigateToProductDetails(position: Int, productSelected: Product) {
        _showProductDetailsLiveData.value =
            ProductDetailsData(productSelected.sku, position, productSelected)
    }

    fun getApplyingFilters(): List<ProductFilter>? = getApplyingFiltersUseCase()

    // Returns the index and value of the first option flagged selected, or (0, null) when none is
    // flagged. For options [a, b*, c] the result is (1, b). indexOf returns the first equal
    // element, so among equal duplicates the earliest index wins.
    fun getSelectedSortOptionPosition(sortOrderOptionList: List<Value>): Pair<Int, Value?> {
        sortOrderOptionList.find { it.selected }?.let { it ->
            val index = sortOrderOptionList.indexOf(it)
            return Pair(index, it)
        }
        return Pair(0, null)
    }

    // Clones each available facet, so edits made in the refine UI do not reach the use case's
    // facets until applyFilters copies them back. A null result emits nothing. An empty list hides
    // the filter view and leaves the earlier clones in filters.
    fun getAvailableFilters() {
        getAvailableFiltersUseCase()?.let {
            if (it.isNotEmpty()) {
                _showAvailableFilterViewLiveData.value = true
                val list = ArrayList<Facet>()
                it.forEach {
                    list.add(it.clone())
                }
                filters = list
                _showAvailableFiltersLiveData.value = list
            } else {
                _showAvailableFilterViewLiveData.value = false
            }
        }
    }

    // When the list is empty, only the view flag changes and the old chips list is not re-emitted.
    fun getSelectedFilters() {
        val availableFilters = getSelectedFiltersUseCase()
        if (availableFilters.isNotEmpty()) {
            _showSelectedFiltersLiveData.value = availableFilters
            _showSelectedFilterViewLiveData.value = true
        } else {
            _showSelectedFilterViewLiveData.value = false
        }
    }

    fun removeFilter(productFilter: ProductFilter) {
        removeFilterUseCase(productFilter)
    }

    // Copies edited values from the clones onto the current facets with the same key, then applies
    // them. Each clone's key must be present in the current list, because first throws when
    // nothing matches. With no current facets, the clones are ignored and applyFiltersUseCase
    // still runs.
    fun applyFilters() {
        val currentAvailableFacetFilters = getAvailableFiltersUseCase()
        if(!currentAvailableFacetFilters.isNullOrEmpty()) {
            filters?.forEach { facet ->
                currentAvailableFacetFilters.first { it.key == facet.key }.values = facet.values
            }
        }
        applyFiltersUseCase()
    }

    fun getName(): String? = getProductListNameUseCase()

    // Rebuilds the tracked filter string only when the use case returns a list; a null result
    // leaves the previous string.
    fun logProductListFilters() {
        getApplyingFilters()?.let {
            setProductListFilters(it)
        }
    }

    fun showCheckout() {
        navigationController.navigateToCheckout(null)
    }

    // Hides the selected chips and removes every filter, then shows the refine spinner and asks
    // the view to fetch products again.
    fun performClearAction() {
        _showSelectedFilterViewLiveData.value = false
        removeAllFiltersUseCase()
        _showRefineLoadingIndicatorLiveData.value = true
        _getProductsLiveData.value = Unit
    }

    fun logSearchEvent(productListToTrack: List<Product>, userSearch: String) {
        appTracker.trackSearch(productListToTrack, userSearch)
    }

    fun logProductClicked(product: Product, position: Int, listName: String?) {
        appTracker.trackProductClicked(product, position, listName)
    }

    fun screenViewedEvent(screenName: String, simpleName: String) {
        appTracker.trackScreenView(screenName, simpleName)
    }

    fun isMoreAvailable(): Boolean = isMoreAvailableUseCase()

    // Declared with @Throws so Java callers see UnsupportedEncodingException as a checked
    // exception; the category is passed straight from the repository to the tracker.
    @Throws(UnsupportedEncodingException::class)
    fun trackCategory() {
        val category = productRepository.getCategory()
        appTracker.trackCategory(category)
    }

    fun trackSetProductListFilters(productFilterList: List<ProductFilter>) {
        setProductListFilters(productFilterList)
    }

    // Groups values by facet display name: for example, filters Brand=A, Brand=B and Colour=Red
    // give Brand=A,B+Colour=Red. Groups are joined with + in HashMap iteration order, which need
    // not match the input order. Filters without a display name are left out, except that one
    // whose key is FILTER_SORT_KEY sets productListSort instead. An empty list gives
    // PRODUCT_FILTER_DEFAULT, and the result is sent to Google Analytics on every call.
    private fun setProductListFilters(filters: List<ProductFilter?>) {
        // Cleared first so each call rebuilds the string from scratch instead of appending to the
        // previous one.
        productListFilters = ""
        if (filters.isNotEmpty()) {
            val productFilterMap = HashMap<String?, String?>()
            for (productFilter in filters) {
                if (productFilterMap.containsKey(productFilter!!.facetDisplayName)) {
                    if (productFilter.facetDisplayName != null) {
                        var value: String? = productFilterMap[productFilter.facetDisplayName]
                        value += "," + productFilter.valueDisplayName
                        productFilterMap[productFilter.facetDisplayName] = value
                    } else {
                        setSortFromNavigationFilters(productFilter)
                    }
                } else {
                    if (productFilter.facetDisplayName != null) {
                        productFilterMap[productFilter.facetDisplayName] =
                            productFilter.valueDisplayName.toString()
                    } else {
                        setSortFromNavigationFilters(productFilter)
                    }
                }
            }
            // Counting entries puts a + between groups only; with two groups, the + follows the
            // first group and none follows the second.
            var index = 1
            for ((key, value) in productFilterMap) {
                productListFilters = "$productListFilters$key=$value"
                if (index < productFilterMap.size) productListFilters += "+"
                index++
            }
        } else {
            productListFilters = PRODUCT_FILTER_DEFAULT
        }
        googleAnalyticsTracker.trackProductListFilters(productListFilters)
    }

    // Only a filter whose key equals FILTER_SORT_KEY updates the sort label; any other filter
    // without a display name is dropped.
    private fun setSortFromNavigationFilters(selectedFilter: ProductFilter) {
        if (selectedFilter.key == FILTER_SORT_KEY) {
            productListSort = selectedFilter.valueDisplayName
        }
    }

    // Records one product for three trackers. A non-zero identifier adds a Google Analytics
    // impression at that position; identifier NO_IDENTIFIER skips it. The product's PLU without
    // its fascia suffix fills the first empty pluList slot, if one is left. A Firebase bundle
    // holding ID, name, brand, price, currency and the identifier as index is added on every call.
    fun trackAddImpressionForProduct(
        product: Product, impressionListName: String?,
        identifier: Int
    ) {
        var bundle: MutableMap<String, Any?>
        if (identifier != NO_IDENTIFIER) {
            val impression = ProductImpression()
            product.sku?.let {
                product.sku?.let { sku -> impression.setId(sku) }
            }
            product.name?.let { productName ->
                impression.setName(productName)
            }
            product.brandName?.let { productBrand ->
                impression.setBrand(productBrand)
            }
            impression.setPosition(identifier)
            product.price?.amount?.let { price ->
                impression.setPrice(price.toDouble())
            }
            analyticsProductImpressions?.add(impression)
        }

        product.sku?.let { sku ->
            currency = product.price?.currency
            for (i in pluList.indices) {
                if (pluList[i] == null) {
                    pluList[i] = removeFasciaFromPlu(sku)
                    break
                }
            }
        }

        // Keys use the Firebase Analytics parameter names. Null fields stay in the map as null
        // values.
        bundle = mutableMapOf<String, Any?>(
            com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_ID to product.sku,
            com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_NAME to product.name,
            com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_BRAND to product.brandName,
            com.google.firebase.analytics.FirebaseAnalytics.Param.PRICE to product.price?.amount?.toDouble(),
            com.google.firebase.analytics.FirebaseAnalytics.Param.CURRENCY to product.price?.currency
        )

        val firebaseImpression: MutableMap<String, Any?> = mutableMapOf()
        firebaseImpression.putAll(bundle)
        // The identifier is stored as the index even when it is NO_IDENTIFIER.
        firebaseImpression[com.google.firebase.analytics.FirebaseAnalytics.Param.INDEX] = identifier
        // The map is spread into bundleOf, which chooses a Bundle put call by each value's type
        // and stores nulls as null entries.
        firebaseProductListImpressions.add(bundleOf(*firebaseImpression.map {
            Pair(
                it.key,
                it.value
            )
        }.toTypedArray()))
    }

    // Flushes the buffered data to all three trackers, then resets the impressions, the bundles,
    // the PLU slots and the load count, so the next batch starts empty. The sort label, the filter
    // string and the list source persist across flushes.
    fun sendImpressionsForProducts() {
        analyticsProductImpressions?.let { googleAnalyticsTracker.trackProductImpressions(it) }
        @Suppress("UNCHECKED_CAST")
        appsFlyerTracker.trackProductListView(pluList as Array<String>, currency)

        firebaseTracker.trackProductListImpressions(
            productListName, AnalyticsMapper.parseListFilters(
                productListFilters
            ), productListSort, listSource, numberOfListLoads, firebaseProductListImpressions
        )
        // Replaced rather than cleared, so the array already handed to appsFlyerTracker keeps its
        // values.
        pluList = arrayOfNulls<String>(3)
        analyticsProductImpressions?.clear()
        firebaseProductListImpressions.clear()
        numberOfListLoads = 0
    }

    // Sets the sort label from the option at tabPosition: with three options, tabPosition 1 uses
    // the second option's value, while tabPosition 3 falls back to PRODUCT_SORT_DEFAULT. A null
    // option, a null value or no options at all also fall back. The label is sent to Google
    // Analytics on every call.
    fun setProductSortClean(tabPosition: Int) {
        var sortValue: String? = null
        getSortingOptions()?.let { options ->
            sortValue = if (options.size > tabPosition) {
                options[tabPosition]?.value
            } else {
                productListSort = PRODUCT_SORT_DEFAULT
                null
            }
            productListSort = sortValue ?: PRODUCT_SORT_DEFAULT
        } ?: run {
            productListSort = PRODUCT_SORT_DEFAULT
        }
        // The !! holds because every branch above assigns a non-null value.
        googleAnalyticsTracker.trackProductListSort(productListSort!!)
    }

    // Prefixes the query, so "shoes" becomes "SEARCH: shoes"; the same string later goes with
    // Firebase impressions.
    fun setProductListSourceForTracking(searchString: String) {
        listSource = "SEARCH: $searchString"
        listSource?.let { googleAnalyticsTracker.trackListSource(it) }
    }

    fun getFasciaCountryCode(): String? = fasciaConfigRepository.getCountryCode()

    // Drops the fascia suffix that follows the underscore in a PLU.
    private fun removeFasciaFromPlu(plu: String?): String? {
        // Cuts at the first underscore, so "12345_abc" becomes "12345". A null input, or one
        // without an underscore, is returned unchanged.
        return if (plu?.contains("_") == true) {
            plu.substring(0, plu.indexOf('_'))
        } else plu
    }

    // Looks up the product just added, using selectedProductSKU, and tracks the add with the path
    // of its last category, or an empty string when that path is null or empty. Nothing is tracked
    // when the lookup returns null or the product has no categories.
    private fun sendDataToAnalytics() {
        getProductBasedOnPluUseCase(selectedProductSKU!!)?.let { product ->
            product.categories?.let { categoryList ->
                if (!categoryList.isNullOrEmpty()) {
                    val category = categoryList[categoryList.size - 1]
                    val productCategory = if (TextUtils.isEmpty(category.path)) {
                        ""
                    } else {
                        category.path
                    } ?: ""
                    trackUpdateProductQuantity(product, productCategory)
                }
            }
        }
    }

    // Tracks only when a cached cart exists, and passes that cart to the tracker together with
    // ADD_PRODUCT_QUANTITY as text and the sale-type label. The tracker call runs inside
    // viewModelScope, so it stops if the ViewModel is cleared first.
    private fun trackUpdateProductQuantity(product: Product, categories: String) {
        getCachedCartUseCase()?.let {
            viewModelScope.launch {
                appTracker.trackAddToCart(
                    product.sku,
                    product.name,
                    product.brandName,
                    ADD_PRODUCT_QUANTITY.toString(),
                    product.price?.amount,
                    categories,
                    product.price?.currency,
                    true,
                    false,
                    false,
                    true,
                    it,
                    product.resizedMainImage?.originalURL,
                    product.isNikeConnectedProduct,
                    CategoryPathHelper.getSaleTypeString(
                        product.premiumMemberPrice,
                        product.previousPrice,
                        isJdxMember(),
                        product.isDiscounted
                    )
                )
            }
        }
    }

    // Computed on every read from the stored customer. It is false when there is no customer, or
    // when the connect details or their flag are missing.
    val isNikeConnectedCustomer: Boolean
        get() {
            var isNikeConnected = false
            getCustomerUseCase()?.let {
                isNikeConnected = it.nikeConnectDetails?.isNikeConnected ?: false
            }
            return isNikeConnected
        }

    companion object {
        /**
         * Sort label used whenever no valid sort option is known.
         */
        private const val PRODUCT_SORT_DEFAULT = "recommended"
        private const val ADD_PRODUCT_QUANTITY = 1
        /**
         * Identifier value that skips the Google Analytics impression in
         * trackAddImpressionForProduct.
         */
        private const val NO_IDENTIFIER = 0
        private const val NOT_AVAILABLE = "None"
        private const val PRODUCT_FILTER_DEFAULT = NOT_AVAILABLE
        /**
         * Filter key that routes a filter without a display name to the sort label instead of the
         * filter string.
         */
        private const val FILTER_SORT_KEY = "sort"
    }
}
