/*
 * Pairs a message string with a type string, and data class equality compares both.
 */
package com.vallario.domain.entities.payment.laybuy

data class Response(
    val message: String,
    val type: String
)
