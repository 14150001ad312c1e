/*
 * Bundles a nullable SKU, an integer position and a nullable Product as one immutable value.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.product.Product

data class ProductDetailsData(
    val sku: String?, val position: Int, val productSelected: Product?
)
