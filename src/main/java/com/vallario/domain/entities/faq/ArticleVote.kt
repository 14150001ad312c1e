/*
 * Models one user's vote on an article; "ID" and "id" are mapped to separate properties, both
 * defaulting to null.
 */
package com.vallario.domain.entities.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ArticleVote(
    @SerializedName("articleId") @Expose val articleId: String,
    @SerializedName("userId") @Expose val userId: String,
    @SerializedName("voteType") @Expose val voteType: String,
    @SerializedName("ID") @Expose val iD: String? = null,
    @SerializedName("id") @Expose val id: String? = null
)
