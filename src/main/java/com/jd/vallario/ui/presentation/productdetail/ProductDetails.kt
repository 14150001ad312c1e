/*
 * Pairs a product with whether it was added to the cart.
 */
package com.jd.vallario.ui.presentation.productdetail

import com.vallario.domain.entities.product.Product

data class ProductDetails(val isAddedToCart: Boolean, val product: Product)
