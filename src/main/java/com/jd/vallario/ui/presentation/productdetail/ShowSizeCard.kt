/*
 * Bundles a product with its size labels, stock flags and SKUs for a size card.
 */
package com.jd.vallario.ui.presentation.productdetail

import com.vallario.domain.entities.product.Product

data class ShowSizeCard(val sizesArray: Array<String>, val stockArray: BooleanArray, val skuArray: Array<String>, val product: Product)
