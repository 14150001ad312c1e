/*
 * Gson-mapped banner for a product listing, holding a title, slogan, className string and a list
 * of Link entries, each read from its JSON key.
 */
package com.vallario.domain.entities.productlist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductListingBanner(
    @Expose
    @SerializedName("title")
    var title: String? = null,


    @Expose
    @SerializedName("slogan")
    var slogan: String? = null,


    @Expose
    @SerializedName("className")
    var className: String? = null,


    @Expose
    @SerializedName("links")
    var links: List<Link>? = null,
)
