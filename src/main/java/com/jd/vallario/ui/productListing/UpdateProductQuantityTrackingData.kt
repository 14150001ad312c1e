/*
 * Bundles a product, its category and a cart that may be null.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.cart.Cart
import com.vallario.domain.entities.product.Product

data class UpdateProductQuantityTrackingData(
    val product: Product,
    val category: String,
    val cart: Cart?
)
