/*
 * Wraps a single Product under the JSON key "product", matching the products[].product shape.
 */
package com.vallario.domain.entities.wishlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.product.Product

class Products(@SerializedName("product") @Expose var product: Product)
