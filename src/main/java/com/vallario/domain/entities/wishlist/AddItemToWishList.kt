/*
 * Builds the request body for adding products to a wish list, nesting each SKU as
 * products[].product.SKU beside type, public and label.
 */
package com.vallario.domain.entities.wishlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * public defaults to false, so it is always written, while null fields are skipped under Gson's
 * default settings.
 */
data class AddItemToWishList(
        @SerializedName("products")
        @Expose
        var products: List<ProductItem>? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("public")
        var `public`: Boolean = false,
        @SerializedName("label")
        var label: String? = null){

    class ProductItem{
        @SerializedName("product")
        @Expose
        var product:Product_Sku?= null
    }

    class Product_Sku{
        @SerializedName("SKU")
        @Expose
        var SKU:String?= null
    }
}
