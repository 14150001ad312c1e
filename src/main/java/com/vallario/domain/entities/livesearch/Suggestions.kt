/*
 * Live-search suggestion payload with separate nullable keyword and product lists, mapped from
 * JSON keys of the same names.
 */
package com.vallario.domain.entities.livesearch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Suggestions(
    @Expose
    @SerializedName("keywords")
    var keywords: List<Keyword>? = null,
    @Expose
    @SerializedName("products")
    var products: List<ProductSearch>? = null,
)
