package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.product.Product

/**
 * Bundles a product with its list position and size strings.
 */
data class WishListDialogData(
    val productDetails: Product,
    val productPosition: Int,
    val sizeArray: Array<String>
)
