/*
 * Gson model that pairs one Category with its Article list; both fields default to null when the
 * JSON leaves them out.
 */
package com.vallario.domain.entities.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FAQ(
    @Expose
    @SerializedName("category")
    var category: Category? = null,
    @Expose
    @SerializedName("articles")
    var articles: List<Article>? = null
)
