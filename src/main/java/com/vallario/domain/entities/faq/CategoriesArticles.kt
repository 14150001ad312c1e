/*
 * Pairs a list of articles with a list of categories; the JSON key "category" fills the property
 * named categories.
 */
package com.vallario.domain.entities.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesArticles(
    @SerializedName("articles") @Expose
    var articles: List<Article>? = null,
    @SerializedName("category") @Expose
    var categories: List<Category>? = null
)
