/*
 * Loads a product by SKU through domain use cases and exposes the results to a product detail
 * screen through LiveData streams and data-bound ObservableFields. The main path is the
 * four-argument getProductDetails: it posts the product, fills the text fields, refreshes recently
 * viewed items, then either loads stock for a store or builds a size card, and finally starts
 * recommendations and the Nike banner. The last posted product is shared state: try-on requests
 * and in-store stock read its current value for name, brand and try-on eligibility, so they only
 * get those details after a product has been loaded. Basket, try-on and social-proof calls run in
 * viewModelScope, and their errors are mapped to string resource ids on errorCode. Analytics
 * methods only forward to AppTracker, in some cases after building a price label.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

import android.text.Html
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsMapper
import app.analytics.AppTracker
import app.navigation.NavigationController
import com.jd.vallario.R
import com.jd.vallario.config.FeatureToggles
import com.jd.vallario.ui.SingleLiveEvent
import com.jd.vallario.ui.presentation.productdetail.GetRecommendedProduct
import com.jd.vallario.ui.presentation.productdetail.InstoreProductDetails
import com.jd.vallario.ui.presentation.productdetail.ProductDetails
import com.jd.vallario.ui.presentation.productdetail.ShowSizeCard
import com.jd.vallario.ui.presentation.productdetail.TryonRequest
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailTabClickListener.SizesSelected
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.config.nikeconnectedconfig.NikeConnectedConfiguration
import com.vallario.domain.entities.rendavo.RendavoResponse
import com.vallario.domain.entities.product.InformationBlock
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.storestock.InstoreProduct
import com.vallario.domain.entities.storestock.StoreAvailabilities
import com.vallario.domain.entities.melneto.Experience
import com.vallario.domain.entities.melneto.MessagesItem
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.entities.melneto.MelneToResponse
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.basket.AddProductUseCase
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.config.GetCachedAppConfigUseCaseDefault
import com.vallario.domain.usecase.config.GetNikeConnectedConfigurationUseCase
import com.vallario.domain.usecase.customer.GetCachedCustomerUseCase
import com.vallario.domain.usecase.customer.NikeConnectedCustomerUseCase
import com.vallario.domain.usecase.product.AddProductToRecentlyViewedUseCase
import com.vallario.domain.usecase.product.GetPeekProductUseCase
import com.vallario.domain.usecase.product.GetProductDeliveryContentUseCase
import com.vallario.domain.usecase.product.GetProductDetailsUseCase
import com.vallario.domain.usecase.product.GetProductReturnContentUseCase
import com.vallario.domain.usecase.product.GetRecentlyViewedProductsUseCase
import com.vallario.domain.usecase.product.GetRecommendedProductsUseCase
import com.vallario.domain.usecase.product.GetStoreStockForProductUseCase
import com.vallario.domain.usecase.melneto.CreateMelneToVisitUseCase
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCase
import com.vallario.domain.usecase.tryon.AddTryonRequestUseCase
import com.vallario.domain.util.IProductImageUtils
import errors.ErrorMapper
import errors.InstoreSession
import broadcast.BroadcastHelper
import kotlinx.coroutines.launch
import helpers.CategoryPathHelper
import java.util.Calendar

/**
 * Coroutines started in viewModelScope are cancelled when this ViewModel is cleared, so late
 * results from the use cases are dropped rather than posted.
 */
class ProductDetailOverviewViewModel(
    internal val getProductDetailsUseCase: GetProductDetailsUseCase,
    private val addProductUseCase: AddProductUseCase,
    private val createMelneToVisitUseCase: CreateMelneToVisitUseCase,
    private val addProductToRecentlyViewedUseCase: AddProductToRecentlyViewedUseCase,
    private val addTryonRequestUseCase: AddTryonRequestUseCase,
    internal val getStoreStockForProductUseCase: GetStoreStockForProductUseCase,
    private val getRecommendedProductsUseCase: GetRecommendedProductsUseCase,
    private val getPeekProductUseCase: GetPeekProductUseCase,
    private val getRecentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase,
    private val nikeConnectedCustomerUseCase: NikeConnectedCustomerUseCase,
    private val getCachedCartUseCase: GetCachedCartUseCase,
    private val getCachedCustomerUseCase: GetCachedCustomerUseCase,
    private val cartRepositoryClean: CartRepository,
    private val getNikeConnectedConfigurationUseCase: GetNikeConnectedConfigurationUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val getMelneToSiteKeyUseCase: GetMelneToSiteKeyUseCase,
    private val appTracker: AppTracker,
    private val navigationController: NavigationController,
    private val featureToggles: FeatureToggles,
    private val getCachedAppConfigUseCaseDefault: GetCachedAppConfigUseCaseDefault,
    val productImageUtils: IProductImageUtils,
    private val getProductDeliveryContentUseCase: GetProductDeliveryContentUseCase,
    private val getProductReturnContentUseCase: GetProductReturnContentUseCase,
) : ViewModel() {

    // Holds the last loaded product; the Boolean in ProductDetails is false for a full fetch and
    // true when the product comes from getPeekProduct.
    private val _productDetails = SingleLiveEvent<ProductDetails>()
    val productDetails: LiveData<ProductDetails> = _productDetails

    // Carries the filtered in-store stock list together with whether the current product can be
    // tried on.
    private val _instoreProductDetails = MutableLiveData<InstoreProductDetails>()
    val instoreProductDetails: MutableLiveData<InstoreProductDetails> = _instoreProductDetails

    // Only ever posted true here, either when the filtered in-store list is empty or when the
    // stock request fails; nothing in this class resets it to false.
    private val _instoreProductNotAvailable = MutableLiveData<Boolean>()
    val instoreProductNotAvailable = _instoreProductNotAvailable

    private val _recentlyViewedProducts = MutableLiveData<List<Product>>()
    val recentlyViewedProducts = _recentlyViewedProducts

    private val _tagStarResponse = MutableLiveData(MelneToResponse())
    private val tagStarResponse: LiveData<MelneToResponse> = _tagStarResponse

    private val _tryonResponse = MutableLiveData<TryonRequest>()
    val tryonResponse: LiveData<TryonRequest> = _tryonResponse

    // Receives 1 when recommendation items were posted and 0 otherwise (no items, no product
    // price, or a failed request).
    private val _logRendavoRecommendations = MutableLiveData<Int>()
    val logRendavoRecommendations: LiveData<Int> = _logRendavoRecommendations

    private val _recommendedProducts = MutableLiveData<GetRecommendedProduct>()
    val recommendedProducts: LiveData<GetRecommendedProduct> = _recommendedProducts

    private val _messageItems = MutableLiveData<List<MessagesItem>>()
    val messageItems: LiveData<List<MessagesItem>> = _messageItems

    private val _showSizeCard = MutableLiveData<ShowSizeCard>()
    val showSizeCard: LiveData<ShowSizeCard> = _showSizeCard

    // One flag shared by the product, basket, peek, try-on and recommendation loads; each load
    // sets it back to false on its own completion.
    val showProgressView: ObservableField<Boolean> = ObservableField(false)
    val showInStoreProgressView: ObservableField<Boolean> = ObservableField(false)
    val deliveryText = ObservableField<String>("")
    val returnsText = ObservableField<String>("")
    val productInfoProductName = ObservableField<String>("")
    val productInfoDescription = ObservableField<String>("")
    val productInfoFabric = ObservableField<String>("")
    // The layout visibility flags below start hidden and are only switched on by updateProductUI
    // when the matching value is present.
    val productInfoFabricLayout = ObservableField(false)
    val productContentInfoLayout = ObservableField(true)
    val productInfoColorName = ObservableField<String>("")
    val productInfoColorNameLayout = ObservableField(false)
    val productInfoProductCode = ObservableField<String>("")
    val productDetailsNotAvailable = ObservableField(false)
    val productInfoProductCodeLayout = ObservableField(false)
    val deliveryInfoNotAvailable = ObservableField(false)
    val returnsInfoNotAvailable = ObservableField(false)
    val showMelneToView: ObservableField<Boolean> = ObservableField(false)

    private val _errorCode = MutableLiveData<Int>()
    val errorCode = _errorCode

    private val _pdpNikeBanner = MutableLiveData<String>()
    val pdpNikeBanner: LiveData<String> = _pdpNikeBanner

    // Read once when the ViewModel is built, so isPickFromStoreEnabled() keeps that value even if
    // the toggle changes later.
    private val isPickFromStoreEnabled =
        featureToggles.isPickFromStoreEnabled

    // Returns the content of the first block whose title matches case-insensitively, e.g. a block
    // titled "Delivery" matches DELIVERY. That content may itself be null; a null list or no match
    // gives an empty string, so callers must check for both null and empty.
    private fun getInfoBlockContent(
        informationBlocks: List<InformationBlock>?,
        title: String
    ): String? {
        informationBlocks?.forEach {
            if (it.title.equals(title, true)) {
                return it.content
            }
        }
        return ""
    }

    // Pairs each map value with its key by walking values and keys as two parallel lists, which
    // relies on a map's key and value views iterating in the same order. Entries whose size is
    // exactly the empty string are dropped, while a null size passes the filter. The rest are
    // sorted by InstoreProduct's natural ordering.
    internal fun getInstoreProductsList(availabilities: StoreAvailabilities): List<InstoreProduct> {
        val instoreProductList: ArrayList<InstoreProduct> =
            ArrayList(availabilities.storeAvailability?.productsMap?.values)
        val skuList: ArrayList<String> =
            ArrayList(availabilities.storeAvailability?.productsMap?.keys)

        // The keys of the products map are the mesh SKUs of the products
        skuList.forEachIndexed { index, sku -> instoreProductList[index].meshSku = sku }

        val filteredItems = instoreProductList.filterTo(ArrayList()) { it.size != "" }

        // An empty or one-item list is already in order, so sorting is skipped.
        if (filteredItems.size > 1)
            filteredItems.sort()

        return filteredItems
    }

    // Joins SKU and reference with a slash: "12345" and "AB1" give "12345/AB1". A null or empty
    // SKU gives an empty code even when a reference exists, and a missing reference leaves the SKU
    // alone.
    private fun getProductCode(sku: String?, productReference: String?): String {
        var productCode: String = sku.orEmpty()
        if (productCode.isNotEmpty() && !productReference.isNullOrEmpty()) {
            productCode += "/$productReference"
        }
        return productCode
    }

    // Only the first response's first action is read. Its items are posted only when the product
    // has a price, with the currency falling back to CURRENCY_DEFAULT. Whatever happens,
    // logRendavoRecommendations gets 1 or 0 so the screen can log the outcome.
    private fun getRecommendedProduct(plu: String, userAgent: String, product: Product) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val mcResponse: Result<RendavoResponse> =
                getRecommendedProductsUseCase.invoke(plu, userAgent)) {
                is Result.Success -> {
                    var logRecommendations = 0
                    mcResponse.data.data?.let { data ->
                        val responses = data.responses
                        if (!responses.isNullOrEmpty()) {
                            val actions = responses[0].actions
                            if (!actions.isNullOrEmpty()) {
                                val items = actions[0].items
                                if (!items.isNullOrEmpty()) {
                                    product.price?.let { price ->
                                        logRecommendations = 1
                                        _recommendedProducts.postValue(
                                            GetRecommendedProduct(
                                                items,
                                                price.currency ?: CURRENCY_DEFAULT
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    _logRendavoRecommendations.postValue(logRecommendations)
                    showProgressView.set(false)
                }
                is Result.Error -> {
                    showProgressView.set(false)
                    _logRendavoRecommendations.postValue(0)
                }
            }
        }
    }

    // A null or empty sortedOptions list reports item_out_of_stock. Otherwise three arrays indexed
    // alike are built for the size card: names, SKUs, and whether each option is in stock.
    internal fun showSizes(product: Product) {
        var shouldReturnToDefault = true
        product.sortedOptions?.let {
            shouldReturnToDefault = false
            if (it.isEmpty()) {
                // ERROR
                _errorCode.postValue(R.string.item_out_of_stock)
            } else {
                val sizeNames = arrayOfNulls<String>(it.size)
                val skus = arrayOfNulls<String>(it.size)
                val stockStatus = BooleanArray(it.size)

                for ((i, sortedOption) in it.withIndex()) {
                    sizeNames[i] = sortedOption.name
                    skus[i] = sortedOption.sortedOptionsProduct?.SKU
                    // Matches STOCK_STATUS ignoring case, so "In Stock" counts. A null stockStatus
                    // gives false, because Kotlin's nullable equals only matches null against
                    // null.
                    stockStatus[i] =
                        sortedOption.sortedOptionsProduct?.stockStatus.equals(STOCK_STATUS, true)
                }
                // Null names and SKUs become empty strings so the card gets non-null arrays of the
                // same length as stockStatus.
                _showSizeCard.postValue(
                    ShowSizeCard(
                        sizeNames.map { it.orEmpty() }.toTypedArray(),
                        stockStatus,
                        skus.map { it.orEmpty() }.toTypedArray(),
                        product
                    )
                )
            }
        }

        // Still true only when sortedOptions was null, since the let block clears it before
        // handling the empty case.
        if (shouldReturnToDefault) {
            // ERROR
            _errorCode.postValue(R.string.item_out_of_stock)
        }
    }

    // Copies product fields into the bound ObservableFields. Name, description, fabric, colour and
    // code are only overwritten when the new product has them, so a later product without a field
    // keeps the previous product's text, and the matching layout flags are never switched back off
    // here.
    private fun updateProductUI(product: Product) {
        productContentInfoLayout.set(true)

        val deliveryValue = getInfoBlockContent(product.informationBlocks, DELIVERY)
        if (!deliveryValue.isNullOrEmpty()) {
            deliveryInfoNotAvailable.set(false)
            deliveryText.set(deliveryValue)
        } else {
            deliveryInfoNotAvailable.set(true)
        }

        val returnsValue = getInfoBlockContent(product.informationBlocks, RETURNS)
        if (!returnsValue.isNullOrEmpty()) {
            returnsInfoNotAvailable.set(false)
            returnsText.set(returnsValue)
        } else {
            returnsInfoNotAvailable.set(true)
        }

        if (!product.name.isNullOrEmpty()) {
            productInfoProductName.set(product.name)
        }

        // FROM_HTML_MODE_COMPACT parses the HTML and toString() keeps only the plain text,
        // dropping the markup.
        if (!product.longDescriptionHTML.isNullOrEmpty()) {
            productInfoDescription.set(
                Html.fromHtml(
                    product.longDescriptionHTML,
                    Html.FROM_HTML_MODE_COMPACT
                ).toString()
            )
        }

        if (!product.fabric.isNullOrEmpty()) {
            productInfoFabricLayout.set(true)
            productInfoFabric.set(product.fabric)
        }

        if (!product.colour.isNullOrEmpty()) {
            productInfoColorNameLayout.set(true)
            productInfoColorName.set(product.colour)
        }

        val productCode = getProductCode(product.sku, product.productReference)
        if (productCode.isNotEmpty()) {
            productInfoProductCodeLayout.set(true)
            productInfoProductCode.set(productCode)
        }
    }

    // Adds the product before reading the list, so the current product is in the result. It is
    // then removed by comparing each entry's sku with the sku passed in, which getProductDetails
    // passes unsplit.
    private fun updateRecentlyViewedProduct(isJDxMember: Boolean, product: Product, sku: String) {
        viewModelScope.launch {
            addProductToRecentlyViewedUseCase.invoke(product)
            val recentlyViewedProducts = ArrayList(getRecentlyViewedProductsUseCase.invoke(isJDxMember))
            _recentlyViewedProducts.postValue(recentlyViewedProducts.filter { it.sku != sku })
        }
    }

    // Only a SKU is sent, with both other arguments null. On success the basket's peek product is
    // reloaded through getPeekProduct, which posts ProductDetails flagged true.
    fun addProductToBasket(sku: String) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val result = addProductUseCase.invoke(sku, null, null)) {
                is Result.Success -> {
                    getPeekProduct()
                    showProgressView.set(false)
                }

                is Result.Error -> {
                    showProgressView.set(false)
                    // The failure's throwable is cast to BaseException before ErrorMapper turns it
                    // into a string resource id.
                    _errorCode.postValue(ErrorMapper.getMessageId(result.throwable as BaseException))
                }
            }
        }
    }

    // Nothing happens, not even the progress flag, unless the in-store product has a fOSSku, a
    // meshSku and a size. The request sends the fOSSku, not the meshSku, along with the store
    // location.
    fun addTryonRequest(
        sku: String,
        product: InstoreProduct,
        storeLocationId: String,
    ) {
        val fosSku = product.fOSSku
        fosSku?.let { fos ->
            product.meshSku?.let { meshSku ->
                product.size?.let { size ->
                    showProgressView.set(true)
                    viewModelScope.launch {
                        when (val result =
                            addTryonRequestUseCase.invoke(
                                sku,
                                fos,
                                storeLocationId
                            )) {
                            is Result.Success -> {
                                // Remembers the requested size against the mesh SKU in the
                                // InstoreSession cache before any UI update.
                                InstoreSession.instance.getCache().put(meshSku, size)
                                // TryonRequest is only posted when a product with both a name and
                                // a brand is currently loaded; otherwise the request still
                                // succeeded but observers hear nothing.
                                _productDetails.value?.let {
                                    it.product.name?.let { productName ->
                                        it.product.brandName?.let { brand ->
                                            _tryonResponse.postValue(
                                                TryonRequest(
                                                    productName,
                                                    brand,
                                                    AnalyticsMapper.firstSegment(meshSku),
                                                    meshSku
                                                )
                                            )
                                        }
                                    }
                                }
                                showProgressView.set(false)
                            }

                            is Result.Error -> {
                                showProgressView.set(false)
                                _errorCode.postValue(
                                    ErrorMapper.getMessageId(
                                        result.throwable as BaseException
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // A null site key makes this a no-op. On success the view flag is shown even when there are no
    // messages, and only the first social-proof entry's messages are posted. Errors are ignored
    // and leave the flag unchanged.
    fun createMelneToVisitForProduct(
        siteKey: String?,
        productVisit: ProductVisit,
    ) {
        siteKey?.let {
            viewModelScope.launch {
                val result = createMelneToVisitUseCase.invoke(
                    siteKey,
                    productVisit
                )
                when (result) {
                    is Result.Success -> {
                        showMelneToView.set(true)
                        result.data.socialProof?.let {
                            if (it.isNotEmpty()){
                                if (it[0]?.messages != null){
                                    it[0]?.let {
                                        if (it.messages != null) {
                                            _messageItems.postValue(it.messages)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    is Result.Error -> {
                    }
                }
            }
        }
    }

    fun getAppTracker(): AppTracker {
        return appTracker
    }

    fun getCacheCart() = getCachedCartUseCase.invoke()

    fun getDeliveryContent(sku: String) = getProductDeliveryContentUseCase.invoke(sku)

    // Posts an empty string when no configuration is cached, so observers always get a value.
    fun getNikePDPBanner() {
        val nikeConnectedConfiguration: NikeConnectedConfiguration? =
            getNikeConnectedConfigurationUseCase.invoke()
        nikeConnectedConfiguration?.let {
            _pdpNikeBanner.postValue(it.configuration.nikePDPBanner)
        } ?: _pdpNikeBanner.postValue("")
    }

    // Runs synchronously with no coroutine and uses whatever product the peek use case returns.
    fun getPeekProduct() {
        showProgressView.set(true)
        getPeekProductUseCase.invoke()?.let { product ->
            _productDetails.postValue(
                ProductDetails(true, product)
            )
            updateProductUI(product)
            showProgressView.set(false)
        }
    }

    fun getReturnContent(sku: String) = getProductReturnContentUseCase.invoke(sku)

    fun getSkuBySplit(productSku: String): String {
        // Keeps only the part before the first dot
        return if (productSku.contains(".")) {
            val productSku = productSku.split(Regex("\\."))
            // For "12345.001" the split yields "12345"; the trim then drops leading and trailing
            // characters at or below a space, including control characters.
            productSku[0].trim { it <= ' ' }
        } else productSku
    }

    fun getStoreCountryCode(): String? {
        return fasciaConfigRepository.getCountryCode()
    }

    // Outside INSTORE mode the product is fetched again by the dot-stripped SKU to rebuild the
    // size card, and storeId is not used. In INSTORE mode the full SKU and storeId go to the stock
    // use case.
    fun getStoreStockForProduct(
        sizesSelected: SizesSelected,
        sku: String,
        storeId: String,
        isJDxMember: Boolean
    ) {
        viewModelScope.launch {
            if (sizesSelected != SizesSelected.INSTORE) {
                showProgressView.set(true)
                val productSku = getSkuBySplit(sku)
                when (val result = getProductDetailsUseCase.invoke(productSku, isJDxMember)) {
                    is Result.Success -> {
                        showSizes(result.data)
                        showProgressView.set(false)
                    }
                    is Result.Error -> {
                        _errorCode.postValue(ErrorMapper.getMessageId(result.throwable as BaseException))
                        showProgressView.set(false)
                    }
                }
            } else {
                showInStoreProgressView.set(true)
                when (val result = getStoreStockForProductUseCase.invoke(sku, storeId)) {
                    is Result.Success -> {
                        val instoreProductList: List<InstoreProduct> =
                            getInstoreProductsList(result.data)

                        // An empty list raises the not-available flag but is still posted below,
                        // so the screen gets an empty InstoreProductDetails as well.
                        if (instoreProductList.isEmpty()) _instoreProductNotAvailable.postValue(
                            true
                        )
                        // Try-on eligibility comes from the product currently held in
                        // productDetails; with no product loaded it is false.
                        _productDetails.value?.let {
                            _instoreProductDetails.postValue(
                                InstoreProductDetails(
                                    instoreProductList,
                                    it.product.isCanTryOn
                                )
                            )
                        } ?: _instoreProductDetails.postValue(
                            InstoreProductDetails(
                                instoreProductList,
                                false
                            )
                        )
                        showInStoreProgressView.set(false)
                    }
                    is Result.Error -> {
                        _instoreProductNotAvailable.postValue(true)
                        _errorCode.postValue(ErrorMapper.getMessageId(result.throwable as BaseException))
                        showInStoreProgressView.set(false)
                    }
                }
            }
        }
    }

    // Falls back to the "app" experience ID when the cached config, its configuration or the ID is
    // null.
    fun getMelneToExperienceID(): Experience {
        return Experience(
            getCachedAppConfigUseCaseDefault(
            )?.configuration?.melneToExperienceID ?: APP
        )
    }

    fun getMelneToSiteKey() = getMelneToSiteKeyUseCase.invoke()

    // Membership is worked out from the cached customer checked against the current time, so it
    // can change between calls without a refetch.
    fun isJdxMember(): Boolean {
        return BroadcastHelper.isJdxMember(getCachedCustomerUseCase.invoke(), Calendar.getInstance().time)
    }

    fun isNikeConnectedCustomer(): Boolean = nikeConnectedCustomerUseCase.invoke()

    fun launchCustomisationActivity(
        customisationUrl: String?,
        productReference: String?,
        productName: String?
    ) {
        navigationController.toCustomisationWebView(customisationUrl, productReference, productName)
    }

    // Builds the price label from the member price, previous price, current membership and
    // discount flag before tracking the view.
    fun logProductViewed(product: Product, position: Int, eventSource: String?) {
        viewModelScope.launch {
            val priceLabel = CategoryPathHelper.buildPriceLabel(
                product.premiumMemberPrice,
                product.previousPrice,
                isJdxMember(),
                product.isDiscounted
            )
            appTracker.trackProductViewed(
                product,
                position,
                priceLabel,
                eventSource
            )
        }
    }

    fun logScreenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreenView(screenName, simpleName)
    }

    // Always reports a quantity of "1" with only hasUpdatedQuantity set, and includes the cached
    // cart and the product's Nike-connected flag.
    fun logUpdateProductQuantity(product: Product, category: String?, productImageUrl: String?) {
        viewModelScope.launch {
            val sku: String? = product.sku
            val name: String? = product.name
            val brand: String? = product.brandName
            val price: String? = product.price?.amount
            val currency: String? = product.price?.currency
            val quantityToAdd = "1"
            val cart: Cart? = getCachedCartUseCase()
            val isNikeConnectedProduct: Boolean = product.isNikeConnectedProduct
            val isJdxMember: Boolean = isJdxMember()
            val priceLabel = CategoryPathHelper.buildPriceLabel(
                product.premiumMemberPrice,
                product.previousPrice,
                isJdxMember,
                product.isDiscounted
            )
            appTracker.trackProductQuantity(
                sku, name, brand, quantityToAdd, price, category,
                currency, hasUpdatedQuantity = true, hasRemovedProduct = false,
                hasCreatedCart = false, hasOptedForDelivery = false, cart, productImageUrl,
                isNikeConnected = isNikeConnectedProduct, productPriceTag = priceLabel
            )
        }
    }

    fun logVariantClicked(
        sku: String?,
        price: String?,
        plu: String?,
        position: Int,
        listName: String?
    ) {
        appTracker.trackVariantClick(sku, price, plu, position, listName)
    }

    fun trackCheckStoreButtonClick(sourceScreenName: String?) {
        appTracker.trackCheckStoreClick(sourceScreenName)
    }

    fun trackRendavoRecommendationsViewed(
        plu: String,
        position: Int,
        customParamValueRendavoScreenNamePdp: String
    ) {
        appTracker.trackRendavoRecommendations(plu, position, customParamValueRendavoScreenNamePdp)
    }

    fun trackProductTryOn(
        inStoreActiveStoreName: String,
        name: String,
        brandName: String,
        plu: String,
        meshSku: String
    ) {
        appTracker.trackTryOn(inStoreActiveStoreName, name, brandName, plu, meshSku)
    }

    fun trackVarient(action: String?, label: String?, value: Int) {
        appTracker.trackVariantSelected(action, label, value)
    }

    // Full load for the screen. After posting and rendering the product it chooses one follow-up:
    // with a storeId it loads that store's stock, otherwise it builds the size card from the
    // fetched product. Recommendations are requested with the unsplit SKU as the PLU. On failure
    // only the not-available flag is raised, and none of the follow-ups run.
    fun getProductDetails(
        sku: String,
        isJDxMember: Boolean,
        storeId: String?,
        userAgent: String
    ) {
        showProgressView.set(true)
        viewModelScope.launch {
            val productSku = getSkuBySplit(sku)
            when (val result = getProductDetailsUseCase.invoke(productSku, isJDxMember)) {
                is Result.Success -> {
                    _productDetails.postValue(
                        ProductDetails(false, result.data)
                    )
                    updateProductUI(result.data)
                    // Receives the unsplit SKU, so the recently viewed filter compares against the
                    // value the screen passed in.
                    updateRecentlyViewedProduct(isJDxMember, result.data, sku)
                    storeId?.let {
                        getStoreStockForProduct(
                            SizesSelected.INSTORE,
                            sku,
                            it,
                            isJDxMember
                        )
                    }
                        ?: showSizes(result.data)
                    productDetailsNotAvailable.set(false)
                    // Method call to show Recommended Products
                    getRecommendedProduct(sku, userAgent, result.data)

                    getNikePDPBanner()

                    showProgressView.set(false)
                }
                is Result.Error -> {
                    showProgressView.set(false)
                    productDetailsNotAvailable.set(true)
                }
            }
        }
    }

    // Lighter load for content only: the SKU is not split, membership is always false, and nothing
    // beyond the text fields is refreshed. A failure hides the content layout instead of setting
    // productDetailsNotAvailable.
    fun getProductDetails(sku: String) {
        showProgressView.set(true)
        viewModelScope.launch {
            when (val result = getProductDetailsUseCase.invoke(sku, false)) {

                is Result.Success -> {
                    _productDetails.postValue(
                        ProductDetails(false, result.data)
                    )
                    updateProductUI(result.data)
                    showProgressView.set(false)
                }
                is Result.Error -> {
                    productContentInfoLayout.set(false)
                    showProgressView.set(false)
                }
            }
        }
    }

    // Returns the toggle value captured when the ViewModel was built.
    fun isPickFromStoreEnabled() = isPickFromStoreEnabled

    // STOCK_STATUS, DELIVERY and RETURNS are matched case-insensitively against API strings;
    // CURRENCY_DEFAULT is used when a price has no currency, and APP when no experience ID is
    // configured.
    companion object {
        private const val STOCK_STATUS = "IN STOCK"
        private const val DELIVERY = "DELIVERY"
        private const val RETURNS = "RETURNS"
        private const val CURRENCY_DEFAULT = "GBP"
        private const val APP = "app"
    }
}
