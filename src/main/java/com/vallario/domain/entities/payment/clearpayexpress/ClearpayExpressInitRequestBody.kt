/*
 * Carries cancel and confirm redirect URLs plus a type string, all required.
 */
package com.vallario.domain.entities.payment.clearpayexpress

data class ClearpayExpressInitRequestBody(
    val redirectCancelUrl: String,
    val confirmUrl: String,
    val type: String
)
