/*
 * Models one FAQ article for Gson, with its vote counts, categories, keywords, title and body;
 * @SerializedName gives each JSON key, such as "ID" for iD.
 */
package com.vallario.domain.entities.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property except voted has a default, so callers must pass voted and the class has no
 * no-arg constructor; outdated defaults to false and the rest to null.
 */
data class Article(
    @SerializedName("ID") @Expose
    var iD: String? = null,
    @SerializedName("position") @Expose
    var position: Int? = null,
    @SerializedName("voteUpCount") @Expose
    var voteUpCount: Int? = null,
    @SerializedName("voteDownCount") @Expose
    var voteDownCount: Int? = null,
    @SerializedName("categories") @Expose
    var categories: List<Category>? = null,
    @SerializedName("keywords") @Expose
    var keywords: List<String>? = null,
    @SerializedName("title") @Expose
    var title: String? = null,
    @SerializedName("body") @Expose
    var body: String? = null,
    @SerializedName("outdated") @Expose
    var outdated: Boolean = false,
    @SerializedName("slug") @Expose
    var slug: String? = null,
    @SerializedName("views") @Expose
    var views: Int? = null,
    @SerializedName("locale") @Expose
    var locale: String? = null,
    @SerializedName("voted") @Expose
    var voted: String,
    @SerializedName("voteStatus") @Expose
    var voteStatus: String? = null
)
