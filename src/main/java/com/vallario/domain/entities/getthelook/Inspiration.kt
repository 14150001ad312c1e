package com.vallario.domain.entities.getthelook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.product.Product

/**
 * An inspiration page of the get-the-look feature: its ID, title, the products of the look, the
 * text of its info dialog and its image with the tags placed on it.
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

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("data")
    var data: InspirationData? = null
}
