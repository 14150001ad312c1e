/*
 * Pairs a required payment token with a type string, both immutable.
 */
package com.vallario.domain.entities.payment.clearpayexpress

data class ClearpayExpressProcessRequestBody(
    val paymentToken: String,
    val type: String
)
