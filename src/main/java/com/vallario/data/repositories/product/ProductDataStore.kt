/*
 * Declares the local state holder behind product browsing: list paging, category or search
 * keyword, filters and sorting, one cached product and a resized image list.
 * ProductRepositoryDefault writes to it through loadData, setCacheProduct and the image setters
 * after successful remote calls. It reads the state back to build list requests and to answer
 * detail and image requests without the network.
 */
package com.vallario.data.repositories.product

import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.entities.resizeimage.ResizedMainImage

interface ProductDataStore {
    val filterOptions: Map<String, String>
    fun getCategory(): String?
    fun getProductName(): String?
    fun getCategoryOrFilterParam(): String
    fun getProductCount(): Int?
    fun getSortingOptions(): List<Value>?
    fun getAvailableFilters(): List<Facet>?
    fun getQuickRefineFilter(): Facet?
    fun getSelectedFilters(): List<ProductFilter>
    fun getApplyingFilters(): List<ProductFilter>?
    fun isMoreAvailable(): Boolean
    fun getSelectedSortValue(): Value?
    fun setStart(startIndex: Int)
    fun setMax(max: Int)
    fun setCategory(category: String?)
    fun setSearchKeyword(searchkeyword: String?)
    fun applyFilter()
    fun applySorting(value: Value?)
    fun getProductReturnContent(sku: String): String
    fun getDeliveryContent(sku: String): String
    /**
     * The repository calls this only after a successful list response whose products are non-null.
     */
    fun loadData(ProductList: ProductList)
    /**
     * Returns the filter options and category that the repository passes straight to the
     * category-or-search remote request for the given PLUs.
     */
    fun generateFilterOptionsAndCategory(plus: List<String>): Pair<Map<String, String>, String>
    fun setSortSelectedValue(selectedSortValue: Value?)
    fun getSelectedFacetFilter(currentIndex: Int): Facet?
    fun resetIsMoreAvailable()
    fun resetFilters()
    fun removeAllFilters()
    fun removeFilter(filter: ProductFilter?)
    fun setBaseFilters(filters: List<ProductFilter>?)
    fun setCurrentProductPLU(productPLU: String)
    fun resetCurrentFacetValues(resetFacet: Facet?)
    /**
     * Holds the product last stored by setCacheProduct; the repository answers detail requests
     * from it when its sku matches.
     */
    fun getPeekProduct(): Product?
    fun setResizedMainImageList(resizedMainImage: List<ResizedMainImage>)
    /**
     * The repository returns this list directly whenever it is non-empty, instead of fetching spin
     * images.
     */
    val resizedMainImageList: MutableList<ResizedMainImage>
    fun setCacheProduct(product: Product)
    fun clearResizedMainImageList()
}
