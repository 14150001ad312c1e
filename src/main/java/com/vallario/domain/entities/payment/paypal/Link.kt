/*
 * Holds one link as its href, method and rel strings.
 */
package com.vallario.domain.entities.payment.paypal

data class Link(
    val href: String,
    val method: String,
    val rel: String
)
