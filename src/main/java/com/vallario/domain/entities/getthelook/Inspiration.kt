package com.vallario.domain.entities.getthelook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.product.Product

/**
 * An inspiration page of the get-the-look feature: its ID, title and the products of the look.
 */
class Inspiration {
    @Expose
    @SerializedName("ID")
    var iD: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("products")
    var products: List<Product>? = null
}
