/*
 * Drives the product detail screen, turning user actions into use-case calls and their results
 * into LiveData and an observable progress flag that the screen watches. Each action starts a
 * coroutine in viewModelScope, awaits a `Result`, and on `Result.Error` writes a string resource
 * id to `errorCode` through `ErrorMapper`. Adding to the basket parses JSON payloads with Gson,
 * then reloads the product through `getProductDetails`, which posts the product and fires
 * add-to-basket tracking built from the cached cart. Cache lookups, the action bar manager and
 * navigation are plain synchronous pass-throughs.
 */
package com.jd.vallario.ui.presentation.productdetail.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics.AppTracker

import app.navigation.ActionBarManager
import app.navigation.NavigationController

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.jd.vallario.R
import com.jd.vallario.ui.presentation.productdetail.TrackAddToWishList
import com.jd.vallario.ui.presentation.productdetail.WishListSizeDialogData

import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.SortedOption
import com.vallario.domain.entities.wishlist.WishListItem
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.usecase.basket.AddProductUseCaseDefault
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase
import com.vallario.domain.usecase.product.GetPeekProductUseCase
import com.vallario.domain.usecase.product.GetProductByPLUUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCase
import com.vallario.domain.usecase.wishlist.AddToWishListUseCaseDefault
import com.vallario.domain.usecase.wishlist.CheckWishListItemPLUUseCase
import com.vallario.domain.usecase.wishlist.GetAllWishListUseCase

import errors.ErrorMapper

import java.util.Calendar

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import helpers.CategoryPathHelper
import broadcast.BroadcastHelper

class ProductDetailsViewModel(
    private val getPeekProductUseCase: GetPeekProductUseCase,
    private val getProductByPLUUseCase: GetProductByPLUUseCase,
    private val addProductUseCaseDefault: AddProductUseCaseDefault,
    private val addToWishListUseCaseDefault: AddToWishListUseCaseDefault,
    private val checkWishListItemPLUUseCase: CheckWishListItemPLUUseCase,
    private val getAllWishListUseCase: GetAllWishListUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCachedCustomerUseCase: GetCachedCustomerUseCase,
    private val customerRepository: CustomerRepository,
    private val cartRepositoryClean: CartRepository,
    private val getMelneToSiteKeyUseCase: GetMelneToSiteKeyUseCase,
    private val navigationController: NavigationController,
    private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
    private val appTracker: AppTracker,
    private val actionBarManager: ActionBarManager,
    private val getProductDetailsUseCase: GetProductDetailsUseCase
) : ViewModel() {

    private val _product = MutableLiveData<Product>()
    val product = _product

    private val _productShareURL = MutableLiveData<String?>()
    val productShareURL = _productShareURL

    private val _productAddedToWishList = MutableLiveData<TrackAddToWishList>()
    val productAddedToWishList = _productAddedToWishList

    private val _productNotAddedToWishList = MutableLiveData<Unit>()
    val productNotAddedToWishList = _productNotAddedToWishList

    private val _showWishListSizeDialog = MutableLiveData<WishListSizeDialogData>()
    val showWishListSizeDialog = _showWishListSizeDialog

    /**
     * Typed `Any?` and filled with whatever `checkWishListItemPLUUseCase` returns, so observers
     * must know that value's shape.
     */
    private val _checkWishListPLU = MutableLiveData<Any?>()
    val checkWishListPLU = _checkWishListPLU

    /**
     * Holds Android string resource ids, either mapped from a failure's `BaseException` or set
     * directly to `R.string.item_out_of_stock`.
     */
    private val _errorCode = MutableLiveData<Int>()
    val errorCode = _errorCode

    /**
     * Set to true when a request starts and back to false when it settles; `addProductToBasket`
     * leaves it true on success because the follow-up `getProductDetails` clears it.
     */
    val showProgressView = ObservableField(false)

    /**
     * Reached only after a successful details reload, so each basket add is tracked once the
     * updated product is known.
     */
    private fun trackItemUpdated(product: Product) {

        // When `categories` is null nothing is tracked; an empty list falls back to
        // "UNKNOWN_CATEGORY", and otherwise the last entry is used, so categories [A, B] report
        // B's path.
        product.categories?.let {
            var category: String? = "UNKNOWN_CATEGORY"
            if (it.isNotEmpty()) {
                category = it[it.size - 1].path
            }
            viewModelScope.launch {
                // Tracking needs the cached cart, so if no cart is cached the event is skipped.
                getCacheCart()?.apply {
                    // Quantity is sent as the fixed string "1", and the price band uses the
                    // customer's membership status at the current time.
                    appTracker.trackAddToBasket(
                        product.sku, product.name,
                        product.brandName, "1", product.price?.amount,
                        category, product.price?.currency,
                        true, false,
                        false, false,
                        this, product.resizedMainImage?.originalURL,
                        product.isNikeConnectedProduct,
                        CategoryPathHelper.getPriceBand(
                            product.premiumMemberPrice,
                            product.previousPrice,
                            this@ProductDetailsViewModel.isJdxMember(),
                            product.isDiscounted
                        )
                    )
                }
            }
        }


    }

    /**
     * `customisations` and `cartProductNotifications` are serialized with `toString` and parsed
     * with Gson into `CustomisationSet` and `GiftCardCustomisationPayload` request objects; a null
     * argument yields a null request.
     */
    fun addProductToBasket(sku: String, customisations: JSONArray?, cartProductNotifications: JSONObject?) {
        showProgressView.set(true)
        viewModelScope.launch {
            // `TypeToken` keeps the generic list type so Gson can build `List<CustomisationSet>`
            // and not a raw list.
            val customisationSetsType = object : TypeToken<List<CustomisationSet>>() {}.type
            val customisationRequest = Gson().fromJson<List<CustomisationSet>>(customisations?.toString(), customisationSetsType)
            val giftCardRequest = Gson().fromJson(cartProductNotifications?.toString(), GiftCardCustomisationPayload::class.java)
            when (val result = addProductUseCaseDefault(sku, customisationRequest, giftCardRequest)) {
                is Result.Success -> {
                    // Reloading details refreshes `product`, triggers add-to-basket tracking and
                    // clears the progress flag.
                    getProductDetails(sku)
                }
                is Result.Error -> {
                    _errorCode.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                    showProgressView.set(false)
                }
            }
        }
    }

    /**
     * `saleType` does not reach the use case; it only goes into the emitted `TrackAddToWishList`
     * and the tracking call, which run after the add succeeds.
     */
    fun addToWishList(selectedSku: String, wishListId: String?, wishListItem: WishListItem, defaultWishlistName: String, saleType: String) {
        viewModelScope.launch {
            when (val result = addToWishListUseCaseDefault(selectedSku, wishListId, wishListItem, defaultWishlistName)) {
                is Result.Success -> {
                    _productAddedToWishList.value = TrackAddToWishList(selectedSku, wishListItem, saleType)
                    appTracker.trackAddToWishList(selectedSku, wishListItem, saleType)
                }
                is Result.Error -> {
                    // Emitting `Unit` lets the screen react to the failure on its own, separate
                    // from the error message.
                    _productNotAddedToWishList.value = Unit
                    _errorCode.value = ErrorMapper.getMessageId(result.throwable as BaseException)
                }
            }
        }
    }

    fun checkWishListItemPLU(plu: String, defaultWishlistName: String) {
        viewModelScope.launch {
            // Uses `postValue`, so the value reaches observers on a later main-thread pass and not
            // at once.
            _checkWishListPLU.postValue(checkWishListItemPLUUseCase(plu, defaultWishlistName))
        }
    }

    fun getActionBarManager(): ActionBarManager {
        return actionBarManager
    }

    fun getCacheCart(): Cart? {
        return getCachedCartUseCase()
    }

    fun getCartQuantity(): Int {
        return getCachedCartQuantityUseCase.invoke()
    }

    /**
     * Fetches with the second argument false, the same as the share and wish list dialog requests;
     * any non-success result only hides progress.
     */
    fun getProductDetails(sku: String) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val result = getProductDetailsUseCase(sku, false)) {
                is Result.Success -> {
                    // Posted, not set, so observers may get it after `trackItemUpdated` has
                    // already been launched.
                    _product.postValue(result.data)
                    trackItemUpdated(result.data)
                    showProgressView.set(false)
                }
                else -> {
                    showProgressView.set(false)
                }
            }
        }
    }

    fun getShareProductURL(sku: String) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val result = getProductDetailsUseCase(sku, false)) {
                is Result.Success -> {
                    // The URL is emitted only if the returned product's sku equals the requested
                    // one, so a mismatched response leaves `productShareURL` unchanged.
                    if (result.data.sku == sku) {
                        _productShareURL.value = result.data.uRL
                    }
                    showProgressView.set(false)
                }
                else -> {
                    showProgressView.set(false)
                }
            }
        }
    }

    fun getMelnetoSiteKey(): String? {
        return getMelneToSiteKeyUseCase()
    }

    /**
     * Only the use case's side effects count here; its return value is not stored in any field.
     */
    fun getWishList(defaultWishListName: String, loadFromCache: Boolean) {
        viewModelScope.launch {
            getAllWishListUseCase(defaultWishListName, loadFromCache)
        }
    }

    /**
     * Loads the product's sorted options to build a size picker for adding to the wish list.
     */
    fun getWishListDialog(sku: String) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val result = getProductDetailsUseCase(sku, false)) {
                is Result.Success -> {
                    val sortedOptions: List<SortedOption>? = result.data.sortedOptions
                    showProgressView.set(false)
                    // If `sortedOptions` is null, neither a dialog nor an error is emitted; only
                    // the progress flag is cleared.
                    sortedOptions?.let {
                        if (it.isEmpty()) {
                            _errorCode.value = R.string.item_out_of_stock
                        } else {
                            // Two arrays of the same length are filled index by index, so a name
                            // and its SKU share a position; two options give arrays of length 2.
                            val sizeName = arrayOfNulls<String>(it.size)
                            val sizeIds = arrayOfNulls<String>(it.size)
                            for (i in it.indices) {
                                sizeName[i] = it[i].name
                                // A missing option product leaves a null SKU at that index.
                                sizeIds[i] = it[i].sortedOptionsProduct?.SKU
                            }
                            showProgressView.set(false)
                            // Null names become empty strings so the names array holds only
                            // non-null values, while `sizeIds` keeps its nulls.
                            _showWishListSizeDialog.value = WishListSizeDialogData(sizeName.map { it.orEmpty() }.toTypedArray(), sizeIds, result.data)
                        }
                    }
                }
                else -> {
                    showProgressView.set(false)
                }
            }
        }
    }

    fun isJdxMember(): Boolean {
        // Membership is checked against the cached customer and the current time, so the result
        // can change between calls.
        return BroadcastHelper.isJdxMemberOn(getCachedCustomerUseCase(), Calendar.getInstance().time)
    }

    fun showCheckout() {
        navigationController.openCheckout(null)
    }

    /**
     * Only `categoryPath` varies; the other arguments are fixed.
     */
    fun showProductList(categoryPath: String?) {
        navigationController.openProductList(
            null,
            null, null, categoryPath, false, null, true, false, null
        )
    }
}
