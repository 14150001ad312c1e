/*
 * Backs a wishlist detail screen: it loads a local or remote wishlist, deletes items, and moves
 * items into the cart once a size has been resolved to a variant SKU. Each result reaches the view
 * through a LiveData pair: methods set the private mutable holder, and the UI observes the public
 * read-only one. The add-to-cart path runs from the public addProductToBasket, optionally through
 * a product details fetch, into getSortedOptions. From there the item is either added directly or
 * a size chooser is emitted, and the chosen size comes back through addItemToCart. Coroutine work
 * sets the loader flag to true first and clears it on both the Success and the Error branch.
 */
package com.jd.vallario.ui.wishlist.wishlistdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppTracker
import app.analytics.GoogleAnalyticsTracker
import app.navigation.NavigationController
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.AddItemToWishList
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.exception.product.OutOfStockException
import com.vallario.domain.usecase.cart.AddProductsToCartUseCase
import com.vallario.domain.usecase.cart.GetCachedCartQuantityUseCase
import com.vallario.domain.usecase.customer.GetCustomerIdUseCase
import com.vallario.domain.usecase.customer.GetCustomerUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import com.vallario.domain.usecase.wishlist.AddItemToWishListUseCase
import com.vallario.domain.usecase.wishlist.DeleteRemoteWishListItemUseCase
import com.vallario.domain.usecase.wishlist.GetWishListByIdUseCase
import com.vallario.domain.usecase.wishlist.RemoveFromLocalWishListUseCase
import com.vallario.domain.usecase.wishlist.UpdateSkuInLocalUseCase
import com.vallario.domain.usecase.wishlist.UpdateSkuInRemoteUseCase
import com.vallario.domain.util.IProductImageUtils
import broadcast.BroadcastHelper
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * productImageUtils is public so the view can use it directly; every other dependency is reached
 * only through the methods below.
 */
class WishListViewModel(private val getWishListByIdUseCase: GetWishListByIdUseCase,
                        private val removeFromLocalWishListUseCase: RemoveFromLocalWishListUseCase,
                        private val deleteRemoteWishListItemUseCase: DeleteRemoteWishListItemUseCase,
                        private val getCustomerIdUseCase: GetCustomerIdUseCase,
                        private val getProductDetailsUseCase: GetProductDetailsUseCase,
                        private val updateSkuInLocalUseCase: UpdateSkuInLocalUseCase,
                        private val addProductsToCartUseCase: AddProductsToCartUseCase,
                        private val getCachedCartQuantityUseCase: GetCachedCartQuantityUseCase,
                        private val getCustomerUseCase: GetCustomerUseCase,
                        private val updateSkuInRemoteUseCase: UpdateSkuInRemoteUseCase,
                        private val addItemToWishListUseCase: AddItemToWishListUseCase,
                        private val appTracker: AppTracker,
                        private val navigationController: NavigationController,
                        private val googleAnalyticsTracker: GoogleAnalyticsTracker,
                        val productImageUtils: IProductImageUtils): ViewModel() {

    companion object

    /**
     * Set to true when a wishlist has no products; only getWishListById sets it back to false.
     */
    private val _showWishlistEmptyContainerLiveData = MutableLiveData<Boolean>()
    val showWishlistEmptyContainerLiveData: LiveData<Boolean> = _showWishlistEmptyContainerLiveData

    /**
     * Nullable because it is copied straight from the loaded wishlist's name.
     */
    private val _setWishListNameLiveData = MutableLiveData<String?>()
    val setWishListNameLiveData: LiveData<String?> = _setWishListNameLiveData

    private val _displayWishListLiveData = MutableLiveData<Wishlist>()
    val displayWishListLiveData: LiveData<Wishlist> = _displayWishListLiveData

    /**
     * Unit-valued holders such as this one act as one-shot signals, where only the fact of
     * emission matters.
     */
    private val _gotoWishListHomeLiveData = MutableLiveData<Unit>()
    val gotoWishListHomeLiveData: LiveData<Unit> = _gotoWishListHomeLiveData

    private val _displayProductDetailsLiveData = MutableLiveData<String>()
    val displayProductDetailsLiveData: LiveData<String> = _displayProductDetailsLiveData

    private val _showLoaderLiveData = MutableLiveData<Boolean>()
    val showLoaderLiveData: LiveData<Boolean> = _showLoaderLiveData

    /**
     * Carries OutOfStockException both when a product details fetch fails and when a product has
     * no size options, so observers cannot tell those cases apart.
     */
    private val _showErrorLiveData = MutableLiveData<Throwable>()
    val showErrorLiveData: LiveData<Throwable> = _showErrorLiveData

    private val _showSizeChooserDialogLiveData = MutableLiveData<SizeChooseDialogData>()
    val showSizeChooserDialogLiveData: LiveData<SizeChooseDialogData> = _showSizeChooserDialogLiveData

    private val _updateBasketCountLiveData = MutableLiveData<Int>()
    val updateBasketCountLiveData: LiveData<Int> = _updateBasketCountLiveData

    private val _showProductAddedMessageLiveData = MutableLiveData<Unit>()
    val showProductAddedMessageLiveData: LiveData<Unit> = _showProductAddedMessageLiveData

    private val _vibrateLiveData = MutableLiveData<Unit>()
    val vibrateLiveData: LiveData<Unit> = _vibrateLiveData

    private val _sendAnalyticsLiveData = MutableLiveData<Product>()
    val sendAnalyticsLiveData: LiveData<Product> = _sendAnalyticsLiveData

    /**
     * Recomputed on every call from the current customer and the current time; its result is
     * passed as forceRefresh to the product details fetch.
     */
    private fun isJdxMember() =
        BroadcastHelper.isJdxMember(getCustomerUseCase(), Calendar.getInstance().time)

    /**
     * Handles a size picked from the chooser dialog; a null or empty wishlistId selects the local
     * list, anything else the remote one.
     */
    fun addItemToCart(
        selectedSKU: String,
        parentSKU: String,
        wishlistId: String?,
        size: String,
        product: Product,
        localWishListName: String) {
        // The local record is updated first so that the reload below reads the new SKU; the cart
        // add runs asynchronously and may finish after the reload.
        if (wishlistId.isNullOrEmpty()) {
            updateSkuInLocalUseCase(parentSKU, selectedSKU, size, localWishlistName = localWishListName)
            addProductToBasket(product, selectedSKU)
            // Passes an empty string rather than null as the id, as getSortedOptions also does.
            getWishListById("", localWishListName)
        } else {
            // The remote update takes selectedSKU before parentSKU, which is the reverse of the
            // local call above.
            updateSkuInRemoteUseCase(selectedSKU, parentSKU, wishlistId, size)
            addProductToBasket(product, selectedSKU)
            getWishListById(wishlistId, localWishListName)

            // Rebuilds a full AddItemToWishList payload from the list as read back below: one
            // ProductItem per product, each holding only that product's SKU. For example, products
            // with SKUs A and B give products [A, B], with label set to the list name and type
            // "customer".
            val wishList = ArrayList<AddItemToWishList.ProductItem>()
            val addItemWishList = AddItemToWishList()
            val wishListResult = getWishListByIdUseCase(wishlistId, localWishListName)
            // If the list or its products are null, the payload stays default-constructed and is
            // still sent.
            if(wishListResult?.products!=null){
                for(wishItem in wishListResult?.products!!) {
                    val productItem = AddItemToWishList.ProductItem()
                    val productSKU = AddItemToWishList.Product_Sku()
                    productSKU.SKU = wishItem.product.sku
                    productItem.product = productSKU
                    wishList.add(productItem)
                    // These fields are reassigned on every iteration with the same values, so only
                    // the final state matters.
                    addItemWishList.public = wishListResult.public
                    addItemWishList.products = wishList
                    addItemWishList.label = wishListResult?.name
                    addItemWishList.type = "customer"
                }
            }
            // The result is not inspected, so a failed remote save produces no loader, error or
            // other UI event.
            viewModelScope.launch {
                addItemToWishListUseCase(addItemWishList,
                    wishlistId, getCustomerIdUseCase())
            }
        }

    }

    /**
     * Public entry point for the basket button. A SKU containing "." goes straight to the cart, so
     * "1234.5" skips size resolution while "1234" goes through it.
     */
    fun addProductToBasket(product: Product, wishListId: String?, localWishListName: String) {
        if (product.sku?.contains(".") == true) {
            addProductToBasket(product, product.sku!!)
            return
        }

        // For the local list, product details are fetched first and their size options are used; a
        // remote entry's own options are used as they are held.
        if (wishListId == null) {
            _showLoaderLiveData.value = true
            viewModelScope.launch {
                val result = getProductDetailsUseCase(product.sku!!, forceRefresh = isJdxMember())
                if (result is Result.Success) {
                    _showLoaderLiveData.value = false
                    getSortedOptions(result.data, product.size, wishListId, localWishListName)
                } else if (result is Result.Error) {
                    _showLoaderLiveData.value = false
                    _showErrorLiveData.value = OutOfStockException()
                }
            }
        } else {
            // Because wishListId is non-null here, getSortedOptions always ends in the size
            // chooser for remote lists.
            getSortedOptions(product, product.size, wishListId, localWishListName)
        }
    }

    /**
     * On success the wishlist returned by the delete is shown as-is; a null or empty product list
     * switches to the empty container instead. The name holder is left unchanged.
     */
    fun deleteFromRemoteWishList(wishlist: Wishlist, product: Product) {
        _showLoaderLiveData.value = true
        viewModelScope.launch {
            val deleteResult =
                deleteRemoteWishListItemUseCase(wishlist, product, getCustomerIdUseCase())
            if (deleteResult is Result.Success) {
                _showLoaderLiveData.value = false
                if (!deleteResult.data.products.isNullOrEmpty()) {
                    _displayWishListLiveData.value = deleteResult.data
                } else {
                    _showWishlistEmptyContainerLiveData.value = true
                }
            } else if (deleteResult is Result.Error) {
                _showLoaderLiveData.value = false
                _showErrorLiveData.value = deleteResult.throwable
            }
        }
    }

    /**
     * The collection returned by the removal only decides emptiness; when items remain, the named
     * local list is re-read with a null id and displayed.
     */
    fun deleteItemFromLocalWishList(product: Product, localWishListName: String) {
        val wishList = removeFromLocalWishListUseCase(product)
        if (wishList.isEmpty()) {
            _showWishlistEmptyContainerLiveData.value = true
        } else {
            _displayWishListLiveData.value = getWishListByIdUseCase(null, localWishListName)
        }
    }

    /**
     * Only publishes the id; any navigation is left to the observer.
     */
    fun displayProductDetails(id: String) {
        _displayProductDetailsLiveData.value = id
    }

    /**
     * Builds three parallel arrays indexed like sortedOptions and finds the option whose name
     * matches size, ignoring case, with the last match winning. Example: options S (SKU A, "In
     * Stock") and M (SKU B, "sold out") with size "m" give skuString B and stock [true, false].
     * With a null id, B is written locally, added to the cart, and the list reloads. With id "w1",
     * the dialog gets sizes [S, M], stock [true, false] and SKUs [A, B].
     */
    fun getSortedOptions(
        product: Product?,
        size: String?,
        wishListId: String?,
        localWishListName: String
    ) {
        if (product?.sortedOptions != null && product.sortedOptions!!.isNotEmpty()) {
            var skuString = ""
            val sizesArray = arrayOfNulls<String>(product.sortedOptions!!.size)
            val skuListArray = arrayOfNulls<String>(product.sortedOptions!!.size)
            val stockStatusArray = arrayOfNulls<Boolean>(product.sortedOptions!!.size)
            for (j in product.sortedOptions!!.indices) {
                sizesArray[j] = product.sortedOptions!![j].name
                skuListArray[j] = product.sortedOptions!![j].sortedOptionsProduct?.SKU
                // Only a status equal to "IN STOCK", ignoring case, counts as in stock; a null
                // product or status counts as false.
                stockStatusArray[j] =
                    "IN STOCK".equals(product.sortedOptions!![j].sortedOptionsProduct?.stockStatus, ignoreCase = true)
                if (product.sortedOptions!![j].name?.equals(size, ignoreCase = true) == true) {
                    skuString = product.sortedOptions!![j].sortedOptionsProduct?.SKU ?: ""
                }
            }
            // A direct add needs the local list, a matched SKU, and a non-null product SKU and
            // size; any other case falls through to the chooser.
            if (wishListId == null && skuString.isNotEmpty() && product.sku != null && size != null) {
                updateSkuInLocalUseCase(
                    product.sku!!,
                    skuString,
                    size,
                    localWishlistName = localWishListName
                )
                addProductToBasket(product, skuString)
                getWishListById("", localWishListName)
            } else {
                // Null entries become "" or false, so the dialog receives arrays with no nulls.
                _showSizeChooserDialogLiveData.value = SizeChooseDialogData(
                    sizesArray = sizesArray.map { it.orEmpty() }.toTypedArray(),
                    stockArray = stockStatusArray.map { it == true }.toTypedArray(),
                    skuArray = skuListArray.map { it.orEmpty() }.toTypedArray(),
                    product = product,
                    wishlistID = wishListId
                )
            }
        } else {
            // A null product or one with null or empty options is reported as out of stock.
            _showErrorLiveData.value = OutOfStockException()
        }
    }

    fun getWishListById(id: String?, localWishListName: String) {
        val wishList = getWishListByIdUseCase(wishListId = id, defaultWishListName = localWishListName)
        // if the wishlist is not found return to WishListHome Fragment
        if (wishList != null) {
            // Cleared before any other update, so an empty state from an earlier load does not
            // persist once a list is found.
            _showWishlistEmptyContainerLiveData.value = false
            _setWishListNameLiveData.value = wishList.name
            if (!wishList.products.isNullOrEmpty()) {
                _displayWishListLiveData.value = wishList!!
            } else {
                _showWishlistEmptyContainerLiveData.value = true
            }
        } else {
            _gotoWishListHomeLiveData.value = Unit
        }
    }

    /**
     * The second argument is always null from this call.
     */
    fun launchProductDetailsPageWithPLU(plu: String?) {
        navigationController.openProductDetails(plu, null)

    }

    fun trackScreenViewed(screenName: String, fragmentName: String) {
        appTracker.trackScreenView(screenName, fragmentName)
    }

    /**
     * Forwards every argument unchanged to the analytics tracker.
     */
    fun updateProductQuantity(
        productCategory: String?,
        productName: String?,
        productID: String?,
        productPrice: String?,
        quantity: String?,
        pageName: String?,
        eventType: String?,
        editOrderDetail: Boolean,
        isBNPLCartUpdate: Boolean,
    ) {
        googleAnalyticsTracker.trackCartQuantityUpdate(
            productCategory,
            productName,
            productID,
            productPrice,
            quantity,
            pageName,
            eventType,
            editOrderDetail,
            isBNPLCartUpdate,
        )
    }

    /**
     * Private two-argument overload, which is what every two-argument call resolves to. It adds
     * exactly one unit of selectedSKU and, on success, emits the cached basket count, the added
     * message, vibration and the analytics product, in that order.
     */
    private fun addProductToBasket(product: Product, selectedSKU: String) {
        _showLoaderLiveData.value = true
        viewModelScope.launch {
            val result = addProductsToCartUseCase(listOf(selectedSKU), 1, null, null)
            if (result is Result.Success) {
                _showLoaderLiveData.value = false
                // The count is read from the cached cart quantity use case, not from the add
                // result.
                _updateBasketCountLiveData.value = getCachedCartQuantityUseCase()
                _showProductAddedMessageLiveData.value = Unit
                _vibrateLiveData.value = Unit
                _sendAnalyticsLiveData.value = product
            } else if (result is Result.Error) {
                _showLoaderLiveData.value = false
                _showErrorLiveData.value = result.throwable
            }
        }
    }
}
