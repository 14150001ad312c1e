package com.vallario.domain.entities.payment.response

/**
 * Every String field must be supplied on construction; sdkData, the data an SDK action (WeChat
 * Pay) hands its app, only comes with such an action.
 */
data class Action(
    val method: String,
    val paymentData: String,
    val authorisationToken: String,
    val paymentMethodType: String,
    val type: String,
    val subtype: String,
    val token: String,
    val url: String,
    val sdkData: Map<String, String>? = null
)
