/*
 * Gson-mapped model of one product listing response, holding paging numbers, sort options, facets,
 * banners and the products themselves. Each field tagged with @Expose and @SerializedName takes
 * its value from the JSON key named there. isRedirect and sku carry no @Expose, so a Gson set to
 * require that tag skips them, and they keep their defaults unless code sets them.
 */
package com.vallario.domain.entities.productlist

import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.product.Product

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and any key missing
 * from the JSON leaves its default here. defaultAppliedFilters is filled from "selectedFacets".
 * searchFeedBack stays a raw JsonElement, so its shape is left to the reader.
 */
data class ProductList(
    @Expose
    @SerializedName("name")
    var name: String? = null,


    @Expose
    @SerializedName("path")
    var path: String? = null,


    @Expose
    @SerializedName("start")
    var start: Int = 0,


    @Expose
    @SerializedName("count")
    var count: Int = 0,


    @Expose
    @SerializedName("totalFound")
    val totalFound: Int = 0,


    @Expose
    @SerializedName("pageCount")
    private val pageCount: Int = 0,


    @Expose
    @SerializedName("sortOrder")
    val sortOrder: SortOrder? = null,


    @Expose
    @SerializedName("selectedFacets")
    var defaultAppliedFilters: List<Facet>? = null,


    @Expose
    @SerializedName("facets")
    val facets: List<Facet>? = null,


    @Expose
    @SerializedName("productListingBanners")
    var productListingBanner: List<ProductListingBanner>? = null,


    @Expose
    @SerializedName("products")
    var products: List<Product>? = null,

    var isRedirect: Boolean = false,

    var sku: String? = null,

    @SerializedName("searchFeedback")
    @Expose
    val searchFeedBack: JsonElement? = null,
)
