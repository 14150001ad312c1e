/*
 * Gson model of a message and its type; missing keys stay null.
 */
package com.vallario.domain.entities.payment.hosted

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("type")
    var type: String? = null
)
