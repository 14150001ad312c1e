/*
 * Models one FAQ category for Gson, with name, locale, ordering position, slug and description.
 */
package com.vallario.domain.entities.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Category() gives an empty instance; the key "category" fills a
 * string property of its own.
 */
data class Category(
    @SerializedName("ID") @Expose
    var iD: String? = null,
    @SerializedName("name") @Expose
    var name: String? = null,
    @SerializedName("locale") @Expose
    var locale: String? = null,
    @SerializedName("position") @Expose
    var position: Int? = null,
    @SerializedName("outdated") @Expose
    var outdated: Boolean = false,
    @SerializedName("slug") @Expose
    var slug: String? = null,
    @SerializedName("description") @Expose
    var description: String? = null,
    @SerializedName("category") @Expose
    var category: String? = null
)
