/*
 * Carries a cancel URL, a confirm URL and a type string.
 */
package com.vallario.domain.entities.payment.laybuy

data class LaybuyInitRequestBody(
    val cancelURL: String,
    val confirmURL: String,
    val type: String
)
