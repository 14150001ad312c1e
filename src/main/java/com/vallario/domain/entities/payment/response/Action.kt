package com.vallario.domain.entities.payment.response

/**
 * Every field is a non-null String, so each must be supplied on construction.
 */
data class Action(
    val method: String,
    val paymentData: String,
    val authorisationToken: String,
    val paymentMethodType: String,
    val type: String,
    val subtype: String,
    val token: String,
    val url: String
)
