package com.vallario.domain.entities.customer

import com.google.gson.annotations.SerializedName

/**
 * Body that subscribes an email address to the newsletter.
 */
data class NewsLetterSubscriptionBody(
    @SerializedName("email")
    val email: String
)
