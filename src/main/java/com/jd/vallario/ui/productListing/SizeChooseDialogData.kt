package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.product.Product

/**
 * Groups size, stock and SKU arrays with their product; arrays compare by reference.
 */
data class SizeChooseDialogData(
    val sizesArray: Array<String>,
    val stockArray: Array<Boolean>,
    val skuArray: Array<String>,
    val product: Product
)
