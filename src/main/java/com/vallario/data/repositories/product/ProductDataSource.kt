/*
 * Declares the product lookups the data layer offers. Each is a suspend call that reports its
 * outcome as a Result: product lists, a single product by sku or bar code, spin-set images and
 * per-store stock.
 */
package com.vallario.data.repositories.product

import com.vallario.domain.common.Result
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.storestock.StoreAvailabilities

interface ProductDataSource {
    /**
     * categoryOrFiltersParams is passed separately from the option map, which holds the remaining
     * query values.
     */
    suspend fun getProductsWithCategoryOrSearch(
        option: Map<String, String>,
        categoryOrFiltersParams: String
    ): Result<ProductList>

    suspend fun getProductsWithoutCategory(
        option: Map<String, String>
    ): Result<ProductList>

    suspend fun getProductFromBarCode(sku: String): Result<Product>

    suspend fun getProductDetails(sku: String, isJDxMember: Boolean): Result<Product>

    suspend fun getImageSpinSet(sku: String): Result<List<ResizedMainImage>>

    suspend fun getStoreStockForProduct(
        sku: String,
        storeId: String
    ): Result<StoreAvailabilities>

}
