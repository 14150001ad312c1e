/*
 * Carries one client_key string, named in snake_case with no serialization annotation.
 */
package com.vallario.domain.entities.payment.paymentmethods

data class AdditionalData(
    val client_key: String
)
