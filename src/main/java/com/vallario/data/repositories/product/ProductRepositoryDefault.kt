/*
 * Implements the product repository by pairing a remote data source with a local store. List,
 * detail, barcode and image-spin requests go to the network, and their successful results are
 * written into the local store, while most other methods forward straight to that store. Product
 * details and spin images are served from the local store first when it already holds them.
 * Paging, category, keyword, filter and sort state must be set on the local store before
 * getProductList, because the request's filter options and category are read from it. Recently
 * viewed products go through a separate store.
 */
package com.vallario.data.repositories.product

import com.vallario.data.repositories.product.recentlyviewed.RecentlyViewedDataStore
import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.storestock.StoreAvailabilities
import com.vallario.domain.repositories.ProductRepository

class ProductRepositoryDefault(
        private val remoteDataSource: ProductDataSource,
        private val localDataStore: ProductDataStore,
        private val recentlyViewedDataStore: RecentlyViewedDataStore
) : ProductRepository {

    /**
     * This is used for getting a list of product
     */

    override suspend fun getProductList(): Result<ProductList> {
        // An empty category-or-filter param selects the request without a category; any other
        // value is sent along with the filter options.
        val remoteResult = if (localDataStore.getCategoryOrFilterParam() == "") {
            remoteDataSource.getProductsWithoutCategory((localDataStore.filterOptions))
        } else {
            remoteDataSource.getProductsWithCategoryOrSearch(localDataStore.filterOptions, localDataStore.getCategoryOrFilterParam())
        }

        when (remoteResult) {
            is Result.Success -> {
                val productList = remoteResult.data
                // loadData runs only when products is non-null, so a success with null products
                // leaves the earlier local list state as it was.
                productList.products?.run {
                    localDataStore.loadData(productList)
                }
            }
            else -> { //ignore other failure results
            }
        }
        // Failures are returned unchanged and do not touch the local store.
        return remoteResult
    }

    override suspend fun getProductListByPLUs(plus: List<String>): Result<ProductList> {
        // Unlike getProductList, the fetched list is not loaded into the local store.
        val data = localDataStore.generateFilterOptionsAndCategory(plus)
        return remoteDataSource.getProductsWithCategoryOrSearch(data.first, data.second)
    }

    override suspend fun getProductDetails(sku: String, refreshLocal: Boolean): Result<Product> {
        // A cached product is returned only when its sku equals the requested one; refreshLocal is
        // used only by the remote call, so a matching cached product is returned even when a
        // refresh is asked for.
        if (localDataStore.getPeekProduct() != null && localDataStore.getPeekProduct()?.sku == sku) {
            return Result.Success(localDataStore.getPeekProduct()!!)
        }

        val remoteResult = remoteDataSource.getProductDetails(sku, refreshLocal)
        when (remoteResult) {
            is Result.Success -> {
                val product = remoteResult.data
                // Caching lets the next request for the same sku, and getProductBasedOnPLU, answer
                // from the local store.
                localDataStore.setCacheProduct(product)
            }
            else -> {
            }
        }
        return remoteResult
    }

    override fun setStart(startIndex: Int) {
        localDataStore.setStart(startIndex)
    }

    override fun setMax(max: Int) {
        localDataStore.setMax(max)
    }

    override fun setCategory(category: String?) {
        localDataStore.setCategory(category)
    }

    override fun setSearchKeyword(searchkeyword: String?) {
        localDataStore.setSearchKeyword(searchkeyword)
    }

    override fun getAvailableFilters(): List<Facet>? {
        return localDataStore.getAvailableFilters()
    }

    override fun getQuickRefineFilter(): Facet? {
        return localDataStore.getQuickRefineFilter()
    }

    override fun getProductCount(): Int? {
        return localDataStore.getProductCount()
    }

    override fun getProductName(): String? {
        return localDataStore.getProductName()
    }

    override fun getCategory(): String? {
        return localDataStore.getCategory()
    }

    override fun isMoreAvailable(): Boolean {
        return localDataStore.isMoreAvailable()
    }

    override suspend fun getBarcode(code: String): Result<Product> {
        // Returns the remote result unchanged; on success the scanned product replaces the cached
        // product.
        return remoteDataSource.getProductFromBarCode(code).also { result ->
            when (result) {
                is Result.Success -> {
                    localDataStore.setCacheProduct(result.data)
                }
                else -> {
                }
            }
        }
    }

    override fun getSortingOptions(): List<Value>? {
        return localDataStore.getSortingOptions()
    }

    override fun getApplyingFilters(): List<ProductFilter>? {
        return localDataStore.getApplyingFilters()
    }

    override fun getSelectedSortValue(): Value? {
        return localDataStore.getSelectedSortValue()
    }

    override fun setSortSelectedValue(selectedSortValue: Value?) {
        localDataStore.setSortSelectedValue(selectedSortValue)
    }

    override fun getSelectedFacetFilter(currentIndex: Int): Facet? {
        return localDataStore.getSelectedFacetFilter(currentIndex)
    }

    override fun resetIsMoreAvailable() {
        return localDataStore.resetIsMoreAvailable()
    }

    override fun applyFilter() {
        localDataStore.applyFilter()
    }

    override fun resetFilters() {
        localDataStore.resetFilters()
    }

    override fun removeAllFilters() {
        localDataStore.removeAllFilters()
    }

    override fun removeFilter(filter: ProductFilter?) {
        localDataStore.removeFilter(filter)
    }

    override fun setBaseFilters(filters: List<ProductFilter?>?) {
        // Null entries are dropped before the store sees the list, and a null list stays null.
        localDataStore.setBaseFilters(filters?.filterNotNull())
    }

    override fun getSelectedFilters(): List<ProductFilter> {
        return localDataStore.getSelectedFilters()
    }

    override fun getProductReturnContent(sku: String): String {
        return localDataStore.getProductReturnContent(sku)
    }

    override fun getDeliveryContent(sku: String): String {
        return localDataStore.getDeliveryContent(sku)
    }

    override fun applySorting(value: Value?) {
        return localDataStore.applySorting(value)
    }

    override fun getProductBasedOnPLU(plu: String): Product? {
        return localDataStore.run {
            // Yields the cached product only when its sku equals the given PLU, otherwise null; no
            // remote call is made.
            getPeekProduct()?.takeIf { product -> product.sku == plu }
        }
    }

    override fun getPeekProduct(): Product? {
        return localDataStore.getPeekProduct()
    }

    override suspend fun getImageSpinSet(plu: String): Result<List<ResizedMainImage>> {
        // The cached list is returned whenever it is non-empty, without comparing plu with the PLU
        // stored by setCurrentProductPLU.
        if (localDataStore.resizedMainImageList.isNotEmpty()) {
            return Result.Success(localDataStore.resizedMainImageList)
        }

        val remoteResult = remoteDataSource.getImageSpinSet(plu)
        when (remoteResult) {
            is Result.Success -> {
                // The PLU the images belong to is recorded before the images are stored.
                localDataStore.setCurrentProductPLU(plu)
                localDataStore.setResizedMainImageList(remoteResult.data)
            }
            else -> {
                // On any failure the PLU is blanked and the list is emptied, so the next call goes
                // to the network again.
                localDataStore.setCurrentProductPLU("")
                localDataStore.clearResizedMainImageList()
            }

        }

        return remoteResult
    }

    override fun getProduct(): Product? {
        // Returns the same cached product as getPeekProduct.
        return localDataStore.getPeekProduct()
    }

    override fun clearRecentlyViewedProducts() {
        recentlyViewedDataStore.clearRecentlyViewedProducts()
    }

    override fun getRecentlyViewedProducts(refreshLocal: Boolean): List<Product> {
        // refreshLocal is passed through to the recently viewed store unchanged.
        return recentlyViewedDataStore.getRecentlyViewedProducts(refreshLocal)
    }

    override fun saveRecentlyViewedProduct(product: Product) {
        recentlyViewedDataStore.saveRecentlyViewedProduct(product)
    }

    override fun resetCurrentFacetValues(resetFacet: Facet?) {
        localDataStore.resetCurrentFacetValues(resetFacet)
    }

    override suspend fun getStoreStockForProduct(plu: String, storeID: String): Result<StoreAvailabilities> {
        // Store stock results are passed straight through and are not cached.
        return remoteDataSource.getStoreStockForProduct(plu, storeID)
    }
}
