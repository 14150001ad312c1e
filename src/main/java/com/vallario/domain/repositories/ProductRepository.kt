package com.vallario.domain.repositories

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.storestock.StoreAvailabilities

/**
 * ProductRepository interface
 *
 * Repository for product data, product lists, filters and sorting,
 * and recently viewed products.
 */
interface ProductRepository {

    /**
     * Mutable and nullable, and any caller may overwrite it, so read it where it is needed rather
     * than keeping a copy.
     */
    fun getCategory(): String?
    fun setCategory(category: String?)

    /**
     * Fetch product details by product ID
     *
     * @param productId Product ID
     * @return Result with Product on success, Error on failure
     */
    suspend fun getProductDetails(sku: String, refreshLocal: Boolean): Result<Product>

    /**
     * Fetch images for a product
     *
     * @param productId Product ID
     * @return Result with Success on success, Error on failure
     */
    suspend fun getImageSpinSet(plu: String): Result<List<ResizedMainImage>>

    /**
     * Unlike the fetch methods here, this neither suspends nor returns a Result, and its String is
     * non-null. An unknown contentId therefore cannot be reported through the return type.
     */
    fun getDeliveryContent(sku: String): String

    /**
     * Same contract as getDeliveryContent: synchronous, non-null and not wrapped in a Result.
     */
    fun getProductReturnContent(sku: String): String

    /**
     * Get store stock for a specific product
     *
     * @param productId Product ID
     * @param storeCode The store code
     * @return Result with store inventory on success, Error on failure
     */
    suspend fun getStoreStockForProduct(plu: String, storeID: String): Result<StoreAvailabilities>

    /**
     * Fetch product list
     *
     * @return Result with ProductList on success, Error on failure
     */
    suspend fun getProductList(): Result<ProductList>

    /**
     * Fetch products by PLU codes
     *
     * @param pluCodes List of PLU codes to fetch
     * @return Result with ProductList on success, Error on failure
     */
    suspend fun getProductListByPLUs(plus: List<String>): Result<ProductList>

    /**
     * Fetch a product by barcode
     *
     * @param barcode barcode from the barcode scanner
     * @return Result with Success on success, Error on failure
     */
    suspend fun getBarcode(code: String): Result<Product>

    // === Cache Query Methods ===

    /**
     * Get product count
     */
    fun getProductCount(): Int?

    /**
     * Get the product name
     */
    fun getProductName(): String?

    /**
     * Get recently viewed products
     *
     * @param inOldestFirstOrder If true, return oldest first; if false, newest first
     * @return List of recently viewed products
     */
    fun getRecentlyViewedProducts(refreshLocal: Boolean): List<Product>

    /**
     * Save a product to recently viewed history
     *
     * @param product Product to save
     */
    fun saveRecentlyViewedProduct(product: Product)

    /**
     * Clear all recently viewed products
     */
    fun clearRecentlyViewedProducts()

    /**
     * Get current product from peek
     *
     * @return Current product or null if not set
     */
    fun getPeekProduct(): Product?

    /**
     * Get current product from cached
     *
     * @return Current product or null if not set
     */
    fun getProduct(): Product?

    fun getProductBasedOnPLU(plu: String): Product?

    /**
     * Sets the search keyword for search queries
     *
     * @param keyword Search keyword to use for filtered product searches
     */
    fun setSearchKeyword(searchkeyword: String?)

    /**
     * Accepts a null list and null elements. selectedFilters is typed without nulls, so any null
     * passed here can never show up there.
     */
    fun setBaseFilters(filters: List<ProductFilter?>?)

    fun getSelectedFilters(): List<ProductFilter>

    /**
     * Both the list and its elements may be null, so callers must check both before reading
     * facets.
     */
    fun getAvailableFilters(): List<Facet>?

    fun getSortingOptions(): List<Value>?

    fun getSelectedSortValue(): Value?

    fun applyFilter()

    fun removeFilter(filter: ProductFilter?)

    fun removeAllFilters()

    fun setSortSelectedValue(selectedSortValue: Value?)

    fun resetFilters()

    /**
     * The result is nullable, so callers must handle a position that yields no facet.
     */
    fun getSelectedFacetFilter(currentIndex: Int): Facet?

    fun getQuickRefineFilter(): Facet?

    fun getApplyingFilters(): List<ProductFilter>?

    fun setStart(startIndex: Int)

    fun setMax(max: Int)

    fun applySorting(value: Value?)

    fun resetIsMoreAvailable()

    fun isMoreAvailable(): Boolean

    fun resetCurrentFacetValues(resetFacet: Facet?)
}
