/*
 * Gson model for a vote on an article, carrying the customer id, an optional message and the vote
 * type.
 */
package com.vallario.domain.entities.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Vote {
    @Expose
    @SerializedName("articleId")
    var articleId: String? = null
    @Expose
    @SerializedName("message")
    var message: String? = null
    /**
     * The setter removes every dash, so "a-b-c" becomes "abc", and throws on null. Gson sets the
     * field directly, so only assignments made in Kotlin strip dashes.
     */
    @Expose
    @SerializedName("customerID")
    var userID: String? = null
        set(value) {
            // The customer id is sent without dashes
            field = value!!.replace("-".toRegex(), "")
        }

    @Expose
    @SerializedName("voteType")
    var voteType: String? = null

}
