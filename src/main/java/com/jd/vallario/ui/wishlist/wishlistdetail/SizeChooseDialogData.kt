/*
 * Holds size, stock and SKU arrays with a product and a nullable wishlist id, and its equals
 * compares the arrays by reference.
 */
package com.jd.vallario.ui.wishlist.wishlistdetail

import com.vallario.domain.entities.product.Product

data class SizeChooseDialogData (
        val sizesArray: Array<String>,
        val stockArray: Array<Boolean>,
        val skuArray: Array<String>,
        val product: Product,
        val wishlistID: String?
)
