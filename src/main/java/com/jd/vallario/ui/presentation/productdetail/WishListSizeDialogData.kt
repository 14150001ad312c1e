/*
 * Pairs a product's size labels with its SKUs, which may be null, for a size dialog.
 */
package com.jd.vallario.ui.presentation.productdetail

import com.vallario.domain.entities.product.Product

data class WishListSizeDialogData(
    val sizesArray: Array<String>,
    val skuArray: Array<String?>,
    val product: Product
)
