/*
 * Holds a message and its type, as nested in HoolahInitResponse.
 */
package com.vallario.domain.entities.payment.hoolah

data class Response(
    val message: String,
    val type: String
)
