/*
 * Groups the chosen SKU, its product and sale type together.
 */
package com.jd.vallario.ui.productListing

import com.vallario.domain.entities.product.Product

data class AddToWishListTrackingData(val selectedProductSKU: String,val product: Product, val saleType: String)
