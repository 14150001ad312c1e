/*
 * Contract for storing, listing and clearing the products a user has recently viewed.
 */
package com.vallario.data.repositories.product.recentlyviewed

import com.vallario.domain.entities.product.Product

interface RecentlyViewedDataStore {
    fun saveRecentlyViewedProduct(product: Product)

    fun clearRecentlyViewedProducts()

    fun getRecentlyViewedProducts(includeJdExclusive: Boolean): MutableList<Product>
}
